/*
 * On Wi-Fi, starts all downloads straight away. On any other connection, it first shows a confirm
 * dialog with the download alert text, and DownloadingContinueConfirmListener handles the answer.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.NetworkUtils;

final class DownloadingStartClickListener implements View.OnClickListener {
    final DownloadingProgramListActivity activity;

    DownloadingStartClickListener(DownloadingProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if(NetworkUtils.isWifi(this.activity)) {
            DownloadingProgramListActivity.startAllDownloads(this.activity);
        }
        else {
            this.activity.showConfirmDialog(this.activity.getString(R.string.download_alert_title), this.activity.getString(R.string.continue_download_alert_msg), new DownloadingContinueConfirmListener(this));
        }
    }
}
