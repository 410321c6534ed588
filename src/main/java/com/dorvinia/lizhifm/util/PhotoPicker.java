/*
 * Builds the camera-capture and gallery intents and starts them for a result from the caller's
 * activity. showChooseDialog offers only the sources the device can handle. onActivityResult,
 * called by the activity with the returned result, turns the gallery uri or the camera bitmap into
 * a JPEG file in the app cache. Every pick reuses the same file name, so a new pick overwrites the
 * last one; callers should use the file before starting another pick.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera or picks one from the gallery, both started for a result; the
 * activity hands that result to onActivityResult, which gives the photo's file to a FileCallback.
 */
public final class PhotoPicker {

    /** The request codes the photo menus start the camera and the gallery with. */
    public static final int CAMERA_REQUEST = 1;
    /**
     * The photo menu listeners pass these codes; showChooseDialog instead takes its codes from its
     * caller.
     */
    public static final int GALLERY_REQUEST = 2;

    /** Told the photo's file, or null when it could not be read. */
    public abstract static class FileCallback {
        public abstract void onFileSelected(File file);
    }

    private static Intent cameraIntent() {
        // No output uri is given, so the camera app returns only a small bitmap in the "data"
        // extra, which readPhoto reads.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    public static boolean hasCamera() {
        // resolveActivity returns null when no installed app handles the intent, so a missing
        // camera app counts as no camera.
        return cameraIntent().resolveActivity(AppContext.getContext().getPackageManager()) != null;
    }

    public static boolean hasGallery() {
        return galleryIntent().resolveActivity(AppContext.getContext().getPackageManager()) != null;
    }

    public static boolean isStorageAvailable() {
        // Only the mounted read-write state counts; storage that is read-only or removed gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void takePhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(cameraIntent(), requestCode);
    }

    public static void chooseFromGallery(Activity activity, int requestCode) {
        activity.startActivityForResult(galleryIntent(), requestCode);
    }

    /**
     * Lists the sources there are (the camera needs storage) and starts the one chosen; with
     * neither, a toast says so.
     */
    public static void showChooseDialog(Activity activity, int cameraCode, int galleryCode, String title) {
        boolean camera = isStorageAvailable() && hasCamera();
        boolean gallery = hasGallery();
        if (!camera && !gallery) {
            ToastHelper.showToast(activity, activity.getString(R.string.has_no_camera_or_gallery));
            return;
        }
        // List order decides the indexes. With both sources the camera is 0 and the gallery 1;
        // with only one source, that source is 0.
        List<String> items = new ArrayList<>();
        if (camera) {
            items.add(activity.getString(R.string.take_photo));
        }
        if (gallery) {
            items.add(activity.getString(R.string.choose_gallery));
        }
        Dialog dialog = AlertDialogs.createListDialog(activity, title, items.toArray(new String[0]), (d, which) -> {
            // Testing camera together with index 0 keeps the mapping right when only the gallery
            // is listed: index 0 then falls to the else branch and opens the gallery.
            if (camera && which == 0) {
                takePhoto(activity, cameraCode);
            } else {
                chooseFromGallery(activity, galleryCode);
            }
        });
        new DialogHelper(activity, dialog).show();
    }

    /**
     * Gives the callback the photo of a camera or gallery result, copied to a file in the cache; a
     * cancelled one calls nothing.
     */
    public static void onActivityResult(Context context, int resultCode, Intent data, FileCallback callback) {
        // Any result code other than RESULT_OK, such as RESULT_CANCELED, skips the callback.
        // Request codes are not checked, so the caller must send only photo results here.
        if (resultCode == Activity.RESULT_OK) {
            callback.onFileSelected(readPhoto(context, data));
        }
    }

    /** The gallery's image (data's uri), or the camera's picture (its "data" bitmap). */
    private static File readPhoto(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        // Opening the stream truncates the previous pick's file before the new photo is read.
        File file = new File(context.getCacheDir(), "picked_photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // A content uri is used before the bitmap extra; gallery results carry their image as
            // a uri.
            if (data.getData() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in chunks of 8192 bytes until read returns -1. For example, a
                    // 20,000-byte image takes reads of 8192, 8192 and 3616 bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            }
            Bitmap bitmap = data.getParcelableExtra("data");
            // A missing bitmap or a failed compress gives null.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (IOException e) {
            Logger.error(e);
            return null;
        }
    }
}
