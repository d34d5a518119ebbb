package astrology.compatibility.online;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import android.app.Activity;
import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

/**
 * Finds a place online and adds it to the Places table. As the user types, the Places autocomplete
 * service lists the matching places; picking one asks the details service for its latitude,
 * longitude and UTC offset, adds the row in the form NewPlace stores and closes the screen. No map
 * is drawn. The service's address is the "placesUrl" preference, Google's Places web service by
 * default.
 */
public class GoogleMapPlaceAdd extends Activity {
	static final String PLACES_URL = "https://maps.googleapis.com/maps/api/place/";

	EditText edtSearch;
	ListView listPlaces;
	List<HashMap<String, String>> places = new ArrayList<HashMap<String, String>>();
	String placesUrl;
	SQLiteDatabase db_jdp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google_map_place_add);
		edtSearch = (EditText) findViewById(R.id.editTextid_placeSearch);
		listPlaces = (ListView) findViewById(R.id.listViewid_places);
		placesUrl = getSharedPreferences("placesUrl", MODE_PRIVATE).getString("placesUrl", PLACES_URL);

		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				new AutocompleteTask().execute(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		listPlaces.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String, String> place = places.get(position);
				new DetailsTask().execute(place.get("reference"), place.get("description"));
			}
		});
	}

	/** Lists the predictions for the typed text, unless the text has changed meanwhile. */
	class AutocompleteTask extends AsyncTask<String, Void, List<HashMap<String, String>>> {
		String input;

		@Override
		protected List<HashMap<String, String>> doInBackground(String... text) {
			input = text[0];
			try {
				String answer = download(placesUrl + "autocomplete/json?types=(cities)&input="
						+ URLEncoder.encode(input, "UTF-8"));
				return new PlaceJSONParser().parse(new JSONObject(answer));
			} catch (Exception e) {
				Log.d("Error", "Place search failed: " + e);
				return new ArrayList<HashMap<String, String>>();
			}
		}

		@Override
		protected void onPostExecute(List<HashMap<String, String>> result) {
			if (input.equals(edtSearch.getText().toString())) {
				places = result;
				listPlaces.setAdapter(new SimpleAdapter(GoogleMapPlaceAdd.this, places,
						android.R.layout.simple_list_item_1, new String[] { "description" },
						new int[] { android.R.id.text1 }));
			}
		}
	}

	/**
	 * Reads the picked place's coordinates and UTC offset (minutes) and adds it: city is the
	 * description up to its first comma, country the part after its last comma.
	 */
	class DetailsTask extends AsyncTask<String, Void, ContentValues> {
		@Override
		protected ContentValues doInBackground(String... place) {
			try {
				JSONObject result = new JSONObject(download(placesUrl + "details/json?reference="
						+ URLEncoder.encode(place[0], "UTF-8"))).getJSONObject("result");
				JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
				String description = place[1];
				ContentValues values = new ContentValues();
				values.put("city", description.split(",")[0].trim());
				values.put("country", description.substring(description.lastIndexOf(',') + 1).trim());
				values.put("latitude", "" + location.getDouble("lat"));
				values.put("longitude", "" + location.getDouble("lng"));
				values.put("timezone", "" + result.getInt("utc_offset") / 60.0);
				return values;
			} catch (Exception e) {
				Log.d("Error", "Place details failed: " + e);
				return null;
			}
		}

		@Override
		protected void onPostExecute(ContentValues values) {
			if (values == null) {
				Toast.makeText(getApplicationContext(), "Cannot find Your Place", Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				db_jdp = openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
				db_jdp.insert("Places", null, values);
				db_jdp.close();
			} catch (SQLException e) {
				Log.d("Error", "Error while adding the place");
				e.printStackTrace();
			}
			Toast.makeText(getApplicationContext(), "Place Added....", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	static String download(String address) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
