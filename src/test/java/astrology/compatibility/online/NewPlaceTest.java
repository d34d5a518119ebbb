/*
 * Tests the NewPlace form, which is opened in a mode passed as the string extra "id": "5" adds a
 * place, "3" edits the girl's selected place and "2" offers the online lookup. setUp seeds
 * Ernakulam and Lima into Places. The save helper types the eight fields in the FIELDS order and
 * presses the save button. row then reads the stored values back with SQL, and warning reads the
 * latest alert dialog. Rejected input must show a warning and write nothing, while an accepted
 * save writes a signed-decimal row and opens JdpPorutham.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Adding a place with every check the form makes, and editing one. */
@RunWith(RobolectricTestRunner.class)
public class NewPlaceTest {

	/**
	 * This order matches the values save takes: place, country, latitude degrees and minutes,
	 * longitude degrees and minutes, time-zone hours and minutes.
	 */
	private static final int[] FIELDS = { R.id.editTextplace_id, R.id.editTextCountry_id,
			R.id.editTextLatitudeDegree_id, R.id.editTextLatitudeMinute_id, R.id.EditTextLongitudeDegree_id,
			R.id.editTextLongitudeMinute_id, R.id.editTextTimeZone_id, R.id.editTextTimeZoneMinute_id };

	@Before
	public void setUp() {
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("jdpporutham.dp", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude VARCHAR, longitude VARCHAR, timezone VARCHAR)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Ernakulam','India',9.9833,76.2833,5.5)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Lima','Peru',-12.05,-77.05,-5.0)");
		db.close();
	}

	/**
	 * The mode goes in as a String extra named "id".
	 */
	private NewPlace open(String mode) {
		return Robolectric.buildActivity(NewPlace.class,
				new Intent(RuntimeEnvironment.getApplication(), NewPlace.class).putExtra("id", mode)).setup().get();
	}

	/** Fills the eight fields in the order of FIELDS and presses the save button. */
	private void save(NewPlace screen, String... values) {
		// Only the first eight values are used, so callers must pass at least eight.
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
		}
		screen.findViewById(R.id.buttonSavebtn_id).performClick();
	}

	/**
	 * The city is bound as a parameter, so a name containing an apostrophe such as O'Fallon
	 * matches; the result is the first match's four columns joined by spaces, or null when no row
	 * exists.
	 */
	private String row(String city) {
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("jdpporutham.dp", 0, null);
		Cursor c = db.rawQuery("SELECT country, latitude, longitude, timezone FROM Places WHERE city=?", new String[] { city });
		String found = c.moveToFirst() ? c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) : null;
		c.close();
		db.close();
		return found;
	}

	/**
	 * This is the most recent alert dialog, so a save that shows no new dialog would leave the
	 * previous warning here; each case below expects a different message, so a stale one cannot
	 * pass.
	 */
	private String warning() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void addChecksEveryFieldThenAddsOnce() {
		NewPlace screen = open("5");
		// Each row is the expected warning followed by the eight field values. The cases are: an
		// empty country, longitude 181, latitude 66, 60 minutes, time-zone hour 13, a 7:30 zone
		// against longitude 76°21', and an existing city name.
		String[][] bad = {
				{ "Fill all Fields", "Aluva", "", "10", "6", "76", "21", "5", "30" },
				{ "Longitude Value should be between 0 - 180", "Aluva", "India", "10", "6", "181", "21", "5", "30" },
				{ "Latitude Value should be between 0 - 65", "Aluva", "India", "66", "6", "76", "21", "5", "30" },
				{ "Minutes Value should be between 0 - 59", "Aluva", "India", "10", "60", "76", "21", "5", "30" },
				{ "Time Zone Hour should be between 0 - 12", "Aluva", "India", "10", "6", "76", "21", "13", "0" },
				{ "Enter valid Longitude and Time Zone value", "Aluva", "India", "10", "6", "76", "21", "7", "30" },
				{ "Already exist place...", "Ernakulam", "India", "10", "6", "76", "21", "5", "30" } };
		for (String[] c : bad) {
			save(screen, c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]);
			assertEquals(c[0], warning());
			// Every rejected save must leave no Aluva row behind.
			assertNull(row("Aluva"));
		}
		((RadioButton) screen.findViewById(R.id.radioWestLong_id)).setChecked(true);
		((RadioButton) screen.findViewById(R.id.radioTimezWest_id)).setChecked(true);
		// With the West buttons ticked, the values are stored negative and in decimal: 38°48' is
		// 38 + 48/60 = 38.8, 90°42' is -90.7 and 6:00 is -6.0.
		save(screen, "O'Fallon", "USA", "38", "48", "90", "42", "6", "0");
		assertEquals("USA 38.8 -90.7 -6.0", row("O'Fallon"));
		// Across the whole test only the accepted save raised a toast; the rejections used
		// dialogs.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(JdpPorutham.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// The results screen is started exactly once.
		assertNull(shadowOf(screen).getNextStartedActivity());
		// Saving it from the edit screen keeps the name as typed
		JdpPorutham.strSpPlaceSelectedValGirl = "O'Fallon";
		save(open("3"), "O'Fallon", "USA", "38", "48", "90", "42", "6", "0");
		// Re-saving unchanged values through edit mode leaves the row as it was.
		assertEquals("USA 38.8 -90.7 -6.0", row("O'Fallon"));
	}

	@Test
	public void editFillsTheFormAndSaveUpdatesTheRow() {
		// Edit mode "3" takes its place from the girl's selected value.
		JdpPorutham.strSpPlaceSelectedValGirl = "Lima";
		NewPlace screen = open("3");
		assertEquals("Update", ((TextView) screen.findViewById(R.id.buttonSavebtn_id)).getText().toString());
		assertEquals("Peru", ((TextView) screen.findViewById(R.id.editTextCountry_id)).getText().toString());
		// The stored -12.05 is shown as 12 degrees and 0.05 × 60 = 3 minutes, with South ticked
		// because the value is negative.
		assertEquals("3", ((TextView) screen.findViewById(R.id.editTextLatitudeMinute_id)).getText().toString());
		assertEquals(true, ((RadioButton) screen.findViewById(R.id.radioSouthLat_id)).isChecked());
		// Lima's stored zone -5.0 is negative, so West is ticked.
		assertEquals(true, ((RadioButton) screen.findViewById(R.id.radioTimezWest_id)).isChecked());
		save(screen, "Lima", "Peru", "12", "3", "77", "3", "5", "30");
		// The South and West choices from loading still apply: 12°3' gives -12.05 and a 5:30 zone
		// gives -5.5.
		assertEquals("Peru -12.05 -77.05 -5.5", row("Lima"));
		assertEquals(JdpPorutham.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void onlineLookupNeedsANetworkAndLocation() {
		// Mode "2" has the online lookup.
		NewPlace screen = open("2");
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the lookup only shows a toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		screen.findViewById(R.id.textView_idLocationOnline).performClick();
		assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// The lookup needs both a connected network and the fine-location permission; it then
		// opens GoogleMapPlaceAdd and passes the same "id" on.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		screen.findViewById(R.id.textView_idLocationOnline).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(GoogleMapPlaceAdd.class.getName(), started.getComponent().getClassName());
		assertEquals("2", started.getStringExtra("id"));
	}
}
