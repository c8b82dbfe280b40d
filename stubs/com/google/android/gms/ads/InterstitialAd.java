package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd (AdMob is not served here). It reaches no ad service: a load
 * fails without a unit id and is ready otherwise, and show closes at once, as there is nothing to
 * show.
 */
public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (mAdUnitId == null)
			mAdListener.onAdFailedToLoad(1);
		else
			mAdListener.onAdLoaded();
	}

	public void show() {
		mAdListener.onAdClosed();
	}
}
