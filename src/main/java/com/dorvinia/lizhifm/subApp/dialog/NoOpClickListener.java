/*
 * Reports the click to the tracing agent and takes no other action.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
    }
}
