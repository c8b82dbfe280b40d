package com.briveria.fileexplorer;

/**
 * One drawer entry: its icon, its name and a second text.
 */
public class ObjectDrawerItem {
	public int icon;
	public String name;
	public String info;

	public ObjectDrawerItem(int icon, String name, String info) {
		this.icon = icon;
		this.name = name;
		this.info = info;
	}
}
