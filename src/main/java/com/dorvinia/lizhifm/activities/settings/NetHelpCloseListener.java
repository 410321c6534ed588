/*
 * Closes the network help screen when its close control is clicked, after reporting the click to
 * NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class NetHelpCloseListener  implements View.OnClickListener {
	final NetUnConnectedHelpActivity activity;
	NetHelpCloseListener(NetUnConnectedHelpActivity activity) {
		this.activity = activity;
	}
			
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.finish();
	}
}
