/*
 * Back-button handler for the download list. It reports the click to the NBS tracer and finishes
 * the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DownloadListBackClickListener implements View.OnClickListener {
    final DownloadListActivity activity;

    DownloadListBackClickListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
