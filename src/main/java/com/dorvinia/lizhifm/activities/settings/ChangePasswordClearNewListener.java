/*
 * Click handler for the new-password clear control: it reports the click to NBSEventTrace, then
 * empties the activity's newPasswordEdit field by setting its text to an empty string.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ChangePasswordClearNewListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClearNewListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.newPasswordEdit.setText("");
    }
}
