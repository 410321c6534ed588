/*
 * Opens the about screen from settings: each click is reported to NBSEventTrace, then the intent
 * from AboutActivity.intentFor is started with the settings activity as context.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsAboutListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsAboutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.startActivity(AboutActivity.intentFor(activity));
    }
}
