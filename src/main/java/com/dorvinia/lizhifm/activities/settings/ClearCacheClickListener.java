/*
 * Opens the cache-clearing screen from play settings, logging an analytics event first.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ClearCacheClickListener implements View.OnClickListener {
final PlaySettingsActivity activity;
ClearCacheClickListener(PlaySettingsActivity activity) {
	this.activity = activity;
}
			@Override
			public final void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				StatisticsAgent.onEvent(activity, "EVENT_SETTING_CLEAR_CACHE");
				// The target screen builds its own launch intent from this context.
				Intent intent = ClearCacheActivity.intentFor(activity);
				activity.startActivity(intent);

			}
		}
