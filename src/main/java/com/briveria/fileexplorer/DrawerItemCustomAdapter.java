package com.briveria.fileexplorer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the drawer entries. It reads the array it was given, so replacing an entry and calling
 * notifyDataSetChanged shows the new one.
 */
public class DrawerItemCustomAdapter extends ArrayAdapter<ObjectDrawerItem> {
	int layoutResourceId;

	public DrawerItemCustomAdapter(Context context, int layoutResourceId,
			ObjectDrawerItem[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId,
					parent, false);
		ObjectDrawerItem item = getItem(position);
		((ImageView) row.findViewById(R.id.imageViewIcon))
				.setImageResource(item.icon);
		((TextView) row.findViewById(R.id.textViewName)).setText(item.name);
		((TextView) row.findViewById(R.id.textViewInfo)).setText(item.info);
		return row;
	}
}
