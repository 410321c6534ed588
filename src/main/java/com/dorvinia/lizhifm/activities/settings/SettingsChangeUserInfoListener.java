/*
 * Opens the change-user-info screen from settings; the back control on that screen uses
 * ChangeUserInfoBackListener. Each click is traced, then ChangeUserInfoActivity.intentFor builds
 * the intent.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsChangeUserInfoListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsChangeUserInfoListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.startActivity(ChangeUserInfoActivity.intentFor(activity));
    }
}
