/*
 * Pauses a batch of downloads, then posts DownloadingPausedRunnable to the main handler once the
 * whole list has been walked. Only downloads in state 1 or 2 are eligible. Each one is set to
 * state 4, paused and cancelled in the download service, and saved to storage. The service is then
 * told to schedule the next download.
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

final class DownloadingPauseRunnable implements Runnable {
    final DownloadingProgramListActivity activity;
    final List<Download> downloads;

    DownloadingPauseRunnable(DownloadingProgramListActivity activity, List<Download> downloads) {
        this.activity = activity;
        this.downloads = downloads;
    }

    public void run() {
        for(Download download : this.downloads) {
            // only downloads in state 1 or 2 are paused
            if(download != null && (download.state == 2 || (download.state == 1))) {
                try {
                    DownloadService downloadService = DownloadServiceHolder.getService();
                    // Without a download service, stored download states are reset and the item is
                    // skipped. The loop goes on, so the reset can run once for each remaining
                    // eligible item.
                    if(downloadService == null) {
                        AppComponents.getStorage().downloadStorage.resetDownloadStates();
                        continue;
                    }
                    download.state = 4;
                    downloadService.pause(download);
                    AppComponents.getStorage().downloadStorage.updateDownload(download, false);
                    downloadService.cancel(download.programId, true);
                    downloadService.scheduleNext();
                } catch (RemoteException e) {
                    Logger.error(e);
                }
            }
        }
        AppContext.mainHandler.post(new DownloadingPausedRunnable(this));
    }
}
