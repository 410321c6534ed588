/*
 * After SelectableListItem builds its views, wires the row and its select image to the history
 * listeners, each given this row.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;

/**
 * A row of the play history.
 */
public final class SubHistoryListItem extends SelectableListItem {

	public SubHistoryListItem(Context context) {
		super(context);
		setOnClickListener(new HistoryItemClickListener(this));
		selectImage.setOnClickListener(new HistorySelectListener(this));
	}
}
