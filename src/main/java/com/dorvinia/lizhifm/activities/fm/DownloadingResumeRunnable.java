/*
 * Resumes a batch of downloads, then posts DownloadingResumedRunnable to the main handler after
 * the whole list has been walked. Each resumed download is set to state 1, started in the download
 * service, and saved to storage. The service is then asked to schedule the next download.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.os.RemoteException;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.DownloadService;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadServiceHolder;

import java.util.List;

final class DownloadingResumeRunnable implements Runnable {
    final DownloadingProgramListActivity activity;
    final List<Download> downloads;

    DownloadingResumeRunnable(DownloadingProgramListActivity activity, List<Download> downloads) {
        this.activity = activity;
        this.downloads = downloads;
    }

    public void run() {
        for(Download download : this.downloads) {
            // only paused downloads (state 4) are resumed
            if(download != null && (download.state == 4)) {
                try {
                    DownloadService downloadService = DownloadServiceHolder.getService();
                    // With no download service, stored download states are reset and the item is
                    // skipped instead of started.
                    if(downloadService == null) {
                        AppComponents.getStorage().downloadStorage.resetDownloadStates();
                        continue;
                    }
                    // The state is set before the start and update calls, so both the service and
                    // storage receive the download with state 1.
                    download.state = 1;
                    downloadService.start(download);
                    AppComponents.getStorage().downloadStorage.updateDownload(download, false);
                    downloadService.scheduleNext();
                } catch (RemoteException e) {
                    Logger.error(e);
                }
            }
        }
        AppContext.mainHandler.post(new DownloadingResumedRunnable(this));
    }
}
