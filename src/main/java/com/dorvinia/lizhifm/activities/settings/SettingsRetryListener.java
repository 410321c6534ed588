/*
 * Click handler that calls SettingsActivity.logout() straight away, without a confirm dialog,
 * after reporting the click to NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsRetryListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsRetryListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.logout();
    }
}
