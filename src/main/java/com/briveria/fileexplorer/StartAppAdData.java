/*
 * Holds one StartAppAd for the whole app and forwards display and lifecycle calls to it.
 */
package com.briveria.fileexplorer;

import android.content.Context;

import com.startapp.android.publish.StartAppAd;

public class StartAppAdData {

	private static StartAppAdData instance;
	public static int ShowAdCount = 0;
	public static int ShowAdAfter = 5;

	StartAppAd startAppAd;

	private StartAppAdData(Context context) {
		startAppAd = new StartAppAd(context);

	}

	public static StartAppAdData getInstance(Context context) {

		if (instance == null) {

			instance = new StartAppAdData(context);
		}

		return instance;
	}

	/**
	 * Shows the ad already loaded, then starts loading the next one so a later call has an ad
	 * ready, and resets ShowAdCount to 0.
	 */
	public void ShowAndLoadNext() {

		startAppAd.showAd();
		startAppAd.loadAd();
		ShowAdCount = 0;

	}

	public void ShowAdOnResume() {
		startAppAd.onResume();
	}

	public void ShowAdOnPause() {
		startAppAd.onPause();
	}

	public void ShowAdOnBackPressed() {
		startAppAd.onBackPressed();
	}

}
