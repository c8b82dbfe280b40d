/*
 * Shows a full-screen splash with no title bar, with its images and text sized as percentages of
 * the screen, then opens NMainActivity after one second. UtilData.initilisedCommonTols must run
 * before any sizing, because the percentage helpers and TEXTSIZE read the screen size it records.
 */
package com.briveria.fileexplorer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

public class Splash extends Activity {
	public ImageView SplashBackground;
	public ImageView SplashLogo, SplashUp, SplashDown;
	/**
	 * Delay in milliseconds before the main screen opens.
	 */
	private static final long SPLASH_DISPLAY_LENGTH = 1000;
	public TextView weblink, tagline;
	Typeface tf;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_splash);

		UtilData.initilisedCommonTols(this);
		SplashUp = (ImageView) findViewById(R.id.Splashicon);
		SplashLogo = (ImageView) findViewById(R.id.SplashTitle);
		SplashBackground = (ImageView) findViewById(R.id.SplashBackGround);
		SplashDown = (ImageView) findViewById(R.id.downImg);
		tagline = (TextView) findViewById(R.id.tagline);
		weblink = (TextView) findViewById(R.id.weblink);
		// Worked example on a 1080 by 1920 screen: 51% of the width gives 51*1080/100 = 550 px
		// after integer division, and 4% of the height gives 7680/100 = 76 px.
		LayoutParams lpfortagline = new LayoutParams(
				UtilData.getPercentOfScreenWidth(51),
				UtilData.getPercentOfScreenHeight(4));
		lpfortagline.addRule(RelativeLayout.BELOW, R.id.SplashTitle);
		lpfortagline.leftMargin= UtilData.getPercentOfScreenWidth(34);
		// TEXTSIZE is the screen width in dp, so this size scales with width: a 360 dp wide screen
		// gives 3*360/100 = 10.8.
		tagline.setTextSize((3 * UtilData.TEXTSIZE) / 100);
		tagline.setTextColor(Color.parseColor("#1c5875"));
		tagline.setText("Explore Your Phone Inside Out");
		tagline.setLayoutParams(lpfortagline);

		LayoutParams lpforwebLink = new LayoutParams(
				UtilData.getPercentOfScreenWidth(51),
				UtilData.getPercentOfScreenHeight(4));
		lpforwebLink.addRule(RelativeLayout.ABOVE, R.id.downImg);
		lpforwebLink.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		weblink.setTextSize((4 * UtilData.TEXTSIZE) / 100);
		weblink.setTextColor(Color.parseColor("#dc4856"));
		weblink.setText("www.appstudio.example");
		weblink.setLayoutParams(lpforwebLink);

		LayoutParams lpForBackground = new LayoutParams(
				UtilData.getPercentOfScreenWidth(100),
				UtilData.getPercentOfScreenHeight(100));
		lpForBackground.leftMargin = 0;
		lpForBackground.topMargin = 0;
		SplashBackground.setLayoutParams(lpForBackground);
		SplashBackground.setBackgroundResource(R.drawable.splash_bg);
		
		

		/* Start icon */

		LayoutParams lpForIcon = new LayoutParams(
				UtilData.getPercentOfScreenWidth(59),
				UtilData.getPercentOfScreenWidth(55));
		// Both sides of the logo are taken from the screen width, so its proportions stay fixed
		// whatever the screen height.
		lpForIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
		SplashLogo.setLayoutParams(lpForIcon);
		SplashLogo.setBackgroundResource(R.drawable.app_icon);

		/* Start top and bottom lines */

		LayoutParams lpForUpLines = new LayoutParams(
				UtilData.getPercentOfScreenWidth(52),
				UtilData.getPercentOfScreenWidth(9));
		lpForUpLines.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lpForUpLines.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		SplashUp.setLayoutParams(lpForUpLines);
		SplashUp.setBackgroundResource(R.drawable.up_lines);

		LayoutParams lpForDownLines = new LayoutParams(
				UtilData.getPercentOfScreenWidth(100),
				UtilData.getPercentOfScreenWidth(10));
		lpForDownLines.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lpForDownLines.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		SplashDown.setLayoutParams(lpForDownLines);
		SplashDown.setBackgroundResource(R.drawable.down_lines);

		// The Runnable runs on the main thread after SPLASH_DISPLAY_LENGTH; finishing right after
		// starting the main screen removes the splash from the back stack, so Back from the main
		// screen does not return here.
		new Handler().postDelayed(new Runnable() {

			public void run() {
				Intent mainIntent = new Intent(Splash.this,
						NMainActivity.class);
				Splash.this.startActivity(mainIntent);
				Splash.this.finish();
				}

		}, SPLASH_DISPLAY_LENGTH);
	}

	/**
	 * The empty body replaces the default finish, so Back does nothing while the splash is showing
	 * and the delayed launch still happens.
	 */
	@Override
	public void onBackPressed() {
		
		
	}
}
