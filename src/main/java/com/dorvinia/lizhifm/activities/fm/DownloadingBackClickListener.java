/*
 * Back-button handler for the in-progress downloads screen. It reports the click to the NBS
 * tracer, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DownloadingBackClickListener implements View.OnClickListener {
    final DownloadingProgramListActivity activity;

    DownloadingBackClickListener(DownloadingProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
