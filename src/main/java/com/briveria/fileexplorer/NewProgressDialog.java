/*
 * Creates the dialog each time the fragment needs one, reading both texts from the arguments
 * bundle, so that bundle must be set before the fragment is shown.
 */
package com.briveria.fileexplorer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Indeterminate progress with the "title" and "message" arguments.
 */
public class NewProgressDialog extends DialogFragment {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setTitle(getArguments().getString("title"));
		dialog.setMessage(getArguments().getString("message"));
		dialog.setIndeterminate(true);
		return dialog;
	}
}
