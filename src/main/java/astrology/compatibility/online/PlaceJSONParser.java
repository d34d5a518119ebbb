package astrology.compatibility.online;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "predictions" array into maps keyed "description", "_id" and "reference". The list
 * keeps array order.
 */
public class PlaceJSONParser 
{
	/** Receives a JSONObject and returns a list */
	public List<HashMap<String, String>> parse(JSONObject jObject)
	{
		JSONArray jPlaces = new JSONArray();
		try 
		{
			/** Retrieves all the elements in the 'predictions' array */
			jPlaces = jObject.getJSONArray("predictions");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		/**
		 * Invoking getPlaces with the array of json object where each json
		 * object represent a place
		 */
		return getPlaces(jPlaces);
	}

	private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) 
	{
		int placesCount = jPlaces.length();
		List<HashMap<String, String>> placesList = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> place = null;

		/** Taking each place, parses and adds to list object */
		for (int i = 0; i < placesCount; i++) 
		{
			try 
			{
				/** Call getPlace with place JSON object to parse the place */
				place = getPlace((JSONObject) jPlaces.get(i));
				placesList.add(place);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return placesList;
	}

	/** Parsing the Place JSON object */
	private HashMap<String, String> getPlace(JSONObject jPlace) 
	{

		HashMap<String, String> place = new HashMap<String, String>();
		try {
			// Extracting Place description, id and reference
			String description = jPlace.getString("description");
			// The JSON "id" is stored under "_id".
			String _id = jPlace.getString("id");
			String reference = jPlace.getString("reference");

			place.put("description", description);
			place.put("_id", _id);
			place.put("reference", reference);
		} catch (JSONException e) 
		{
			// If any of the three fields is missing, nothing is put, so an empty map is returned
			// and still added to the list.
			e.printStackTrace();
		}

		return place;
	}
}
