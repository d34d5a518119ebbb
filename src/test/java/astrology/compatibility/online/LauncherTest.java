/*
 * Drives the launcher SlashMainActivity on a first run and on later runs, and checks hexValue. Its
 * state lives in string preferences whose key matches the file name: "firstcheck" decides between
 * the agreement screen Privacy and the language dialog, and "shrJdpSqlins" records that places
 * have been loaded. setUp runs AsyncTasks on the calling thread so that loading places finishes
 * inside the test's own calls. One test covers the check that runs once both flags are set, and
 * another covers a device with no active network.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;

/** The launcher: first-run agreement, language and places, the validity check, hexValue. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	static final String ASSET = "file:///android_asset/";
	Context app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// LoadPlace runs at once on the thread that executes it
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * An unset preference reads "0", so each flag only counts as set once it is "1".
	 */
	private String pref(String name) {
		return app.getSharedPreferences(name, 0).getString(name, "0");
	}

	private void setPref(String name, String value) {
		app.getSharedPreferences(name, 0).edit().putString(name, value).commit();
	}

	@Test
	public void firstRunShowsTheAgreementWhosePagesLoadAndAgreeingStoresFirstcheck() {
		SlashMainActivity splash = Robolectric.buildActivity(SlashMainActivity.class).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Privacy.class.getName(), next.getComponent().getClassName());
		Privacy privacy = Robolectric.buildActivity(Privacy.class, next).setup().get();
		WebView web = (WebView) privacy.findViewById(R.id.webViewPrivacy);
		assertEquals(ASSET + "DataUsagePolicy.htm", shadowOf(web).getLastLoadedUrl());

		int[] tabs = { R.id.textId_Privacy, R.id.textId_Use, R.id.textId_Data };
		String[] pages = { "privacypolicyjyothishadeepthi.htm", "TermsJyothishaDeepthi.htm",
				"DataUsagePolicy.htm" };
		// Each tab loads its own asset page and turns yellow. The screen opens on the data-usage
		// page before any tab is clicked.
		for (int i = 0; i < tabs.length; i++) {
			TextView tab = (TextView) privacy.findViewById(tabs[i]);
			tab.performClick();
			assertEquals(ASSET + pages[i], shadowOf(web).getLastLoadedUrl());
			assertEquals(Color.YELLOW, tab.getCurrentTextColor());
		}
		TextView link = (TextView) privacy.findViewById(R.id.txtLink);
		Spanned text = (Spanned) link.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(3, spans.length);
		for (ClickableSpan span : spans) {
			String words = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
			span.onClick(link);
			// The page is chosen from the span's own words: text starting "Terms" gives the terms
			// page, "Data" the data-usage page, anything else the privacy page.
			String page = words.startsWith("Terms") ? pages[1] : words.startsWith("Data") ? pages[2] : pages[0];
			assertEquals(words, ASSET + page, shadowOf(web).getLastLoadedUrl());
		}

		privacy.findViewById(R.id.btnAgree).performClick();
		assertEquals("1", pref("firstcheck"));
		// Agreeing stores firstcheck as "1" and then kills the process.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void laterRunStoresTheLanguageAndReadsThePlacesWhileTheWheelMoves() {
		setPref("firstcheck", "1");
		SlashMainActivity splash = Robolectric.buildActivity(SlashMainActivity.class).setup().get();
		Dialog language = ShadowDialog.getLatestDialog();
		language.findViewById(R.id.textViewId_Dimalayal).performClick();
		// Runs the work posted to the main thread, so the place load and the wheel updates it
		// triggers are done before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Malayalam", pref("shrJdpLagu"));
		assertEquals("1", pref("shrJdpSqlins"));
		SQLiteDatabase db = app.openOrCreateDatabase("jdpporutham.dp", 0, null);
		Cursor c = db.rawQuery("SELECT latitude, longitude, timezone FROM Places WHERE city = ?",
				new String[] { "Ernakulam" });
		assertTrue(c.moveToFirst());
		// The launcher's own Ernakulam row is checked to within 0.001, so these values come from
		// its place data, not from any table a test seeds.
		assertEquals(10.0, c.getDouble(0), 0.001);
		assertEquals(76.25, c.getDouble(1), 0.001);
		assertEquals(5.5, c.getDouble(2), 0.001);
		c.close();
		assertEquals(1, (int) android.database.DatabaseUtils.longForQuery(db,
				"SELECT COUNT(*) FROM Places WHERE city = 'Chennai'", null));
		db.close();
		// The wheel's final progress and label once the place load is done.
		assertEquals(355, splash.pw_two.progress);
		assertEquals("88%", splash.pw_two.text);
	}

	@Test
	public void theCheckRefusesWithoutItsServerAndOkClosesTheApp() {
		setPref("firstcheck", "1");
		setPref("shrJdpSqlins", "1");
		SlashMainActivity splash = Robolectric.buildActivity(SlashMainActivity.class).setup().get();
		// With both flags set, the agreement and place load are skipped. After 1.5 s of looper
		// time the check fails, shows the internet dialog and starts no other activity.
		shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);

		Dialog internet = ShadowDialog.getLatestDialog();
		assertTrue(internet.isShowing());
		assertNull(shadowOf(splash).getNextStartedActivity());
		internet.findViewById(R.id.textViewId_Ok).performClick();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutANetworkTheDialogShowsAtOnce() {
		setPref("firstcheck", "1");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the dialog is already there when setup returns, without moving
		// the clock forward.
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.buildActivity(SlashMainActivity.class).setup();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textViewId_Ok) != null);
	}

	@Test
	public void hexValueSumsTheBitsOfTheMailAndLeavesAnEmptyOneEmpty() {
		// Built without setup, so onCreate never runs and hexValue is called on its own. An empty
		// address gives an empty string.
		SlashMainActivity splash = Robolectric.buildActivity(SlashMainActivity.class).get();
		assertEquals("4AC55C95", splash.hexValue("test@gmail.com"));
		assertEquals("", splash.hexValue(""));
	}
}
