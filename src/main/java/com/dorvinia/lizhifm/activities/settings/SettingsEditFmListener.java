/*
 * Opens EditFMActivity from settings on click, after reporting the click to NBSEventTrace; no
 * other state is read or changed.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.fm.EditFMActivity;

final class SettingsEditFmListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsEditFmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Opens EditFMActivity. Unlike most neighbours, it passes no event name to
        // StatisticsAgent.onEvent.
        activity.startActivity(EditFMActivity.intentFor(activity));
    }
}
