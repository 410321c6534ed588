/*
 * Base64 without line wraps, so the text holds no line breaks and decode reads back exactly what
 * encode wrote.
 */
package com.dorvinia.lizhifm.util;

import android.util.Base64;

/**
 * Turns the sync key's bytes into text the session can keep, and back.
 */
public final class UserInfoUtil {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The bytes; null for null. */
    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
