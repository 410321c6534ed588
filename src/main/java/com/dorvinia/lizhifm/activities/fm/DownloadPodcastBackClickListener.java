/*
 * Back-button handler for the podcast program download screen. It reports the click to the NBS
 * tracer, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DownloadPodcastBackClickListener implements View.OnClickListener {
    final DownloadPodcastProgramActivity activity;

    DownloadPodcastBackClickListener(DownloadPodcastProgramActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
