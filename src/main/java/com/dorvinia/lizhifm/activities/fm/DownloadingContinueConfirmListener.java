/*
 * Runs once the user agrees to download off Wi-Fi. It starts every listed download through the
 * activity that the start button's listener holds.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * Off Wi-Fi, starts every download once the user agrees.
 */
final class DownloadingContinueConfirmListener implements Runnable {
    final DownloadingStartClickListener listener;

    DownloadingContinueConfirmListener(DownloadingStartClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        DownloadingProgramListActivity.startAllDownloads(this.listener.activity);
    }
}
