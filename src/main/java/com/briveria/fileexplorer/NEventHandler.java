package com.briveria.fileexplorer;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Holds the adapter that the main screen's grid and list show.
 */
public class NEventHandler {
	static ArrayAdapter<String> mDelegate;

	public static void updateDirectory(ArrayList<String> content) {
		// clear and addAll refresh the grid and list.
		mDelegate.clear();
		mDelegate.addAll(content);
	}
}
