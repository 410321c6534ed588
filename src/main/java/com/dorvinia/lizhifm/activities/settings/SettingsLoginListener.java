/*
 * Starts login from settings and expects a result back, after sending an analytics event for the
 * click.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.account.LoginActivity;

final class SettingsLoginListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsLoginListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_LOGIN ");
        // Request code 4098 lets the settings activity match this login result when it comes back.
        activity.startActivityForResult(LoginActivity.intentFor(activity), 4098);
    }
}
