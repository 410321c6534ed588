/*
 * Collects the programId of every download that the activity's getDownloads returns and passes
 * them all in one deleteDownloads call; with no downloads, the list is empty.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.model.Download;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the user agrees, removes every unfinished download.
 */
final class DownloadingClearConfirmListener implements Runnable {
    final DownloadingClearTaskClickListener listener;

    DownloadingClearConfirmListener(DownloadingClearTaskClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        List<Long> programIds = new ArrayList<>();
        for (Download download : this.listener.activity.getDownloads()) {
            programIds.add(download.programId);
        }
        this.listener.activity.deleteDownloads(programIds);
    }
}
