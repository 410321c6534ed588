/*
 * Asks for confirmation before clearing download tasks. It shows a confirm dialog with the tips
 * title and the clear-task message. The clearing itself is left to
 * DownloadingClearConfirmListener.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class DownloadingClearTaskClickListener implements View.OnClickListener {
    final DownloadingProgramListActivity activity;

    DownloadingClearTaskClickListener(DownloadingProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.showConfirmDialog(this.activity.getString(R.string.tips), this.activity.getString(R.string.downloading_clear_download_task), new DownloadingClearConfirmListener(this));
    }
}
