/*
 * After SelectableListItem builds its views, wires the row and its select image to the download
 * listeners, each given this row.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;

/**
 * A row of the downloaded list.
 */
public final class DownloadedListItem extends SelectableListItem {

	public DownloadedListItem(Context context) {
		super(context);
		setOnClickListener(new DownloadedItemClickListener(this));
		selectImage.setOnClickListener(new DownloadedSelectListener(this));
	}
}
