/*
 * Opens WebJdp with a "Value" extra of "2" and checks, through the WebView shadow's last loaded
 * address, which store page it loads for that value.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebJdpTest {
	@Test
	public void loadsTheStorePageForItsValue() {
		Intent intent = new Intent().putExtra("Value", "2");
		WebJdp activity = Robolectric.buildActivity(WebJdp.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.webViewid_Jdp);
		assertEquals("https://shop.example/store/jdpstore.php", Shadows.shadowOf(web).getLastLoadedUrl());
	}
}
