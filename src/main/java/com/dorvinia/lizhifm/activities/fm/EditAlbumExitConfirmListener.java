/*
 * Runs when the user confirms leaving. It finishes the editor, reached through the back button's
 * listener, without sending any update.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * Closes the album editor, its changes unsaved, once the user agrees.
 */
final class EditAlbumExitConfirmListener implements Runnable {
    final EditAlbumBackClickListener listener;

    EditAlbumExitConfirmListener(EditAlbumBackClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.finish();
    }
}
