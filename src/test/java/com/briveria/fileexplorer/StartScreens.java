/*
 * Seeds the storage root with three entries so the main screen has something to list. It then
 * launches the splash, draws it to a PNG, lets the splash delay pass, and builds the main screen
 * from the intent the splash started before drawing that too. Native graphics mode gives real
 * pixels, and the qualifiers give a 720 by 1280 pixel screen.
 */
package com.briveria.fileexplorer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does, on Robolectric as the device, and saves a picture of the
 * splash and of the main screen it opens under target/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreens {

	@Test
	public void start() throws Exception {
		// mkdirs makes every name a folder, notes.txt included.
		for (String name : new String[] { "Music", "Pictures", "notes.txt" })
			new File(Environment.getExternalStorageDirectory(), name).mkdirs();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.briveria.fileexplorer");
		// visible() attaches the window, so the decor view has a size to draw.
		Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().visible().get();
		save(splash, "target/splash.png");
		// Matches the splash's one-second delay, after which it has started the main screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		Intent main = shadowOf(splash).getNextStartedActivity();
		save(Robolectric.buildActivity(NMainActivity.class, main).setup().visible().get(),
				"target/main.png");
	}

	private static void save(Activity activity, String path) throws Exception {
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// target/ is relative to the working directory and must already exist, as FileOutputStream
		// makes no folders.
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + path);
	}
}
