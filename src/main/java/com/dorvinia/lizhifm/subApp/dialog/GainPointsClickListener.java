/*
 * Starts the gain-points activity from the stored context and then dismisses the dialog;
 * SubDialogFactory wires it to the share dialog's right button.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.subApp.activitys.SubGainPointsActivity;

final class GainPointsClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;
    
    GainPointsClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The activity is launched before dismissal, using the context that was passed to the
        // factory rather than the tapped view.
        context.startActivity(SubGainPointsActivity.buildIntent(context));
        dialog.dismiss();
    }
}
