package com.briveria.fileexplorer;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one AdMob interstitial whose unit id is the "ad_id" extra, and finishes when it closes or
 * fails to load.
 */
public class BigAds extends Activity {
	private InterstitialAd interstitial;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getIntent().getStringExtra("ad_id"));
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				interstitial.show();
			}

			public void onAdClosed() {
				finish();
			}

			public void onAdFailedToLoad(int errorCode) {
				finish();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
