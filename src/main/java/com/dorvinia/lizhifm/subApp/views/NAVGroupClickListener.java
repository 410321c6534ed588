/*
 * Forwards a tap on a navigation group child to the layout's listener with the Integer position
 * from the view's tag, and does nothing when no listener is set.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NAVGroupClickListener implements View.OnClickListener {
	final SubNAVGroupLayout owner;

	NAVGroupClickListener(SubNAVGroupLayout layout) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		if (owner.listener != null) {
			int position = (Integer) v.getTag();
			// Logs the layout's stored current position, not the clicked one.
			Logger.e("xiaoming NAVGroupLayout mCurrPosition=%s", owner.currentPosition);
			owner.listener.onItemClick(position);
		}
	}
}
