package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsContactListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsContactListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The event name goes to StatisticsAgent.onEvent first, then ContactActivity opens on
        // top of settings.
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_CONTACT");
        activity.startActivity(ContactActivity.intentFor(activity));
    }
}
