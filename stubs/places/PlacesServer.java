/*
 * Replacement for Google's Places web service (maps.googleapis.com/maps/api/place/), which can't
 * be had here. It answers the two calls GoogleMapPlaceAdd makes, autocomplete/json?input=TEXT and
 * details/json?reference=REF, in the fields the app reads, from a small table of real places
 * (true coordinates; standard time offsets, no daylight saving). A place matches when the typed
 * text, ignoring case, begins one of the words of its description.
 * Run: java stubs/places/PlacesServer.java PORT   (listens on 127.0.0.1), then set the app's
 * "placesUrl" preference to http://127.0.0.1:PORT/maps/api/place/
 */
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the two calls from the PLACES table: answer sends each request by its path to
 * autocomplete or details, and each prediction's reference is "ref" plus its row index, which
 * details matches to return that row.
 */
public class PlacesServer {
	/** description, latitude, longitude, UTC offset in minutes */
	static final Object[][] PLACES = {
			{ "Kochi, Kerala, India", 9.9312, 76.2673, 330 },
			{ "Kozhikode, Kerala, India", 11.2588, 75.7804, 330 },
			{ "Kollam, Kerala, India", 8.8932, 76.6141, 330 },
			{ "Kottayam, Kerala, India", 9.5916, 76.5222, 330 },
			{ "Thrissur, Kerala, India", 10.5276, 76.2144, 330 },
			{ "Thiruvananthapuram, Kerala, India", 8.5241, 76.9366, 330 },
			{ "Chennai, Tamil Nadu, India", 13.0827, 80.2707, 330 },
			{ "Madurai, Tamil Nadu, India", 9.9252, 78.1198, 330 },
			{ "Bengaluru, Karnataka, India", 12.9716, 77.5946, 330 },
			{ "Mumbai, Maharashtra, India", 19.0760, 72.8777, 330 },
			{ "New Delhi, Delhi, India", 28.6139, 77.2090, 330 },
			{ "Colombo, Sri Lanka", 6.9271, 79.8612, 330 },
			{ "Dubai, United Arab Emirates", 25.2048, 55.2708, 240 },
			{ "Muscat, Oman", 23.5880, 58.3829, 240 },
			{ "Doha, Qatar", 25.2854, 51.5310, 180 },
			{ "Riyadh, Saudi Arabia", 24.7136, 46.6753, 180 },
			{ "Nairobi, Kenya", -1.2921, 36.8219, 180 },
			{ "Singapore, Singapore", 1.3521, 103.8198, 480 },
			{ "Kuala Lumpur, Malaysia", 3.1390, 101.6869, 480 },
			{ "Sydney, New South Wales, Australia", -33.8688, 151.2093, 600 },
			{ "London, United Kingdom", 51.5074, -0.1278, 0 },
			{ "New York, United States", 40.7128, -74.0060, -300 },
			{ "Toronto, Ontario, Canada", 43.6532, -79.3832, -300 },
			{ "Houston, Texas, United States", 29.7604, -95.3698, -360 } };

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/maps/api/place/", PlacesServer::answer);
		server.start();
		return server;
	}

	static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		// The public service answers REQUEST_DENIED when no key parameter is sent; this server
		// never reads a key and answers every request.
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String body;
		if (path.endsWith("/autocomplete/json")) {
			body = autocomplete(query.getOrDefault("input", ""));
		} else if (path.endsWith("/details/json")) {
			body = details(query.getOrDefault("reference", ""));
		} else {
			body = null;
		}
		byte[] bytes = (body == null ? "{\"status\":\"INVALID_REQUEST\"}" : body).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static String autocomplete(String input) {
		String text = input.trim().toLowerCase();
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < PLACES.length && !text.isEmpty(); i++) {
			String description = ((String) PLACES[i][0]).toLowerCase();
			int at = description.indexOf(text);
			while (at > 0 && Character.isLetter(description.charAt(at - 1))) {
				at = description.indexOf(text, at + 1);
			}
			if (at >= 0) {
				list.append(list.length() == 0 ? "" : ",").append("{\"description\":\"").append(PLACES[i][0])
						.append("\",\"id\":\"").append(i).append("\",\"reference\":\"ref").append(i).append("\"}");
			}
		}
		return "{\"predictions\":[" + list + "],\"status\":\"" + (list.length() == 0 ? "ZERO_RESULTS" : "OK") + "\"}";
	}

	static String details(String reference) {
		for (int i = 0; i < PLACES.length; i++) {
			if (reference.equals("ref" + i)) {
				return "{\"result\":{\"formatted_address\":\"" + PLACES[i][0] + "\",\"geometry\":{\"location\":{\"lat\":"
						+ PLACES[i][1] + ",\"lng\":" + PLACES[i][2] + "}},\"utc_offset\":" + PLACES[i][3]
						+ "},\"status\":\"OK\"}";
			}
		}
		return "{\"status\":\"NOT_FOUND\"}";
	}

	static Map<String, String> query(String raw) throws UnsupportedEncodingException {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Places replacement listening on http://127.0.0.1:" + args[0] + "/maps/api/place/");
	}
}
