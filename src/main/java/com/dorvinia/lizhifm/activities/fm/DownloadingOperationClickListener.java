/*
 * Operation button handler for the in-progress downloads screen. It reports the click to the NBS
 * tracer, then asks the activity to pause all its downloads.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DownloadingOperationClickListener implements View.OnClickListener {
    final DownloadingProgramListActivity activity;

    DownloadingOperationClickListener(DownloadingProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        DownloadingProgramListActivity.pauseAllDownloads(this.activity);
    }
}
