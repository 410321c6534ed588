/*
 * Reloads the draft list. It closes the adapter's current cursor if it is still open, then gives
 * the adapter a new drafts cursor for the session's user id. Nothing happens while the adapter is
 * null.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;

final class DraftListRefreshRunnable implements Runnable {
    final DraftListActivity activity;

    DraftListRefreshRunnable(DraftListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if(this.activity.adapter != null) {
            if(this.activity.adapter.getCursor() != null && !this.activity.adapter.getCursor().isClosed()) {
                this.activity.adapter.getCursor().close();
            }

            Cursor cursor = AppComponents.getStorage().draftStorage.getDraftsCursor(AppComponents.getStorage().session.getUserId());
            this.activity.adapter.changeCursor(cursor);
        }
    }
}
