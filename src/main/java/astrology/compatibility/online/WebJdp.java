/*
 * Shows a store page in an embedded WebView. onCreate inflates the web layout, sets up the view
 * for zoomable, page-width rendering with DOM storage and JavaScript turned on, and then loads the
 * page.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebJdp extends Activity {
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		WebView webview=(WebView)findViewById(R.id.webViewid_Jdp);
		Intent intent=getIntent();
		String value = intent.getStringExtra("Value");
		
		// Overview mode together with a wide viewport scales the page to fit the screen width, and
		// the built-in zoom controls let the user enlarge it.
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		webview.getSettings().setDomStorageEnabled(true);
		webview.getSettings().setJavaScriptEnabled(true);
		if (value.equals("2"))
		{
			webview.loadUrl("https://shop.example/store/jdpstore.php");	
		}
		else
		{
			webview.loadUrl("https://shop.example/store/jdpstore.php");
		}

	}
	
}
