/*
 * Opens JdpPorutham and works its three-item options menu: item 1 opens Opencheck, item 2 opens
 * Privacy with "value" "0", and item 3 opens WebJdp with "Value" "2". The Privacy screen is then
 * built from the intent the menu started, so it gets that extra. The test checks its footers, the
 * asset page it loads and its OK button's return to the results.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The results screen's menu and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ResultsMenuTest {
	JdpPorutham results;
	ShadowActivity shadow;

	@Before
	public void openTheResults() {
		Context app = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = app.openOrCreateDatabase("jdpporutham.dp", 0, null);
		// Only an empty Places table is created before the results screen is built.
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude  VARCHAR, longitude VARCHAR,timezone VARCHAR);");
		db.close();
		results = Robolectric.buildActivity(JdpPorutham.class).setup().get();
		shadow = Shadows.shadowOf(results);
	}

	/** Picks the menu item as the user does and returns the screen it starts. */
	Intent pick(int item) {
		Menu menu = shadow.getOptionsMenu();
		// Every pick also checks that the menu has three items.
		assertEquals(3, menu.size());
		// performIdentifierAction returns true only when the item was handled.
		assertTrue(menu.performIdentifierAction(item, 0));
		return shadow.getNextStartedActivity();
	}

	@Test
	public void theMenuOpensEachScreenWithItsExtra() {
		assertEquals(Opencheck.class.getName(), pick(1).getComponent().getClassName());
		Intent privacy = pick(2);
		assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
		// The extra is the String "0" under the key "value"; WebJdp's key is "Value" with a
		// capital V.
		assertEquals("0", privacy.getStringExtra("value"));
		Intent store = pick(3);
		assertEquals(WebJdp.class.getName(), store.getComponent().getClassName());
		assertEquals("2", store.getStringExtra("Value"));
	}

	@Test
	public void thePrivacyViewerShowsThePolicyAndItsOkReturnsToTheResults() {
		// Building the viewer from the menu's own intent passes it the "value" "0" extra.
		Privacy privacy = Robolectric.buildActivity(Privacy.class, pick(2)).setup().get();
		assertEquals(View.GONE, privacy.findViewById(R.id.privacy_external_footer).getVisibility());
		// With that extra the external footer is gone and the internal one is shown.
		assertEquals(View.VISIBLE, privacy.findViewById(R.id.privacy_internal_footer).getVisibility());
		WebView web = (WebView) privacy.findViewById(R.id.webViewPrivacy);
		// The policy page is loaded from the app's assets.
		assertEquals("file:///android_asset/DataUsagePolicy.htm", Shadows.shadowOf(web).getLastLoadedUrl());
		privacy.findViewById(R.id.PrivacyOk).performClick();
		Intent back = Shadows.shadowOf(privacy).getNextStartedActivity();
		assertEquals(JdpPorutham.class.getName(), back.getComponent().getClassName());
		// OK returns to the results with CLEAR_TOP.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
