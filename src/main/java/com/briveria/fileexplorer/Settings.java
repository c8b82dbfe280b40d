/*
 * Lets the user choose a sort order, a grid or list layout, and whether hidden files show, then
 * hands these choices back to the caller. The starting values arrive as SORT, LAYOUT and HIDDEN
 * extras. Each control's listener writes its new value into one shared result intent and marks
 * that setting as changed. onResume fills in the keys the user did not touch, so the result
 * carries all three. sort_state and layout_state are public statics, and sort_dialog reads and
 * writes sort_state as well.
 */
package com.briveria.fileexplorer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class Settings extends Activity {

	/**
	 * Each flag is set by a listener once the user touches that setting, and onResume then leaves
	 * that extra alone instead of overwriting it.
	 */
	private boolean mSortChanged = false;
	private boolean mLayoutChanged = false;
	private boolean mHiddenChanged = false;
	private boolean hidden_state;
	public static int sort_state = 0;
	private Intent resultIntent = new Intent();
	public static int layout_state = 0;
	private RadioButton rbtn_none, rbtn_alpha, rbtn_type, rbtn_size;
	private RadioGroup sortgroup;
	private RadioGroup layoutgroup;
	private RadioButton rbuttongrid,rbuttonlist;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		Intent i = getIntent();
		// The launching intent must carry extras; a missing int key reads as 0 and a missing
		// boolean key as false.
		sort_state = i.getExtras().getInt("SORT");
		layout_state = i.getExtras().getInt("LAYOUT");
		hidden_state = i.getExtras().getBoolean("HIDDEN");
		CheckBox hidden_bx = (CheckBox) findViewById(R.id.setting_hidden_box);
		sortgroup = (RadioGroup) findViewById(R.id.sortgroup);
		rbtn_none = (RadioButton) findViewById(R.id.none_sort);
		rbtn_alpha = (RadioButton) findViewById(R.id.alpha_sort);
		rbtn_type = (RadioButton) findViewById(R.id.type_sort);
		rbtn_size = (RadioButton) findViewById(R.id.size_sort);
		hidden_bx.setChecked(hidden_state);
		if (sort_state == 0) {
			rbtn_none.setChecked(true);
			rbtn_alpha.setChecked(false);
			rbtn_type.setChecked(false);
			rbtn_size.setChecked(false);
		} else if (sort_state == 1) {
			rbtn_alpha.setChecked(true);
			rbtn_none.setChecked(false);
			rbtn_type.setChecked(false);
			rbtn_size.setChecked(false);
		} else if (sort_state == 2) {
			rbtn_type.setChecked(true);
			rbtn_none.setChecked(false);
			rbtn_alpha.setChecked(false);
			rbtn_size.setChecked(false);
		} else {
			rbtn_size.setChecked(true);
			rbtn_none.setChecked(false);
			rbtn_alpha.setChecked(false);
			rbtn_type.setChecked(false);
		}
		hidden_bx
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						hidden_state = isChecked;
						resultIntent.putExtra("HIDDEN", hidden_state);
						mHiddenChanged = true;
					}
				});
		rbtn_none.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {


				// The codes 0 to 3 are the same sort codes used by the initial check above and by
				// sort_dialog; putExtra replaces any earlier SORT value, so only the last click
				// counts.
				sort_state = 0;
				resultIntent.putExtra("SORT", sort_state);
				mSortChanged = true;

			}
		});
		rbtn_alpha.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				sort_state = 1;
				resultIntent.putExtra("SORT", sort_state);
				mSortChanged = true;

			}
		});
		rbtn_type.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				sort_state = 2;
				resultIntent.putExtra("SORT", sort_state);
				mSortChanged = true;

			}
		});
		rbtn_size.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				sort_state = 3;
				resultIntent.putExtra("SORT", sort_state);
				mSortChanged = true;

			}
		});
		
		layoutgroup = (RadioGroup) findViewById(R.id.layoutgroup);
		rbuttongrid=(RadioButton) findViewById(R.id.rbtngridview);
		rbuttonlist=(RadioButton) findViewById(R.id.rbtnlistview);
		
		// The starting layout check comes from UtilData.layoutmain rather than the LAYOUT extra: 1
		// checks list, and any other value checks grid.
		if(UtilData.layoutmain==1){
			rbuttonlist.setChecked(true);
			rbuttongrid.setChecked(false);	
		}else{
			rbuttonlist.setChecked(false);
			rbuttongrid.setChecked(true);
		}
		
		rbuttongrid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(Settings.this, "GridView Selected", Toast.LENGTH_SHORT).show();
				layout_state = 0;
				// Drawer slot 5 is swapped to offer the opposite layout, so picking grid shows a
				// ListView entry; notifyDataSetChanged redraws the drawer at once, before this
				// screen returns.
				NMainActivity.drawerItem[5] = new ObjectDrawerItem(
						R.drawable.list_view, "ListView", "");
				NMainActivity.adapter.notifyDataSetChanged();
				resultIntent.putExtra("LAYOUT", layout_state);
				mLayoutChanged = true;

			}
		});
		rbuttonlist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(Settings.this, "ListView Selected", Toast.LENGTH_SHORT).show();
				layout_state = 1;
				NMainActivity.drawerItem[5] = new ObjectDrawerItem(
						R.drawable.grid_view, "GridView", "");
				NMainActivity.adapter.notifyDataSetChanged();
				resultIntent.putExtra("LAYOUT", layout_state);
				mLayoutChanged = true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again on each return to the foreground; an untouched setting
		// still needs its extra so the caller reads the original value back.
		if (!mSortChanged)
			resultIntent.putExtra("SORT", sort_state);
		if (!mLayoutChanged)
			resultIntent.putExtra("LAYOUT", layout_state);
		if (!mHiddenChanged)
			resultIntent.putExtra("HIDDEN", hidden_state);
		// The result is posted as RESULT_CANCELED while still carrying the chosen values.
		setResult(RESULT_CANCELED, resultIntent);
	}
}
