/*
 * Runs the main screen under Robolectric against a seeded external storage root. Before each test
 * four files of distinct sizes are written and the app's static state is reset. Each test then
 * starts NMainActivity, drives the drawer through tap, and reads the names from whichever of the
 * grid or the list is visible. Sort orders, the layout toggle, the link intents, the sort dialog,
 * the Settings round trip, the ad cadence and BigAds are each checked this way.
 */
package com.briveria.fileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NMainActivityTest {
	private NMainActivity main;

	@Before
	public void fillStorage() throws Exception {
		// Sizes 1, 2, 3 and 4 bytes, so size, name and type orders all differ.
		String[] names = { "A.log", "c.doc", "b.txt", ".hidden" };
		// Each file gets i + 1 zero bytes: A.log 1, c.doc 2, b.txt 3, .hidden 4.
		for (int i = 0; i < names.length; i++) {
			try (FileOutputStream out = new FileOutputStream(
					Environment.getExternalStorageDirectory() + "/" + names[i])) {
				out.write(new byte[i + 1]);
			}
		}
		// The app's statics outlive one test in Robolectric.
		UtilData.layoutmain = 3;
		// The ad counter starts at zero so the cadence test counts from its first tap; layoutmain
		// 3, set just above, is not 1, so the grid shows first.
		setStatic(UtilData.class, "interstitalAdCout", 0);
		// A null instance makes SharedStorage build a fresh one on its next getInstance.
		setStatic(SharedStorage.class, "instance", null);
	}

	/**
	 * Writes a private static field through reflection; the null receiver works because the field
	 * is static.
	 */
	static void setStatic(Class<?> type, String name, Object value) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	private void start() {
		// setup runs create, start and resume, so the first listing and the drawer already exist.
		main = Robolectric.buildActivity(NMainActivity.class).setup().get();
	}

	/**
	 * performItemClick reaches onItemClick with this position; idling the main looper then runs
	 * posted work such as dialog fragment transactions.
	 */
	private void tap(int entry) {
		((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, entry, entry);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fails unless exactly the expected view is visible and the other is gone, then returns the
	 * names in display order.
	 */
	private List<String> listing(int shownId, int hiddenId) {
		AdapterView<?> shown = (AdapterView<?>) main.findViewById(shownId);
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals(View.GONE, main.findViewById(hiddenId).getVisibility());
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < shown.getCount(); i++)
			names.add((String) shown.getItemAtPosition(i));
		return names;
	}

	/**
	 * A -1 result shows that nothing has been saved under "sort".
	 */
	private int savedSort() {
		return NMainActivity.mSettings.getInt("sort", -1);
	}

	@Test
	public void listsStorageInSavedOrderInGridWithoutHiddenFiles() {
		// With sort 2 the extensions doc, log and txt order the files as c.doc, A.log, b.txt.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("sort", 2).commit();
		start();
		assertEquals(Arrays.asList("c.doc", "A.log", "b.txt"),
				listing(R.id.gridview, R.id.listview));
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		// Six entries; entry 5 reads "ListView" because layoutmain 3 keeps the grid on screen.
		assertEquals(6, drawer.getCount());
		assertEquals("Sort", ((ObjectDrawerItem) drawer.getItemAtPosition(0)).name);
		assertEquals("ListView", ((ObjectDrawerItem) drawer.getItemAtPosition(5)).name);
	}

	@Test
	public void entryFiveSwitchesLayoutAndOffersTheOther() {
		start();
		// 3 becomes 1, so the list shows, in the default size order of 1, 2 and 3 bytes.
		tap(5);
		assertEquals(Arrays.asList("A.log", "c.doc", "b.txt"),
				listing(R.id.listview, R.id.gridview));
		assertEquals(1, UtilData.layoutmain);
		assertEquals("GridView", NMainActivity.adapter.getItem(5).name);
		assertEquals(R.drawable.grid_view, NMainActivity.adapter.getItem(5).icon);
		// 1 becomes 0, back to the grid.
		tap(5);
		listing(R.id.gridview, R.id.listview);
		assertEquals("ListView", NMainActivity.adapter.getItem(5).name);
		assertEquals(R.drawable.list_view, NMainActivity.adapter.getItem(5).icon);
	}

	@Test
	public void shareAndLikeEntriesSendTheLinks() {
		start();
		tap(2);
		// Started intents are taken in order, so each check reads the intent from the latest tap.
		Intent share = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(UtilData.shareLink, share.getStringExtra(Intent.EXTRA_TEXT));
		tap(3);
		Intent like = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertEquals(UtilData.likeus, like.getDataString());
		tap(4);
		assertEquals(UtilData.likeusfile, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void sortDialogSavesAndAppliesOnlyWhenConfirmed() {
		start();
		tap(0);
		Dialog dialog = ((sort_dialog) main.getSupportFragmentManager()
				.findFragmentByTag("sort_dialog")).getDialog();
		// Size is preselected because nothing saved means sort 3.
		assertTrue(((RadioButton) dialog.findViewById(R.id.rbtn_size)).isChecked());
		// While one sort dialog is open, showing another adds nothing under "second".
		new sort_dialog().show(main.getSupportFragmentManager(), "second");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(main.getSupportFragmentManager().findFragmentByTag("second"));

		click(dialog, R.id.rbtn_alpha);
		// Delete_Btn confirms: sort 1 is saved and the files relist by name, ignoring case.
		click(dialog, R.id.Delete_Btn);
		assertFalse(dialog.isShowing());
		assertEquals(1, savedSort());
		assertEquals(Arrays.asList("A.log", "b.txt", "c.doc"),
				listing(R.id.gridview, R.id.listview));

		tap(0);
		dialog = ((sort_dialog) main.getSupportFragmentManager()
				.findFragmentByTag("sort_dialog")).getDialog();
		// The reopened dialog preselects the sort saved by the last confirm.
		assertTrue(((RadioButton) dialog.findViewById(R.id.rbtn_alpha)).isChecked());
		click(dialog, R.id.rbtn_type);
		// Cancle_Btn closes without saving, so the type choice is dropped and 1 stays.
		click(dialog, R.id.Cancle_Btn);
		assertFalse(dialog.isShowing());
		assertEquals(1, savedSort());
	}

	@Test
	public void settingsResultSetsSortHiddenFilesAndLayout() {
		start();
		tap(1);
		IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
		Activity settings = Robolectric.buildActivity(Settings.class, forResult.intent)
				.setup().get();
		settings.findViewById(R.id.setting_hidden_box).performClick();
		settings.findViewById(R.id.type_sort).performClick();
		settings.findViewById(R.id.rbtnlistview).performClick();
		assertEquals("ListView Selected", ShadowToast.getTextOfLatestToast());
		// Settings switches drawer entry 5 itself, before any result reaches the main screen.
		assertEquals("GridView", NMainActivity.adapter.getItem(5).name);

		// The result code is RESULT_CANCELED, yet the main screen still applies the extras.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
		shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_CANCELED,
				shadowOf(settings).getResultIntent());
		// .hidden's only dot is at index 0, so its extension is "hidden", which sorts between doc
		// and log.
		assertEquals(Arrays.asList("c.doc", ".hidden", "A.log", "b.txt"),
				listing(R.id.listview, R.id.gridview));
		assertEquals(2, savedSort());
	}

	@Test
	public void untouchedSettingsReturnsItsStartingValues() {
		start();
		tap(1);
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		Activity settings = Robolectric.buildActivity(Settings.class, request).setup().get();
		Intent result = shadowOf(settings).getResultIntent();
		// The values come back as they were sent: sort 3 by default, layout 3 from fillStorage,
		// hidden off.
		assertEquals(3, result.getIntExtra("SORT", -1));
		assertEquals(3, result.getIntExtra("LAYOUT", -1));
		assertFalse(result.getBooleanExtra("HIDDEN", true));
	}

	@Test
	public void everyThirdTapAfterTheThirdAlternatesBigAdsAndStartApp() {
		start();
		SharedStorage storage = SharedStorage.getInstance(main);
		// Taps 1 to 3 start nothing.
		for (int i = 0; i < 3; i++)
			tap(5);
		assertNull(shadowOf(main).getNextStartedActivity());
		// Tap 4 starts BigAds with the AdMob unit id and marks AdMob as shown.
		tap(5);
		Intent ad = shadowOf(main).getNextStartedActivity();
		assertEquals(BigAds.class.getName(), ad.getComponent().getClassName());
		assertEquals(main.getString(R.string.big_admob_id), ad.getStringExtra("ad_id"));
		assertTrue(storage.getIsAdMobShown());
		// Taps 5 to 7 start no activity, and the flag is back to false.
		for (int i = 0; i < 3; i++)
			tap(5);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(storage.getIsAdMobShown());
	}

	@Test
	public void bigAdsFinishesWhenItsAdCloses() {
		Intent ad = new Intent(RuntimeEnvironment.getApplication(), BigAds.class)
				.putExtra("ad_id", "placeholder");
		// With any non-null unit id the ad loads, shows and closes inside onCreate, so the
		// activity is already finishing after setup.
		assertTrue(Robolectric.buildActivity(BigAds.class, ad).setup().get().isFinishing());
	}
}
