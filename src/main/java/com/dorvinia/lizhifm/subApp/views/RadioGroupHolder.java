/*
 * Wraps one TextView row. bind stores the group's id and name and shows the name. The click
 * listener made in the constructor is given this holder, whose fields hold the last bound group.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.TextView;

/**
 * Holds a radio group's row: a click opens the group.
 */
public final class RadioGroupHolder {
	final Context context;
	final TextView view;
	/**
	 * These are 0 and null until bind runs.
	 */
	long groupId;
	String groupName;

	public RadioGroupHolder(Context context, TextView view) {
		this.context = context;
		this.view = view;
		view.setOnClickListener(new RadioGroupClickListener(this));
	}

	public final void bind(long groupId, String groupName) {
		this.groupId = groupId;
		this.groupName = groupName;
		view.setText(groupName);
	}
}
