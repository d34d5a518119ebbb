/*
 * Feeds JSON answers to PlaceJSONParser.parse and checks the list of maps it returns, one map per
 * prediction, in order.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceJSONParserTest {
	@Test
	public void turnsPredictionsIntoMapsInOrder() throws Exception {
		JSONObject answer = new JSONObject("{\"predictions\":["
				+ "{\"description\":\"Kochi, Kerala, India\",\"id\":\"a1\",\"reference\":\"r1\"},"
				+ "{\"description\":\"Kollam, Kerala, India\",\"id\":\"a2\"},"
				+ "{\"description\":\"Kottayam, Kerala, India\",\"id\":\"a3\",\"reference\":\"r3\"}]}");
		// Each prediction's "id" comes back under the key "_id".
		List<HashMap<String, String>> places = new PlaceJSONParser().parse(answer);

		assertEquals(3, places.size());
		assertEquals("Kochi, Kerala, India", places.get(0).get("description"));
		assertEquals("a1", places.get(0).get("_id"));
		assertEquals("r1", places.get(0).get("reference"));
		// The second prediction has no "reference", so its map is empty, yet it still keeps its
		// place in the list.
		assertTrue(places.get(1).isEmpty());
		assertEquals("r3", places.get(2).get("reference"));
	}

	@Test
	public void anAnswerWithoutPredictionsGivesNoPlaces() throws Exception {
		// As the service answers a request it refuses
		assertTrue(new PlaceJSONParser().parse(new JSONObject("{\"status\":\"INVALID_REQUEST\"}")).isEmpty());
	}
}
