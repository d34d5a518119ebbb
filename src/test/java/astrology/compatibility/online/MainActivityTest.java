/*
 * Drives the pair screen (MainActivity) through a full session: first launch, entering the boy's
 * and the girl's birth details through EnterDateTimeDetails, and pressing Check. setUp clears the
 * ContantValue statics and seeds the Places table in jdpporutham.dp with Ernakulam and Kollam.
 * Each entry goes through the enter helper, which taps a block, finishes the details screen with
 * Ok and resumes the pair screen. Check has to refuse until both people are entered, and then open
 * JdpPorutham with both births and places left in shared preferences.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The pair screen: seeds, the two details screens, the summaries and Check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		// These static fields outlive a single test, so they are nulled here to keep an earlier
		// run's choices from reaching this one.
		ContantValue.arraydateBoy = ContantValue.arraydateGirl = null;
		ContantValue.arraytimeBoy = ContantValue.arraytimeGirl = null;
		ContantValue.strSpPlaceSelectedValBoy = ContantValue.strSpPlaceSelectedValGirl = null;
		// This is the same database file name the app uses; the two seeded cities are the places
		// the test later enters.
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("jdpporutham.dp", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude VARCHAR, longitude VARCHAR, timezone VARCHAR)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Ernakulam','India',9.9833,76.2833,5.5)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Kollam','India',8.8833,76.6,5.5)");
		db.close();
	}

	/** Opens the details screen the way the tap does and presses its Ok. */
	private String enter(ActivityController<MainActivity> main, int id, String place) {
		main.get().findViewById(id).performClick();
		Intent started = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(EnterDateTimeDetails.class.getName(), started.getComponent().getClassName());
		// The chosen place goes into a preference file and key that share one name, placeBoy or
		// placeGirl, picked by which block was tapped; the final asserts read it back from the
		// same place.
		RuntimeEnvironment.getApplication().getSharedPreferences(id == R.id.linear_IdBoy ? "placeBoy" : "placeGirl", 0)
				.edit().putString(id == R.id.linear_IdBoy ? "placeBoy" : "placeGirl", place).commit();
		// The details screen is built from the very intent the pair screen started, so it receives
		// that intent's extras, including "sex".
		Activity details = Robolectric.buildActivity(EnterDateTimeDetails.class, started).setup().get();
		details.findViewById(R.id.button_IdOk).performClick();
		// Pressing Ok must close the details screen, which is how control returns to the pair
		// screen.
		assertTrue(details.isFinishing());
		// Pause and resume stand in for coming back from the details screen before the summary
		// text is read.
		main.pause().resume();
		// The boy's block sends "1" and the girl's sends "2", as the test asserts.
		return started.getStringExtra("sex");
	}

	@Test
	public void pairScreenSeedsEntersBothAndChecks() {
		Context app = RuntimeEnvironment.getApplication();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		Calendar now = Calendar.getInstance();
		// Calendar months count from 0, hence the +1; fields are not zero-padded and end with "/"
		// so the prefix cannot match a longer day.
		String today = now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + "/";
		// The first launch seeds the boy's stored date with today's date, and the girl's value
		// ends in "/0".
		assertTrue(app.getSharedPreferences("shareDateValueBoy", 0).getString("shareDateValueBoy", "").startsWith(today));
		assertTrue(app.getSharedPreferences("shareDateValueGirl", 0).getString("shareDateValueGirl", "").endsWith("/0"));

		// With neither person entered, Check only shows a toast and starts nothing.
		main.get().findViewById(R.id.button_IdCheck).performClick();
		assertEquals("Enter Date and Time", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(main.get()).getNextStartedActivity());

		// The saved value is year/month/day/hour/minute plus a last field, and the details screen
		// opens with it.
		app.getSharedPreferences("shareDateValueBoy", 0).edit().putString("shareDateValueBoy", "1990/3/5/20/7/1").commit();
		assertEquals("1", enter(main, R.id.linear_IdBoy, "Kollam"));
		// Hour 20 shows as "08 : 07 pm"; the day and month are zero-padded and the place is
		// upper-cased.
		assertEquals("05 - 03 - 1990\n08 : 07 pm\nKOLLAM", ((TextView) main.get().findViewById(R.id.textView_IDBoy)).getText().toString());

		// With only the boy entered, Check still starts nothing.
		main.get().findViewById(R.id.button_IdCheck).performClick();
		assertEquals(null, shadowOf(main.get()).getNextStartedActivity());

		app.getSharedPreferences("shareDateValueGirl", 0).edit().putString("shareDateValueGirl", "1992/11/21/0/45/0").commit();
		assertEquals("2", enter(main, R.id.linear_IdGirl, "Ernakulam"));
		// Hour 0 shows as "12 : 45 am".
		assertEquals("21 - 11 - 1992\n12 : 45 am\nERNAKULAM", ((TextView) main.get().findViewById(R.id.textView_IDGril)).getText().toString());

		// Once both are entered, Check opens the results and finishes the pair screen, leaving the
		// entered values stored unchanged.
		main.get().findViewById(R.id.button_IdCheck).performClick();
		Intent results = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(JdpPorutham.class.getName(), results.getComponent().getClassName());
		assertTrue(main.get().isFinishing());
		assertEquals("1990/3/5/20/7/1", app.getSharedPreferences("shareDateValueBoy", 0).getString("shareDateValueBoy", ""));
		assertEquals("1992/11/21/0/45/0", app.getSharedPreferences("shareDateValueGirl", 0).getString("shareDateValueGirl", ""));
		assertEquals("Kollam", app.getSharedPreferences("placeBoy", 0).getString("placeBoy", ""));
		assertEquals("Ernakulam", app.getSharedPreferences("placeGirl", 0).getString("placeGirl", ""));
	}
}
