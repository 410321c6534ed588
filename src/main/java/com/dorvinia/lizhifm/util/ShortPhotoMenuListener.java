/*
 * The short menu lists one source at index 0 and delete after it. hasGallery, fixed when the
 * listener is made, decides whether index 0 starts the gallery or the camera, using PhotoPicker's
 * request codes. Any index other than 0 runs onDelete.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The photo menu with one source: the gallery if there is one, else the camera; then delete
 * (runs onDelete).
 */
public final class ShortPhotoMenuListener implements DialogInterface.OnClickListener {
    final boolean hasGallery;
    final Activity activity;
    final Runnable onDelete;

    public ShortPhotoMenuListener(boolean hasGallery, Activity activity, Runnable onDelete) {
        this.hasGallery = hasGallery;
        this.activity = activity;
        this.onDelete = onDelete;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            onDelete.run();
        } else if (hasGallery) {
            PhotoPicker.chooseFromGallery(activity, PhotoPicker.GALLERY_REQUEST);
        } else {
            PhotoPicker.takePhoto(activity, PhotoPicker.CAMERA_REQUEST);
        }
    }
}
