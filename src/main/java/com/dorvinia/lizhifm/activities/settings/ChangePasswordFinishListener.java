/*
 * Closes the change-password screen on click: it reports the click, hides the soft keyboard
 * through the activity, then finishes the activity, in that order.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ChangePasswordFinishListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordFinishListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideSoftKeyboard();
        activity.finish();
    }
}
