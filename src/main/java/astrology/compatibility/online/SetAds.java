package astrology.compatibility.online;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad into the given layout and starts loading it.
 */
public class SetAds {
	public void SetAds(Context context, LinearLayout layout) {
		AdView adView = new AdView(context);
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
