/*
 * Tests the Opencheck form, which holds a girl's block and a boy's block, each with a date, time,
 * DST box and place. setUp seeds three places and both people's saved date strings and places,
 * then builds the activity so that it restores them. The helpers idle the main looper after every
 * click, so that posted work and dialogs exist before assertions. The tests cover restoring, the
 * date popup and time picker, the DST notice, place filtering, the modes used to start NewPlace,
 * saving and reopening horoscopes in the casts table, and Check.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpencheckTest {
	/**
	 * setUp reassigns both fields before each test.
	 */
	Application app;
	Opencheck activity;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// The Places table as SlashMainActivity's LoadPlace makes it
		SQLiteDatabase db = app.openOrCreateDatabase("jdpporutham.dp", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude  VARCHAR, longitude VARCHAR,timezone VARCHAR);");
		db.execSQL("INSERT INTO Places (city, country, latitude, longitude, timezone) VALUES"
				+ " ('Chennai','India','13.0833','80.2833','5.5'), ('Chicago','USA','41.85','-87.65','-6'),"
				+ " ('Ernakulam','India','9.9833','76.2833','5.5')");
		db.close();
		// The last field is the DST flag: 1 here ticks the girl's box and 0 leaves the boy's
		// unticked.
		put("shareDateValueGirl", "1990/3/5/14/7/1");
		put("shareDateValueBoy", "1988/12/25/9/30/0");
		put("placeGirl", "Chennai");
		put("placeBoy", "Chicago");
		activity = Robolectric.buildActivity(Opencheck.class).setup().get();
	}

	/**
	 * Each value lives in a preference file that has the same name as its key.
	 */
	void put(String name, String value) {
		app.getSharedPreferences(name, 0).edit().putString(name, value).commit();
	}

	String get(String name) {
		// null means nothing was stored.
		return app.getSharedPreferences(name, 0).getString(name, null);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		// Running the queued main-looper tasks lets dialogs and posted updates appear before the
		// caller reads the screen.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	Dialog dialog() {
		// This returns whichever dialog was shown last, so the caller must open the wanted one
		// first.
		return ShadowDialog.getLatestDialog();
	}

	/** Opens a time field's picker, sets it unless hour is negative, and presses OK. */
	TimePickerDialog pickTime(int field, int hour, int minute) {
		click(field);
		TimePickerDialog time = (TimePickerDialog) dialog();
		// A negative hour leaves the picker on the time it opened with, which shows what that time
		// was.
		if (hour >= 0) {
			time.updateTime(hour, minute);
		}
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return time;
	}

	void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void restoresBothPeoplesLastDateTimeAndPlace() {
		// Restored dates read day/month/year, and hour 14 becomes "02:07: pm".
		assertEquals("05/03/1990", text(R.id.editTextid_dobGirl));
		assertEquals("02:07: pm", text(R.id.editTextid_timeGirl));
		assertTrue(((CheckBox) activity.findViewById(R.id.checkBoxGrilDst_id)).isChecked());
		assertEquals("Chennai", text(R.id.editTextid_GrilPlace));
		// The place details show 13.0833 as 13°5' (0.0833 × 60 ≈ 5) and 80.2833 as 80°17', with
		// the zone 5.5 shown as +5.30.
		assertEquals("13°5'N, 80°17'E, +5.30", text(R.id.textViewPlaceDetails_idGirl));
		assertEquals("25/12/1988", text(R.id.editTextid_dobBoy));
		assertEquals("09:30: am", text(R.id.editTextid_timeBoy));
		assertFalse(((CheckBox) activity.findViewById(R.id.checkBoxBoydst_id)).isChecked());
		// Chicago's -87.65 becomes 87°39'W, and its zone shows as "-6.0".
		assertEquals("41°51'N, 87°39'W, -6.0", text(R.id.textViewPlaceDetails_idBoy));
	}

	@Test
	public void theDatePopupAndTheTimePickerSetTheFields() {
		click(R.id.editTextid_dobGirl);
		Dialog date = dialog();
		// Emptying a field before typing a new value leaves the popup working
		((EditText) date.findViewById(R.id.editTextid_hour)).setText("");
		((EditText) date.findViewById(R.id.editTextid_hour)).setText("15");
		((EditText) date.findViewById(R.id.editTextid_Mint)).setText("");
		((EditText) date.findViewById(R.id.editTextid_Mint)).setText("8");
		((EditText) date.findViewById(R.id.buttonid_ampm)).setText("");
		((EditText) date.findViewById(R.id.buttonid_ampm)).setText("1995");
		// The popup's three fields take day, month and year in that order; the result "15/8/1995"
		// is not zero-padded.
		click(date, R.id.buttonid_Set);
		assertEquals("15/8/1995", text(R.id.editTextid_dobGirl));

		pickTime(R.id.editTextid_timeBoy, 18, 45);
		// 18:45 displays as "06:45: pm".
		assertEquals("06:45: pm", text(R.id.editTextid_timeBoy));
	}

	@Test
	public void theDstBoxAndItsNoticeSetTheSavedFlag() {
		CheckBox box = (CheckBox) activity.findViewById(R.id.checkBoxGrilDst_id);
		// Ticked with the flag on: unticking and cancelling the notice turns the flag off
		click(R.id.checkBoxGrilDst_id);
		Dialog notice = dialog();
		// Two clicks return the notice's own box to where it started.
		click(notice, R.id.checkBoxid_dstcheckv);
		click(notice, R.id.checkBoxid_dstcheckv);
		click(notice, R.id.buttonid_dstcancel);
		assertFalse(box.isChecked());
		assertEquals("0", get("shareDstValuecv"));
		// "Don't show again" was unticked, so the notice comes back; OK ticks the box
		click(R.id.checkBoxGrilDst_id);
		notice = dialog();
		click(notice, R.id.buttonId_dstok);
		assertTrue(box.isChecked());
		// Check saves the girl's date with the flag field set to 1, because her box is ticked
		// again.
		click(R.id.buttonCheck_id);
		assertTrue(get("shareDateValueGirl").endsWith("/1"));
	}

	@Test
	public void eachPlaceListNarrowsAsTheUserTypes() {
		ListView girls = (ListView) activity.findViewById(R.id.listViewid_GrilPlace);
		ListView boys = (ListView) activity.findViewById(R.id.listViewid_BoyPlace);
		click(R.id.editTextid_BoyPlace);
		// Tapping the place field shows that block's list.
		assertEquals(View.VISIBLE, boys.getVisibility());
		((EditText) activity.findViewById(R.id.editTextid_GrilPlace)).setText("ch");
		// "ch" keeps Chennai and Chicago, and the boy's list is not affected by the girl's typing.
		assertEquals(2, girls.getAdapter().getCount());
		assertEquals(3, boys.getAdapter().getCount());
		((EditText) activity.findViewById(R.id.editTextid_BoyPlace)).setText("ERN");
		// Matching ignores case: "ERN" keeps Ernakulam.
		assertEquals(1, boys.getAdapter().getCount());
		// Position 1 in the filtered girl's list is Chicago; picking it fills the place and its
		// details and hides the list.
		girls.performItemClick(null, 1, 1);
		assertEquals("Chicago", text(R.id.editTextid_GrilPlace));
		assertEquals("41°51'N, 87°39'W, -6.0", text(R.id.textViewPlaceDetails_idGirl));
		assertEquals(View.GONE, girls.getVisibility());
	}

	@Test
	public void aNewOrEditedPlaceGoesThroughNewPlace() {
		int[] ids = { R.id.buttonid_newplaceGirl, R.id.buttonid_newplaceBoy, R.id.textViewPlaceDetails_idGirl,
				R.id.textViewPlaceDetails_idBoy, R.id.buttonNewPlace_id };
		// Each mode pairs with the id at the same index: new place for the girl "5" and the boy
		// "6", the girl's details "3", the boy's details "4", and the general button "2".
		String[] modes = { "5", "6", "3", "4", "2" };
		for (int i = 0; i < ids.length; i++) {
			click(ids[i]);
			Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
			assertEquals(NewPlace.class.getName(), started.getComponent().getClassName());
			assertEquals(modes[i], started.getStringExtra("id"));
		}
	}

	@Test
	public void aHoroscopeIsSavedToCastsAndOpenedIntoTheForm() {
		click(R.id.buttonId_BoySave);
		Dialog save = dialog();
		((EditText) save.findViewById(R.id.editTextid_SaveprBoy)).setText("Ravi");
		click(save, R.id.buttonid_savepr);
		SQLiteDatabase db = app.openOrCreateDatabase("jdpporutham.dp", 0, null);
		Cursor row = db.rawQuery("SELECT cast_Id, cast_TOB, cast_Place, cast_Sex, cast_DST FROM casts WHERE cast_Name = ?", new String[] { "Ravi" });
		assertTrue(row.moveToFirst());
		// cast_TOB holds the date and the unpadded 24-hour time ("25/12/1988 9:30"); sex is 1 for
		// the boy and DST is 0.
		assertEquals("25/12/1988 9:30 Chicago 1 0", row.getString(1) + " " + row.getString(2) + " " + row.getString(3) + " " + row.getString(4));
		// The new row's id is kept in shareIdBoy.
		assertEquals(row.getString(0), get("shareIdBoy"));
		row.close();
		db.close();

		// Change the boy's time, then open the saved horoscope from the boy's Open button
		TimePickerDialog time = pickTime(R.id.editTextid_timeBoy, 18, 45);
		((EditText) activity.findViewById(R.id.editTextid_dobBoy)).setText("1/1/2000");
		// This button opens the boy's saved list.
		click(R.id.buttonid_OpenDataGrils);
		ListView saved = (ListView) dialog().findViewById(R.id.listViewid_Horoscope);
		assertEquals(1, saved.getAdapter().getCount());
		// Loading the entry overwrites both fields that were changed just before.
		saved.performItemClick(null, 0, 0);
		assertEquals("25/12/1988", text(R.id.editTextid_dobBoy));
		assertEquals("09:30: am", text(R.id.editTextid_timeBoy));
		// The picker then opens on the loaded time, so OK keeps it. The platform prepares a managed
		// dialog before every showing; Robolectric's showDialog does so only the first time.
		activity.onPrepareDialog(Opencheck.TIME_DIALOG_ID_BOY, time);
		// OK without setting a time keeps 09:30, which shows the picker opened on the loaded time.
		pickTime(R.id.editTextid_timeBoy, -1, 0);
		assertEquals("09:30: am", text(R.id.editTextid_timeBoy));
		// The girl's block lists only girls
		click(R.id.Buttonid_OpenDataBoy);
		// The only saved entry has sex 1, so the girl's list is empty.
		assertEquals(0, ((ListView) dialog().findViewById(R.id.listViewid_Horoscope)).getAdapter().getCount());
	}

	@Test
	public void checkStoresBothBirthsAndPlacesAndOpensTheResults() {
		// The fifth press is the ad's turn, but the stand-in never loads one, so it goes on
		SlashMainActivity.CalIndex = 4;
		click(R.id.buttonCheck_id);
		assertEquals(5, SlashMainActivity.CalIndex);
		assertEquals("1990/3/5/14/7/1", get("shareDateValueGirl"));
		assertEquals("1988/12/25/9/30/0", get("shareDateValueBoy"));
		assertEquals("Chennai", get("placeGirl"));
		assertEquals("Chicago", get("placeBoy"));
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(JdpPorutham.class.getName(), started.getComponent().getClassName());
		// The results are opened with CLEAR_TOP, and the form finishes.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}
}
