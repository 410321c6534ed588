/*
 * Receives the image picked from the gallery for the album editor. A file becomes the new cover
 * image; a null file shows a toast saying the gallery pick failed.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePicker;
import com.dorvinia.lizhifm.util.ToastHelper;

import java.io.File;

final class EditAlbumGalleryCallback extends ImagePicker.Callback {
    final EditAlbumActivity activity;

    EditAlbumGalleryCallback(EditAlbumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResult(File file) {
        if(file != null) {
            this.activity.setCoverImage(file);
        }
        else {
            ToastHelper.show(this.activity, this.activity.getString(R.string.choose_gallery_fail_promt));
        }
    }
}
