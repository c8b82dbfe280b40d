/*
 * Static helpers and shared state: screen metrics and percentage sizing, an interstitial ad pacing
 * counter, text parsing, network and version queries, and creation of shared dialog fragments.
 * Every field is static, so a value set by one screen, such as the screen size or the move and
 * search flags, is seen by all the others.
 */
package com.briveria.fileexplorer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public class UtilData {
	/**
	 * Counts calls to interstitalAd for the life of the process; the count is not persisted.
	 */
	private static int interstitalAdCout = 0;
	public static float density;
	public static float TEXTSIZE;

	public static int SCREEN_HEIGHT, Screen_Height;
	public static int SCREEN_WIDTH, Screen_Width;

	static NewProgressDialog progress;
	static int initialLocation = 0;
	static int endLocation = 0;

	public static int layoutmain=3;

	public static String likeus = "https://www.facebook.com/examplestudio";
	public static String likeusfile=  "https://www.facebook.com/examplefilespage";
	public static final String shareLink = "http://share.example/RedirectUrl.php?type=share&pname=Files";
	public static String alertText_str = "alert";
	public static String positiveBtn_name = "delete";
	public static String negitiveBtn_name = "cancle";


	public static ArrayList<Integer> positions1;
	public static boolean moveOpt_activated = false;
	public static boolean searchOpt_off = false;
	public static boolean popphotos = false;

	public static void initilisedCommonTols(Context context) {
		// The context must be an Activity, or the cast throws ClassCastException.
		density = ((Activity) context).getResources().getDisplayMetrics().density;
		Screen_Width = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		Screen_Height = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		// Screen width in dp; for example, 1080 px at density 3.0 gives 360, which Splash scales
		// by percentages to get text sizes.
		TEXTSIZE = Screen_Width / density;

	}

	public static String getDeviceInfo(Activity me) {

		int width;
		int height;
		DisplayMetrics metrics = me.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		// Overwrites the stored screen size with the display metrics in pixels, which later
		// percentage calls then use.
		Screen_Width = width;
		height = metrics.heightPixels;
		Screen_Height = height;
		return Build.BRAND + "_" + Build.MODEL + "_"
				+ Build.VERSION.RELEASE + "_"
				+ width + "x" + height;
	}

	public static void interstitalAd(Activity activty, Context context) {

		// Fires when the counter is 3, 6, 9 and so on, that is every third call starting with the
		// fourth. The stored flag alternates the two ad sources: while it is unset, BigAds opens;
		// the next firing shows a StartApp ad instead.
		if (interstitalAdCout % 3 == 0 && interstitalAdCout != 0) {
			SharedStorage sharedStorage = SharedStorage.getInstance(context);
			if (!sharedStorage.getIsAdMobShown()) {
				sharedStorage.setIsAdMobShown(true);
				Intent i = new Intent(activty.getApplicationContext(),
						BigAds.class);
				i.putExtra("ad_id", activty.getString(R.string.big_admob_id));
				activty.startActivity(i);
			} else {
				sharedStorage.setIsAdMobShown(false);
				StartAppAdData startAppAdData = StartAppAdData
						.getInstance(context);
				startAppAdData.ShowAndLoadNext();

			}

		}

		interstitalAdCout++;
	}

	public static int getPercentOfScreenWidth(int per) {
		// Multiplying before dividing keeps precision in integer math: 25% of 1080 is 25*1080/100
		// = 270, and results are truncated toward zero.
		return (per * Screen_Width) / 100;

	}

	public static int getPercentOfScreenHeight(int per) {
		return (per * Screen_Height) / 100;
	}

	public static String parseString(String importantMsg, String split) {
		// Returns the text between the first occurrence of split and the next '#': for "a=12#b=3#"
		// with split "b=", the start is 5+2 = 7 and the '#' is at 8, so the result is "3".
		initialLocation = importantMsg.indexOf(split);
		initialLocation = initialLocation + split.length();
		endLocation = importantMsg.indexOf("#", initialLocation);
		return importantMsg.substring(initialLocation, endLocation);

	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True whenever the system reports an active network.
		return cm.getActiveNetworkInfo() != null;
	}

	public static String getAppVersionString(Context context) {
		PackageInfo packageInfo;

		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return packageInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own package is not expected to fail, so the checked exception
			// is rewrapped as an unchecked one rather than declared.
			throw new RuntimeException("Could not get package name: " + e);
		}

	}

	/*
	 * commonprogress bar
	 */

	public static void commonProgressBarDialog(String title, String message,
			Boolean cancelable, FragmentManager fm) {
		// The dialog is kept in the static field so closeProgressBarDialog can dismiss it later.
		progress = new NewProgressDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("message", message);

		progress.setArguments(bundle);
		progress.show(fm, "mapViewDialog");

		progress.setCancelable(cancelable);
	}

	public static void commonAlertDialog(CustomAlertDialog CustomAlert_dialog,
			String alert_text, String positive, String negitive,
			FragmentManager fm) {
		Bundle bundle = new Bundle();
		// The bundle keys are the values of the three static strings, so the receiving dialog must
		// read them back through those same fields.
		bundle.putString(alertText_str, alert_text);
		bundle.putString(positiveBtn_name, positive);
		bundle.putString(negitiveBtn_name, negitive);

		CustomAlert_dialog.setArguments(bundle);
		CustomAlert_dialog.show(fm, "mapViewDialog");
		// Not cancelable, so Back and touches outside the dialog do not dismiss it.
		CustomAlert_dialog.setCancelable(false);

	}

	/*
	 * Close commonprogressbar dialog
	 */
	public static void closeProgressBarDialog() {
		// Clearing the field makes a repeated close call do nothing.
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
	}

}
