/*
 * setItems replaces every child with one padded TextView per name. Each item is tagged with its
 * index and gets its own NAVGroupClickListener on this layout.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of navigation items, each tagged with its position; a click tells the listener.
 */
public final class SubNAVGroupLayout extends LinearLayout {
	public OnItemClickListener listener;
	/**
	 * setItems never changes this value.
	 */
	public int currentPosition;

	public SubNAVGroupLayout(Context context) {
		super(context);
	}

	public final void setItems(String[] names) {
		// Clearing first keeps repeated calls from adding items after the old ones; an empty array
		// leaves the row empty.
		removeAllViews();
		for (int i = 0; i < names.length; i++) {
			TextView item = new TextView(getContext());
			item.setText(names[i]);
			// These padding values are pixels, not density-independent units.
			item.setPadding(24, 16, 24, 16);
			item.setTag(i);
			item.setOnClickListener(new NAVGroupClickListener(this));
			addView(item);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}
}
