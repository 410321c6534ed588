/*
 * Back-button handler for the collected program list. It reports the click to the NBS event
 * tracer, then finishes the activity so the list screen closes.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CollectProgramListBackClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListBackClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
