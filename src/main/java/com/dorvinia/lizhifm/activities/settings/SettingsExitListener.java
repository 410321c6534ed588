/*
 * Asks for confirmation before exiting: a click shows a confirm dialog titled with the app name,
 * carrying the exit alert message.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class SettingsExitListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsExitListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The exit itself is left to SettingsExitConfirmAction, which receives this listener.
        activity.showConfirmDialog(activity.getString(R.string.app_name), activity.getString(R.string.settings_exit_alert_msg), new SettingsExitConfirmAction(this));
    }
}
