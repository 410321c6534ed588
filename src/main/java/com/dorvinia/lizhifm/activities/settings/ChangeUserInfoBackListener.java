/*
 * Click handler that routes a tap on the change-user-info back control through the activity's
 * onBackPressed, the same path the system back key takes.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ChangeUserInfoBackListener implements View.OnClickListener {
    final ChangeUserInfoActivity activity;

    ChangeUserInfoBackListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.onBackPressed();
    }
}
