/*
 * Maps the full menu's indexes to actions: 0 starts the camera with CAMERA_REQUEST, 1 starts the
 * gallery with GALLERY_REQUEST, and any other index runs onDelete. Results come back to the
 * activity's own onActivityResult.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The photo menu with every source: take photo, choose from gallery, delete (runs onDelete).
 */
public final class FullPhotoMenuListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final Runnable onDelete;

    public FullPhotoMenuListener(Activity activity, Runnable onDelete) {
        this.activity = activity;
        this.onDelete = onDelete;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            PhotoPicker.takePhoto(activity, PhotoPicker.CAMERA_REQUEST);
        } else if (which == 1) {
            PhotoPicker.chooseFromGallery(activity, PhotoPicker.GALLERY_REQUEST);
        } else {
            onDelete.run();
        }
    }
}
