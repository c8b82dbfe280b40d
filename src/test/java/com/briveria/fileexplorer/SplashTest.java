/*
 * Launches the app as a launcher would and checks the splash: the background spans the screen
 * width and the tagline shows. A back press leaves the splash open, and the main screen is started
 * only once one second has passed, at which point the splash finishes.
 */
package com.briveria.fileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherStartsSplashWhichOpensMainScreenAfterOneSecond() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.briveria.fileexplorer");
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		int width = splash.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, splash.SplashBackground.getLayoutParams().width);
		assertEquals("Explore Your Phone Inside Out",
				((TextView) splash.findViewById(R.id.tagline)).getText().toString());

		// Back is pressed early to show that it neither closes the splash nor starts anything.
		splash.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		assertFalse(splash.isFinishing());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// 800 plus 200 ms reaches the one-second delay, so NMainActivity starts now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(NMainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
