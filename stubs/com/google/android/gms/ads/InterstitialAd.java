/*
 * Stand-in for the ad service's full-screen InterstitialAd (com.google.android.gms.ads), which is
 * not rebuilt here. No ad ever loads: isLoaded() answers false, so callers go straight on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
