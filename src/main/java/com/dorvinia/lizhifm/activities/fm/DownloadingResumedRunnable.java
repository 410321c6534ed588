/*
 * Reloads the download list after starting, reaching the activity through the resume runnable, so
 * the rows show their new state.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * Shows the downloads again once they are started.
 */
final class DownloadingResumedRunnable implements Runnable {
    final DownloadingResumeRunnable runnable;

    DownloadingResumedRunnable(DownloadingResumeRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        this.runnable.activity.refresh();
    }
}
