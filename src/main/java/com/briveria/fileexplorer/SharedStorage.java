/*
 * Keeps one shared wrapper over the app's default preferences, storing a password and a flag that
 * alternates interstitial ad sources; each setter commits synchronously.
 */
package com.briveria.fileexplorer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedStorage {

	SharedPreferences sharedPreferences;

	private static SharedStorage instance;

	private SharedStorage(Context context) {
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);

	}

	/**
	 * Lazily creates the single instance from the first context passed in; contexts passed in
	 * later calls are ignored.
	 */
	public static SharedStorage getInstance(Context context) {

		if (instance == null) {
			instance = new SharedStorage(context);
		}
		return instance;
	}

	public void setPassword(String password) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("myPassword", password);
		editor.commit();
	}

	public String getPassword() {
		// Falls back to a fixed default when no password has been saved.
		return sharedPreferences.getString("myPassword", "12333");
	}

	public void setIsAdMobShown(boolean isAdMobShown) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("IsAdMobShown", isAdMobShown);
		editor.commit();
	}

	public boolean getIsAdMobShown() {
		return sharedPreferences.getBoolean("IsAdMobShown", false);
	}
}
