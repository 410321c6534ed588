/*
 * Closes the play settings screen when its close control is clicked, after reporting the click to
 * NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class PlaySettingsCloseListener implements View.OnClickListener {	
	final PlaySettingsActivity activity;
	PlaySettingsCloseListener(PlaySettingsActivity activity) {
		this.activity = activity;
	}
			
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.finish();
	}
}
