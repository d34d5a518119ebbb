/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which is not rebuilt here.
 * It carries nothing: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
