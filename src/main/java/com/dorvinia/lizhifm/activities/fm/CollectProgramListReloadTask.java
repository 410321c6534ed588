/*
 * Queries on the calling thread, then posts the cursor to the main handler, where changeCursor
 * swaps it in and closes the old one.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;

import com.dorvinia.lizhifm.AppContext;

/**
 * Reads the collected programs again on the worker and shows them on the main thread.
 */
final class CollectProgramListReloadTask implements Runnable {
    final CollectProgramListMarkPlayedClickListener listener;

    CollectProgramListReloadTask(CollectProgramListMarkPlayedClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        Cursor cursor = this.listener.activity.query();
        AppContext.mainHandler.post(() -> this.listener.activity.adapter.changeCursor(cursor));
    }
}
