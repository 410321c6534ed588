/*
 * Public listener that reports the click and then dismisses the dialog given at construction,
 * without calling back to any listener.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public final class PublicDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public PublicDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        dialog.dismiss();
    }
}
