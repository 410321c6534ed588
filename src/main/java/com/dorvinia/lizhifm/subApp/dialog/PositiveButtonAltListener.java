/*
 * Forwards a tap to an optional dialog listener as button code 0 without dismissing the dialog, so
 * closing is left to the listener or the caller.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public final class PositiveButtonAltListener implements View.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final Dialog dialog;
    
    public PositiveButtonAltListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // With a null listener the tap is only reported to the tracing agent.
        if (listener != null) {
            listener.onClick(dialog, 0);
        }
    }
}
