/*
 * Checks UtilData's helpers and SharedStorage under Robolectric. The dialog helpers need a
 * FragmentManager, which mainScreen takes from a freshly started NMainActivity, and each show is
 * followed by idling the main looper so that the fragment transaction runs. The other tests call
 * the text, screen, version and network helpers directly on the application or on a started
 * Splash.
 */
package com.briveria.fileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilDataTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private FragmentManager mainScreen() {
		return Robolectric.buildActivity(NMainActivity.class).setup().get()
				.getSupportFragmentManager();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void progressDialogShowsTitleAndMessageUntilClosed() {
		FragmentManager fm = mainScreen();
		UtilData.commonProgressBarDialog("Copying", "Please wait", false, fm);
		idle();
		// The progress dialog fragment is added under the tag "mapViewDialog".
		Dialog dialog = ((NewProgressDialog) fm.findFragmentByTag("mapViewDialog")).getDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Copying", shadowOf(dialog).getTitle());
		assertEquals("Please wait", shadowOf((ProgressDialog) dialog).getMessage());
		// closeProgressBarDialog takes no FragmentManager, yet it closes the dialog opened above.
		UtilData.closeProgressBarDialog();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void alertDialogShowsTextAndButtonsThatClose() {
		CustomAlertDialog alert = new CustomAlertDialog();
		UtilData.commonAlertDialog(alert, "Delete file?", "Delete", "Keep", mainScreen());
		idle();
		AlertDialog dialog = (AlertDialog) alert.getDialog();
		assertEquals("Delete file?", shadowOf(dialog).getMessage());
		assertEquals("Delete", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("Keep", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// The buttons have no listeners, and the AlertDialog still dismisses on a click.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void passwordDefaultsThenKeepsTheSetOne() throws Exception {
		// Clearing the instance makes getInstance build a fresh SharedStorage, so the default
		// password is read rather than one from an earlier test.
		NMainActivityTest.setStatic(SharedStorage.class, "instance", null);
		assertEquals("12333", SharedStorage.getInstance(app).getPassword());
		SharedStorage.getInstance(app).setPassword("4321");
		assertEquals("4321", SharedStorage.getInstance(app).getPassword());
		// The set password is stored in default preferences under "myPassword".
		assertEquals("4321", PreferenceManager.getDefaultSharedPreferences(app)
				.getString("myPassword", null));
	}

	@Test
	public void parseStringReadsUpToTheNextHash() {
		// Returns the text between the key and the next '#': "a=5#b" with "a=" gives "5".
		assertEquals("5", UtilData.parseString("a=5#b", "a="));
		try {
			// Without a '#' after the key, the call throws StringIndexOutOfBoundsException.
			UtilData.parseString("a=5", "a=");
			throw new AssertionError("no # after the key");
		} catch (StringIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void screenAndAppInfo() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		DisplayMetrics metrics = splash.getResources().getDisplayMetrics();
		// Percentages use integer division of the pixel size: 50 gives width / 2, and 25 gives
		// height / 4.
		assertEquals(metrics.widthPixels / 2, UtilData.getPercentOfScreenWidth(50));
		assertEquals(metrics.heightPixels / 4, UtilData.getPercentOfScreenHeight(25));
		// The device info ends with "_" followed by width x height in pixels.
		assertTrue(UtilData.getDeviceInfo(splash).endsWith(
				"_" + metrics.widthPixels + "x" + metrics.heightPixels));
		assertEquals("1.0", UtilData.getAppVersionString(app));
	}

	@Test
	public void networkIsAvailableOnlyWithAnActiveNetwork() {
		// Robolectric starts with an active network; clearing it makes the check fail.
		assertTrue(UtilData.isNetworkAvailable(app));
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(UtilData.isNetworkAvailable(app));
	}
}
