/*
 * Tests the online place search against a local HTTP server that takes the place of the real one.
 * Before each test the server starts on a free port, its URL is stored in the "placesUrl"
 * preference, the Places table is created, and the search screen is reached through the same
 * clicks a user makes. After each test the database is closed and the server stopped. search types
 * text and then polls until the result list has an adapter, and waitFor, the polling loop both
 * tests use, sleeps and runs the main looper between checks because results come in
 * asynchronously.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;
import java.util.concurrent.Callable;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapPlaceAddTest {
	HttpServer server;
	SQLiteDatabase db;
	ActivityController<EnterDateTimeDetails> details;
	GoogleMapPlaceAdd activity;
	ListView list;

	@Before
	public void startServerAndScreen() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through
		// getAddress().getPort() for the URL.
		server = places.PlacesServer.start(0);
		Application app = RuntimeEnvironment.getApplication();
		// The screen reads its request base URL from this preference, so its place queries go to
		// the local server.
		app.getSharedPreferences("placesUrl", 0).edit().putString("placesUrl",
				"http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/place/").commit();
		db = app.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR,"
				+ " country VARCHAR, latitude  VARCHAR, longitude VARCHAR,timezone VARCHAR);");
		// Reached as the program does: the details screen's new-place button, then NewPlace's
		// "location online" link, permission granted.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Kept as a controller rather than an activity so that the test can pause and resume it
		// later.
		details = Robolectric.buildActivity(EnterDateTimeDetails.class, new Intent().putExtra("sex", "2")).setup();
		details.get().findViewById(R.id.buttonid_newplaceGirl).performClick();
		// Built from the intent the details screen started, so NewPlace gets the same extras a
		// real tap would give it.
		NewPlace newPlace = Robolectric.buildActivity(NewPlace.class, shadowOf(details.get()).getNextStartedActivity())
				.setup().get();
		newPlace.findViewById(R.id.textView_idLocationOnline).performClick();
		Intent online = shadowOf(newPlace).getNextStartedActivity();
		assertEquals(GoogleMapPlaceAdd.class.getName(), online.getComponent().getClassName());
		activity = Robolectric.buildActivity(GoogleMapPlaceAdd.class, online).setup().get();
		list = (ListView) activity.findViewById(R.id.listViewid_places);
	}

	@After
	public void stop() {
		db.close();
		server.stop(0);
	}

	@Test
	public void typedTextListsMatchingPlacesAndPickingOneAddsIt() throws Exception {
		search("kott");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Kottayam, Kerala, India", ((Map<?, ?>) list.getAdapter().getItem(0)).get("description"));

		list.performItemClick(null, 0, 0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		});
		assertEquals("Place Added....", ShadowToast.getTextOfLatestToast());
		Cursor c = db.rawQuery("SELECT country, latitude, longitude, timezone FROM Places WHERE city = ?",
				new String[] { "Kottayam" });
		assertTrue(c.moveToFirst());
		assertEquals("India", c.getString(0));
		// The columns are VARCHAR and hold text, so the values are parsed back to doubles before
		// comparing.
		assertEquals(9.5916, Double.parseDouble(c.getString(1)), 1e-9);
		assertEquals(76.5222, Double.parseDouble(c.getString(2)), 1e-9);
		assertEquals(5.5, Double.parseDouble(c.getString(3)), 1e-9);
		c.close();

		// Pausing and resuming the details screen makes it reload its city list, and the new city
		// then shows up as the last item.
		details.pause().resume();
		ListAdapter cities = ((ListView) details.get().findViewById(R.id.listViewid_GrilPlace)).getAdapter();
		assertEquals("Kottayam", cities.getItem(cities.getCount() - 1));
	}

	@Test
	public void textMatchingNothingListsAndAddsNothing() throws Exception {
		search("xyzzy");
		assertEquals(0, list.getAdapter().getCount());
		assertTrue(!activity.isFinishing());
		Cursor c = db.rawQuery("SELECT COUNT(*) FROM Places", null);
		c.moveToFirst();
		// The table was created empty in setup, so a count of 0 shows the failed search wrote
		// nothing.
		assertEquals(0, c.getInt(0));
		c.close();
	}

	/**
	 * Waiting stops as soon as any adapter is set, even an empty one, which lets the no-match test
	 * check for a count of 0.
	 */
	void search(String text) throws Exception {
		((EditText) activity.findViewById(R.id.editTextid_placeSearch)).setText(text);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				ListAdapter adapter = list.getAdapter();
				return adapter != null;
			}
		});
	}

	/**
	 * Up to 400 rounds of 25 ms, about 10 seconds. If time runs out it returns without an error
	 * and leaves the failure to the assertions that follow.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 400 && !done.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
