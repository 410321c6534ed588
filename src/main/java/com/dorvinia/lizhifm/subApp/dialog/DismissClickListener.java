/*
 * Dismisses the held dialog on each tap after reporting the click; SubDialogFactory uses it for
 * the share dialog's left button.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    
    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        dialog.dismiss();
    }
}
