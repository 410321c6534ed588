/*
 * Toggles the timed stop of playback from play settings, logging an analytics event on each click.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.util.TimingStopHelper;

final class TimingStopClickListener implements
		View.OnClickListener {
	final PlaySettingsActivity activity;
	TimingStopClickListener(PlaySettingsActivity activity) {
		this.activity = activity;
	}		
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		StatisticsAgent.onEvent(activity,
				"EVENT_SETTING_TIMING_STOP_PLAY");
		// The new state is the negation of the singleton's current state, so an enabled timer
		// becomes disabled; setEnabled receives the activity as its context.
		boolean open = !TimingStopHelper.getInstance().isEnabled();
		TimingStopHelper.getInstance().setEnabled(activity, open);
	}
}
