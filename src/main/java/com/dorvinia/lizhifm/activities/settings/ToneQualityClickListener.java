/*
 * Opens the audio quality screen from play settings, logging an analytics event before starting it
 * through SelectAudioQualityActivity.intentFor.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ToneQualityClickListener implements View.OnClickListener {
final PlaySettingsActivity activity;

ToneQualityClickListener(PlaySettingsActivity activity) {
	this.activity = activity;
}
			
			@Override
			public final void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				StatisticsAgent.onEvent(activity,"EVENT_SETTING_TONE_QUALITY");
				Intent intent = SelectAudioQualityActivity.intentFor(activity);
				activity.startActivity(intent);

			}
		}
