/*
 * Opens the message notification settings: each click records EVENT_SETTING_MESSAGE_NOTIFY with
 * StatisticsAgent, then starts the intent from MessageNotificationActivity.intentFor on top of
 * settings.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsMessageNotifyListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsMessageNotifyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_MESSAGE_NOTIFY");
        activity.startActivity(MessageNotificationActivity.intentFor(activity));
    }
}
