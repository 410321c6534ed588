/*
 * Forwards a tap to an optional dialog listener as button code 1 and then dismisses the dialog;
 * SubDialogFactory attaches it to the exit dialog's cancel view.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CancelClickListener implements View.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    CancelClickListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // A null listener is allowed: the callback is skipped, but the dialog still closes after
        // it.
        if (listener != null) {
            listener.onClick(dialog, 1);
        }
        dialog.dismiss();
    }
}
