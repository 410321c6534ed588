/*
 * Reloads the download list after pausing, reaching the activity through the pause runnable, so
 * the rows show their new state.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * Shows the downloads again once they are paused.
 */
final class DownloadingPausedRunnable implements Runnable {
    final DownloadingPauseRunnable runnable;

    DownloadingPausedRunnable(DownloadingPauseRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        this.runnable.activity.refresh();
    }
}
