package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which no registry serves. It reaches no ad service and shows
 * nothing: loadAd marks an ad ready and showAd uses it up.
 */
public class StartAppAd {
	private boolean mLoaded = false;

	public StartAppAd(Context context) {
	}

	public boolean showAd() {
		boolean shown = mLoaded;
		mLoaded = false;
		return shown;
	}

	public void loadAd() {
		mLoaded = true;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
