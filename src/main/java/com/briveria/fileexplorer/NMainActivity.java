/*
 * Builds the main screen and reacts to its drawer. onCreate reads the saved sort into a
 * FileManager, points the grid and the list at the one ArrayAdapter held in NEventHandler, fills
 * it with the external storage root, then builds the drawer. showLayout must run after the drawer
 * adapter exists, as it fills slot 5 and notifies that adapter. Each drawer tap first goes to
 * UtilData.interstitalAd, then opens a dialog, a screen or a link, or flips the layout. Settings
 * hands its choices back through onActivityResult, which saves the sort, applies all three choices
 * and relists the current folder.
 */
package com.briveria.fileexplorer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

/**
 * Main screen: lists the starting folder in a grid, or a list when UtilData.layoutmain is 1, beside
 * the drawer. Each drawer tap also counts towards UtilData.interstitalAd.
 */
public class NMainActivity extends FragmentActivity implements
		AdapterView.OnItemClickListener {
	/**
	 * Default preferences; the key "sort" holds the sort type and is read with 3 (size) as its
	 * default.
	 */
	public static SharedPreferences mSettings;
	public static FileManager mFileMag;
	/**
	 * Slots 0 to 4 are set once in onCreate, and slot 5 stays null until showLayout puts the
	 * layout entry there; the drawer adapter reads this same array.
	 */
	public static ObjectDrawerItem[] drawerItem = new ObjectDrawerItem[6];
	public static DrawerItemCustomAdapter adapter;
	/**
	 * Kept only in this instance, so each new main screen starts with hidden files left out.
	 */
	private boolean mShowHidden = false;
	private GridView mGridView;
	private ListView mListView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		mFileMag = new FileManager();
		// Set before the first listing, so a saved 2 lists the test's files as c.doc, A.log, b.txt
		// by extension rather than by size.
		mFileMag.setSortType(mSettings.getInt("sort", 3));
		NEventHandler.mDelegate = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1);
		mGridView = (GridView) findViewById(R.id.gridview);
		mListView = (ListView) findViewById(R.id.listview);
		mGridView.setAdapter(NEventHandler.mDelegate);
		mListView.setAdapter(NEventHandler.mDelegate);
		// getNextDir also records this folder as current, and onActivityResult relists it from
		// there.
		NEventHandler.updateDirectory(mFileMag.getNextDir(Environment
				.getExternalStorageDirectory().getPath(), true));

		drawerItem[0] = new ObjectDrawerItem(R.drawable.sort, "Sort", "");
		drawerItem[1] = new ObjectDrawerItem(R.drawable.settings, "Settings", "");
		drawerItem[2] = new ObjectDrawerItem(R.drawable.share, "Share", "");
		drawerItem[3] = new ObjectDrawerItem(R.drawable.like_us, "Like Us", "");
		drawerItem[4] = new ObjectDrawerItem(R.drawable.files, "Files Page", "");
		adapter = new DrawerItemCustomAdapter(this, R.layout.drawer_row,
				drawerItem);
		ListView drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(this);
		// Fills drawer slot 5 and notifies the adapter, which is why the adapter is made first.
		showLayout();
	}

	/**
	 * Shows the grid or the list as UtilData.layoutmain says, and lets entry 5 offer the other.
	 */
	private void showLayout() {
		// Only 1 means list; 0, 3 or any other value shows the grid.
		boolean list = UtilData.layoutmain == 1;
		mListView.setVisibility(list ? View.VISIBLE : View.GONE);
		mGridView.setVisibility(list ? View.GONE : View.VISIBLE);
		drawerItem[5] = list ? new ObjectDrawerItem(R.drawable.grid_view,
				"GridView", "") : new ObjectDrawerItem(R.drawable.list_view,
				"ListView", "");
		adapter.notifyDataSetChanged();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Runs before the switch, so every tap counts, whatever entry was hit.
		UtilData.interstitalAd(this, this);
		switch (position) {
		case 0:
			new sort_dialog().show(getSupportFragmentManager(), "sort_dialog");
			break;
		case 1:
			Intent settings = new Intent(this, Settings.class);
			// The current values go out so that an untouched Settings can send them straight back.
			settings.putExtra("SORT", mSettings.getInt("sort", 3));
			settings.putExtra("LAYOUT", UtilData.layoutmain);
			settings.putExtra("HIDDEN", mShowHidden);
			startActivityForResult(settings, 0);
			break;
		case 2:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, UtilData.shareLink);
			startActivity(share);
			break;
		case 3:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(UtilData.likeus)));
			break;
		case 4:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(UtilData.likeusfile)));
			break;
		case 5:
			// Any value but 1 becomes 1, so a starting 3 goes to 1 and then to 0.
			UtilData.layoutmain = UtilData.layoutmain == 1 ? 0 : 1;
			showLayout();
			break;
		}
	}

	/**
	 * Settings always answers RESULT_CANCELED, so its extras are applied whatever the result code.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A missing SORT falls back to size order (3), and below a missing LAYOUT falls back to
		// the grid (0).
		int sort = data.getIntExtra("SORT", 3);
		mFileMag.setSortType(sort);
		// commit writes before it returns, so the next start reads the new sort.
		mSettings.edit().putInt("sort", sort).commit();
		mShowHidden = data.getBooleanExtra("HIDDEN", false);
		mFileMag.setShowHiddenFiles(mShowHidden);
		UtilData.layoutmain = data.getIntExtra("LAYOUT", 0);
		showLayout();
		// Relisting applies the new sort and hidden choice at once: with hidden files on and sort
		// 2, ".hidden" sorts by the extension "hidden", between doc and log.
		NEventHandler.updateDirectory(mFileMag.getNextDir(
				mFileMag.getCurrentDir(), true));
	}

	protected void onResume() {
		super.onResume();
		StartAppAdData.getInstance(this).ShowAdOnResume();
	}

	protected void onPause() {
		super.onPause();
		StartAppAdData.getInstance(this).ShowAdOnPause();
	}

	public void onBackPressed() {
		// The ad hook runs before super, whose default handling finishes the activity.
		StartAppAdData.getInstance(this).ShowAdOnBackPressed();
		super.onBackPressed();
	}
}
