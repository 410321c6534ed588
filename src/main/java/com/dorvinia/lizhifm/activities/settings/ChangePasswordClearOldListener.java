/*
 * Click handler for the old-password clear control: it reports the click to NBSEventTrace, then
 * empties the activity's oldPasswordEdit field by setting its text to an empty string.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ChangePasswordClearOldListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClearOldListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.oldPasswordEdit.setText("");
    }
}
