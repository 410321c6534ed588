/*
 * Toggles the selected flag of a history item's model on tap and swaps the icon of the clicked
 * view, which must be an ImageView, to match. It then reports the new state to the owner's
 * listener if one is set.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class HistorySelectListener implements View.OnClickListener {
	final SubHistoryListItem owner;

	HistorySelectListener(SubHistoryListItem item) {
		owner = item;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.item.selected = !owner.item.selected;
		if (owner.item.selected) {
			((ImageView) v).setImageResource(R.drawable.a_btn_selected);
		} else {
			((ImageView) v).setImageResource(R.drawable.a_btn_optional);
		}
		if (owner.listener != null) {
			owner.listener.onSelectChanged(owner.item.selected);
		}
	}
}
