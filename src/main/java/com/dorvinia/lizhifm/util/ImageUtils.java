/*
 * Encodes a bitmap as JPEG at quality 90 into an in-memory buffer; the bitmap itself is not
 * changed.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image encoding.
 */
public final class ImageUtils {

    /** The bitmap as JPEG bytes, or null if it cannot be encoded. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? out.toByteArray() : null;
    }
}
