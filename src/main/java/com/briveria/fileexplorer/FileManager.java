package com.briveria.fileexplorer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists a folder's entry names in the chosen sort order. Sort types: 0 none (the order the folder
 * gives), 1 name, 2 type (extension, then name), 3 size, smallest first.
 */
public class FileManager {
	private int mSortType = 3;
	private boolean mShowHiddenFiles = false;
	private String mCurrentDir;

	public void setSortType(int type) {
		mSortType = type;
	}

	public void setShowHiddenFiles(boolean show) {
		mShowHiddenFiles = show;
	}

	public String getCurrentDir() {
		return mCurrentDir;
	}

	/**
	 * Makes the folder current and returns its entry names. Dot-named entries are left out unless
	 * hidden files show.
	 */
	public ArrayList<String> getNextDir(String path, boolean isFullPath) {
		File dir = new File(path);
		mCurrentDir = dir.getPath();
		ArrayList<File> files = new ArrayList<File>();
		File[] list = dir.listFiles();
		if (list != null) {
			for (File file : list) {
				if (mShowHiddenFiles || !file.getName().startsWith("."))
					files.add(file);
			}
		}
		if (mSortType > 0)
			Collections.sort(files, new Comparator<File>() {
				public int compare(File a, File b) {
					if (mSortType == 3)
						return Long.compare(a.length(), b.length());
					if (mSortType == 2) {
						int type = extension(a).compareToIgnoreCase(extension(b));
						if (type != 0)
							return type;
					}
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});
		ArrayList<String> names = new ArrayList<String>();
		for (File file : files)
			names.add(file.getName());
		return names;
	}

	private static String extension(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
