/*
 * Stand-in for the ad service's banner AdView (com.google.android.gms.ads), which is not rebuilt
 * here. It is an empty view: no ad ever loads into it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void loadAd(AdRequest request) {
	}
}
