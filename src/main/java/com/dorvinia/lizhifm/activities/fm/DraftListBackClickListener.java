/*
 * Back-button handler for the draft list. It reports the click to the NBS tracer and finishes the
 * activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DraftListBackClickListener implements View.OnClickListener {
    final DraftListActivity activity;

    DraftListBackClickListener(DraftListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
