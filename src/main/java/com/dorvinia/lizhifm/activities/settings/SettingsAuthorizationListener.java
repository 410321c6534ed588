/*
 * Opens the authorization manager from settings: after reporting the click, it starts the intent
 * from AuthorizationManagerActivity.intentFor. That screen's own close button is handled by
 * AuthorizationFinishListener.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingsAuthorizationListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsAuthorizationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.startActivity(AuthorizationManagerActivity.intentFor(activity));
    }
}
