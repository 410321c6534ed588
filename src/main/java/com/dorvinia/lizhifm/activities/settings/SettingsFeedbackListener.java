package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsFeedbackListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsFeedbackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The event name is passed to StatisticsAgent.onEvent before FeedBackActivity starts,
        // so it goes out even if that start fails.
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_FEEDBACK");
        activity.startActivity(FeedBackActivity.intentFor(activity));
    }
}
