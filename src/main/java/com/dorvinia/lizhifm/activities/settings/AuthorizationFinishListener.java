/*
 * Click handler that closes the authorization manager screen: after reporting the click to
 * NBSEventTrace, it calls finish() on the activity it was built with.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class AuthorizationFinishListener implements View.OnClickListener {
    final AuthorizationManagerActivity activity;

    AuthorizationFinishListener(AuthorizationManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.finish();
    }
}
