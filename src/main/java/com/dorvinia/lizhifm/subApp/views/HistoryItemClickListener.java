/*
 * Forwards a tap on a history row to the owning item's listener with the Integer position held in
 * the view's tag; the listener must already be set.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class HistoryItemClickListener implements View.OnClickListener {
	final SubHistoryListItem owner;

	HistoryItemClickListener(SubHistoryListItem item) {
		owner = item;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// 视图的tag保存条目位置
		owner.listener.onItemClick((Integer) v.getTag());
	}
}
