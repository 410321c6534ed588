/*
 * Closes the album info screen. It clears the activity's album cache, cancels the activity's album
 * scene in the scene queue, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.AppComponents;

final class AlbumInfoFinishRunnable implements Runnable {
    final AlbumInfoActivity activity;

    AlbumInfoFinishRunnable(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        AlbumInfoActivity.clearAlbumCache(this.activity);
        AppComponents.getSceneQueue().cancel(this.activity.albumScene);
        this.activity.finish();
    }
}
