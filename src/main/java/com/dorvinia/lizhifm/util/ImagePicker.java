/*
 * Callback narrows FileCallback to onResult. The final onFileSelected passes the file on
 * unchanged, so subclasses implement only onResult and receive null in the same way.
 */
package com.dorvinia.lizhifm.util;

import java.io.File;

/**
 * The image picker's result, as the album editor takes it: PhotoPicker.onActivityResult delivers
 * it to a Callback as to any FileCallback.
 */
public final class ImagePicker {

    /** Told the picked or taken image's file, or null when it could not be read. */
    public abstract static class Callback extends PhotoPicker.FileCallback {

        public abstract void onResult(File file);

        @Override
        public final void onFileSelected(File file) {
            onResult(file);
        }
    }
}
