/*
 * show and showToast each post an independent short toast. showHint keeps the last hint in a
 * static field so it can cancel it before the next one.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.widget.Toast;

import com.dorvinia.lizhifm.R;

/**
 * Short toasts: a message, a hint that replaces the hint before it, and the name of a play mode.
 */
public final class ToastHelper {

    private static Toast hint;

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    /** Watchers repeat their hint on every change, so each hint takes the place of the last. */
    public static void showHint(Context context, String msg) {
        if (hint != null) {
            hint.cancel();
        }
        // Built on the application context, since this toast is held in a static field past the
        // caller's call.
        hint = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        hint.show();
    }

    /** The mode's name from the play_modes array, which is in the order of the modes. */
    public static void showPlayModeToast(Context context, int mode) {
        // mode indexes the array directly, so a value outside it throws
        // ArrayIndexOutOfBoundsException.
        show(context, context.getResources().getStringArray(R.array.play_modes)[mode]);
    }
}
