/*
 * Shows a frameless sort picker that starts from the saved sort preference and tracks the tapped
 * choice in Settings.sort_state. On confirm, it applies that choice to the file manager, saves it
 * and refreshes the current directory. A static flag stops a second copy from showing while one is
 * open; onDismiss clears it.
 */
package com.briveria.fileexplorer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class sort_dialog extends DialogFragment {
	private RadioButton rbtn_none, rbtn_alpha, rbtn_type, rbtn_size,rbutton;
	private RadioGroup rbt_sort_group;
	private Button positiveButton, negitiveButton;
	private static boolean dialogShown = false;
	RelativeLayout drawerView = null;
	View view;

	public sort_dialog() {
		drawerView = null;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		view = inflater.inflate(R.layout.sort_dialouge, container);
		positiveButton = (Button) view.findViewById(R.id.Delete_Btn);
		negitiveButton = (Button) view.findViewById(R.id.Cancle_Btn);
		rbt_sort_group=(RadioGroup) view.findViewById(R.id.rgroup_sort);
		rbtn_none=(RadioButton) view.findViewById(R.id.rbtn_none);
		rbtn_alpha=(RadioButton) view.findViewById(R.id.rbtn_alpha);
		rbtn_type=(RadioButton) view.findViewById(R.id.rbtn_type);
		rbtn_size=(RadioButton) view.findViewById(R.id.rbtn_size);

		positiveButton.setOnClickListener(new AlertDialogClickListener());
		negitiveButton.setOnClickListener(new AlertDialogClickListener());
		// The "sort" preference defaults to 3, size, which matches Settings, where unknown codes
		// also mean size; a stored value outside 0 to 3 leaves every button unchecked.
		Settings.sort_state = NMainActivity.mSettings.getInt("sort", 3);
		switch (Settings.sort_state) {
		case 0: {
			rbtn_none.setChecked(true);
			break;
		}
		case 1: {
			rbtn_alpha.setChecked(true);
			break;
		}
		case 2: {
			rbtn_type.setChecked(true);
			break;
		}
		case 3: {
			rbtn_size.setChecked(true);
			break;
		}
		}
		
		rbtn_none.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					// Taps only change the shared field; nothing is saved until the Delete_Btn
					// button is pressed.
					Settings.sort_state = 0;
				
			}
		});
		rbtn_alpha.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					Settings.sort_state = 1;
				
			}
		});
		rbtn_type.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					Settings.sort_state = 2;
				
			}
		});
		rbtn_size.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					Settings.sort_state = 3;
				
			}
		});
		
		return view;

	}

	public void show(FragmentManager fm, String tag) {
		if (!dialogShown) {
			// dialogShown makes sure that you can show only one instance
			// of this dialog
			setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialog);
			super.show(fm, tag);
			dialogShown = true;

		}

	}

	public void onDismiss(DialogInterface dialog) {
		// Clearing the flag lets the dialog be shown again once it has closed.
		dialogShown = false;
		super.onDismiss(dialog);

	}

	public class AlertDialogClickListener implements View.OnClickListener {
		Intent it;

		@Override
		public void onClick(View v) {
			SharedPreferences.Editor ed = NMainActivity.mSettings.edit();
			switch (v.getId()) {
			// Delete_Btn acts as the confirm button: the code in Settings.sort_state is applied,
			// stored under "sort" and the listing refreshed; any other button only dismisses.
			case R.id.Delete_Btn:
				NMainActivity.mFileMag
						.setSortType(Settings.sort_state);
				ed.putInt("sort",
						Settings.sort_state);
				ed.commit();
				// Called after setSortType and the commit, so the refresh of the current directory
				// is requested only once the new sort type is in place.
				NEventHandler
						.updateDirectory(NMainActivity.mFileMag
								.getNextDir(
										NMainActivity.mFileMag.getCurrentDir(),
										true));
				break;

			}
			// Dismissing after the switch closes the dialog for both buttons, which also triggers
			// onDismiss and resets dialogShown.
			getDialog().dismiss();

		}

	}
}
