/*
 * Drives the birth-details screen EnterDateTimeDetails under Robolectric and checks what it shows
 * and stores. setUp seeds the Places table that the screen's place list reads, open starts the
 * screen with a "sex" extra, and each test clicks views, fills in the dialog that the click opened
 * (fetched with ShadowDialog.getLatestDialog) and then reads the form back. The first test ends by
 * pressing Ok and checking the static fields of ContantValue and MainActivity. The last test
 * writes to the casts table and reads it back through the save and casts helpers.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import org.robolectric.shadows.ShadowDialog;

/** The details screen: date and time dialogs, the place list, Ok, and saved horoscopes. */
@RunWith(RobolectricTestRunner.class)
public class EnterDateTimeDetailsTest {

	/**
	 * Runs before every test; CREATE TABLE IF NOT EXISTS keeps any table already there, and the
	 * inserts add four cities for the place filter to search.
	 */
	@Before
	public void setUp() {
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("jdpporutham.dp", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude VARCHAR, longitude VARCHAR, timezone VARCHAR)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Ernakulam','India',9.9833,76.2833,5.5)");
		// Of the four cities only Kollam and Kozhikode contain "ko" when case is ignored, which
		// gives the filter test its expected count of 2.
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Kollam','India',8.8833,76.6,5.5)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Kozhikode','India',11.25,75.7833,5.5)");
		db.execSQL("INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Chennai','India',13.0833,80.2833,5.5)");
		db.close();
	}

	/**
	 * setup() takes the activity through create, start and resume, so its views and listeners are
	 * ready when this returns.
	 */
	private EnterDateTimeDetails open(String sex) {
		return Robolectric.buildActivity(EnterDateTimeDetails.class,
				new Intent(RuntimeEnvironment.getApplication(), EnterDateTimeDetails.class).putExtra("sex", sex)).setup().get();
	}

	/**
	 * Buttons and EditTexts are TextViews too, so this one cast reads any of the fields or labels
	 * used here.
	 */
	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void dialogsAndPlaceListFillTheFormAndOkHandsItOn() {
		EnterDateTimeDetails screen = open("2");
		screen.findViewById(R.id.editTextid_dobGirl).performClick();
		// The date dialog uses the time dialog's view ids: its hour, Mint and ampm fields take the
		// three date parts 5, 3 and 1990.
		Dialog date = ShadowDialog.getLatestDialog();
		((EditText) date.findViewById(R.id.editTextid_hour)).setText("5");
		((EditText) date.findViewById(R.id.editTextid_Mint)).setText("3");
		((EditText) date.findViewById(R.id.buttonid_ampm)).setText("1990");
		date.findViewById(R.id.buttonid_Set).performClick();
		// Set joins the three parts with "/" and adds no zero padding, giving "5/3/1990".
		assertEquals("5/3/1990", text(screen.findViewById(R.id.editTextid_dobGirl)));

		screen.findViewById(R.id.editTextid_timeGirl).performClick();
		Dialog time = ShadowDialog.getLatestDialog();
		((EditText) time.findViewById(R.id.editTextid_hour)).setText("8");
		((EditText) time.findViewById(R.id.editTextid_Mint)).setText("5");
		// The dialog opens at the clock's am or pm; start from a fixed one
		((TextView) time.findViewById(R.id.buttonid_ampm)).setText("PM");
		// The label starts at "PM" and reads "pm" after two clicks, so each click writes its own
		// lower-case text instead of keeping the text set above.
		time.findViewById(R.id.buttonid_ampm).performClick();
		time.findViewById(R.id.buttonid_ampm).performClick();
		assertEquals("pm", text(time.findViewById(R.id.buttonid_ampm)));
		time.findViewById(R.id.buttonid_Set).performClick();
		// Hour and minute come back padded to two digits and followed by the am/pm label: 8, 5 and
		// pm give "08:05:pm".
		assertEquals("08:05:pm", text(screen.findViewById(R.id.editTextid_timeGirl)));

		ListView list = screen.findViewById(R.id.listViewid_GrilPlace);
		((EditText) screen.findViewById(R.id.editTextid_GrilPlace)).setText("ko");
		// Typing into the place field filters the list as it changes, and Kollam comes first
		// because it is first in table order.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Kollam", list.getAdapter().getItem(0));
		// Position 1 counts in the filtered list, so it picks Kozhikode rather than the table's
		// second row.
		list.performItemClick(null, 1, 1);
		assertEquals("Kozhikode", text(screen.findViewById(R.id.editTextid_GrilPlace)));
		// Degrees are shown as degrees and minutes: 11.25 gives 11°15'N and 75.7833 gives 75°47'E
		// (0.7833 × 60 ≈ 47). The zone 5.5 is shown as +5.30, hours then minutes.
		assertEquals("11°15'N, 75°47'E, +5.30", text(screen.findViewById(R.id.textViewPlaceDetails_idGirl)));

		((CheckBox) screen.findViewById(R.id.checkBoxGrilDst_id)).setChecked(true);
		screen.findViewById(R.id.button_IdOk).performClick();
		assertTrue(screen.isFinishing());
		assertEquals("5/3/1990", ContantValue.arraydateGirl);
		assertEquals("08:05:pm", ContantValue.arraytimeGirl);
		// The stored hour is the 24-hour form of 8 pm, and the ticked DST box turns into
		// intDstSelGirl 1.
		assertEquals(20, ContantValue.hourVGirlpass);
		assertEquals("Kozhikode", ContantValue.strSpPlaceSelectedValGirl);
		assertEquals(1, MainActivity.intDstSelGirl);
	}

	@Test
	public void newPlaceComesBackToTheForm() {
		EnterDateTimeDetails screen = open("1");
		screen.findViewById(R.id.buttonid_newplaceGirl).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(NewPlace.class.getName(), started.getComponent().getClassName());
		// The screen was opened with sex "1", yet the extra it passes to NewPlace is "2".
		assertEquals("2", started.getStringExtra("id"));
	}

	/**
	 * Binds values to the ? marks in the where clause and returns the matching row count. Both the
	 * cursor and the database are closed, so no handle stays open between steps.
	 */
	private int casts(String where, String... values) {
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("jdpporutham.dp", 0, null);
		Cursor c = db.rawQuery("SELECT * FROM casts WHERE " + where, values);
		int n = c.getCount();
		c.close();
		db.close();
		return n;
	}

	/**
	 * Checks the label of the save dialog's button before typing: "Save" the first time, "Update"
	 * once this screen has saved a horoscope.
	 */
	private void save(EnterDateTimeDetails screen, String name, String button) {
		screen.findViewById(R.id.buttonId_GirlSave).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(button, text(dialog.findViewById(R.id.buttonid_savepr)));
		((EditText) dialog.findViewById(R.id.editTextid_SaveprBoy)).setText(name);
		dialog.findViewById(R.id.buttonid_savepr).performClick();
	}

	@Test
	public void saveUpdateAndOpenAHoroscope() {
		// The test expects this stored value to be saved as cast_TOB "5/3/1990 20:7" with cast_DST
		// "1". So the first three parts come out in reverse order, hour and minute stay unpadded,
		// and the last part is the DST flag.
		RuntimeEnvironment.getApplication().getSharedPreferences("shareDateValueBoy", 0).edit()
				.putString("shareDateValueBoy", "1990/3/5/20/7/1").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("placeBoy", 0).edit().putString("placeBoy", "Kollam").commit();
		EnterDateTimeDetails screen = open("1");
		save(screen, "Arun", "Save");
		assertEquals(1, casts("cast_Name=? AND cast_TOB=? AND cast_Place=? AND cast_Sex=? AND cast_DST=?",
				"Arun", "5/3/1990 20:7", "Kollam", "1", "1"));
		// A second save from the same screen renames the stored row instead of adding a new one:
		// one row for "Arun K" and none left for "Arun".
		save(screen, "Arun K", "Update");
		assertEquals(1, casts("cast_Name=? AND cast_Sex=?", "Arun K", "1"));
		assertEquals(0, casts("cast_Name=?", "Arun"));

		// A new screen with a different date and DST unticked, so picking the saved horoscope has
		// to overwrite both.
		EnterDateTimeDetails other = open("1");
		((EditText) other.findViewById(R.id.editTextid_dobGirl)).setText("1/1/2000");
		((CheckBox) other.findViewById(R.id.checkBoxGrilDst_id)).setChecked(false);
		other.findViewById(R.id.Buttonid_OpenDataBoy).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.listViewid_Horoscope);
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		assertEquals("5/3/1990", text(other.findViewById(R.id.editTextid_dobGirl)));
		// A loaded horoscope shows the time as "08:07: pm", with a space before pm that the time
		// dialog's "08:05:pm" does not have.
		assertEquals("08:07: pm", text(other.findViewById(R.id.editTextid_timeGirl)));
		assertEquals("Kollam", text(other.findViewById(R.id.editTextid_GrilPlace)));
		assertTrue(((CheckBox) other.findViewById(R.id.checkBoxGrilDst_id)).isChecked());
	}
}
