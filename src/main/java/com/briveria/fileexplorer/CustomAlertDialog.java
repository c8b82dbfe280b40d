package com.briveria.fileexplorer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shows the text and two buttons stored under UtilData's key names. Either button closes it.
 */
public class CustomAlertDialog extends DialogFragment {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		return new AlertDialog.Builder(getActivity())
				.setMessage(args.getString(UtilData.alertText_str))
				.setPositiveButton(args.getString(UtilData.positiveBtn_name), null)
				.setNegativeButton(args.getString(UtilData.negitiveBtn_name), null)
				.create();
	}
}
