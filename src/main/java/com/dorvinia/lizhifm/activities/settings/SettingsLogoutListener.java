/*
 * Asks for confirmation before logging out.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class SettingsLogoutListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsLogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The event is logged on the first click, before the user confirms, so cancelled logouts
        // are counted too.
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_LOGOUT");
        // The logout itself is left to SettingsLogoutConfirmAction, which receives this listener.
        activity.showConfirmDialog(activity.getString(R.string.app_name), activity.getString(R.string.settings_logout_alert_msg), new SettingsLogoutConfirmAction(this));
    }
}
