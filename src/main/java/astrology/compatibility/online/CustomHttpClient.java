/*
 * Joins the name-value pairs into one URL-encoded form body, POSTs it over HttpURLConnection with
 * 15-second connect and read timeouts, and returns the response body read as UTF-8. A status
 * outside 200 to 299, or any I/O failure, reaches the caller as an exception. Once the connection
 * object exists, the finally block disconnects it on every path.
 */
package astrology.compatibility.online;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * Posts form fields to a URL and returns the answer's body.
 */
public class CustomHttpClient {

	/** Sends the pairs as an application/x-www-form-urlencoded POST; throws on any failure. */
	public static String executeHttpPost(String url, ArrayList<NameValuePair> postParameters)
			throws Exception {
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : postParameters) {
			// The separator goes only between pairs, so an empty list posts an empty body.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}
		byte[] body = form.toString().getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// Fixed-length streaming sends the length before the body, so the body is encoded in
			// full before this call.
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			// The status is read before the input stream is opened, so an error status throws here
			// rather than inside the read loop.
			int status = connection.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new Exception("HTTP " + status + " from " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
