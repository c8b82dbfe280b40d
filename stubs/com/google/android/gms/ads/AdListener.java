package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (AdMob is not served here): the callbacks BigAds overrides.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
