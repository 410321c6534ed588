/*
 * Click handler that calls SettingsActivity.logout() directly, with no confirm dialog, after
 * reporting the click to NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsRetryClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsRetryClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.logout();
    }
}
