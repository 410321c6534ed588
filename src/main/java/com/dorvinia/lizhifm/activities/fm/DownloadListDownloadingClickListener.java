/*
 * Opens the in-progress downloads screen from the download list. It then logs an analytics event
 * for that click, after the new activity has been started.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class DownloadListDownloadingClickListener implements View.OnClickListener {
    final DownloadListActivity activity;

    DownloadListDownloadingClickListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.startActivity(DownloadingProgramListActivity.intentFor(this.activity));
        StatisticsAgent.onEvent(this.activity, "EVENT_FINDER_SUB_DOWNLOAD_ING");
    }
}
