/*
 * Answers at once, on the calling thread. ok is true only when the external storage state equals
 * MEDIA_MOUNTED, and the id and data are passed back unchanged.
 */
package com.dorvinia.lizhifm.activities.record;

import android.os.Environment;

/**
 * Checks before the recorder opens that a recording can be made: the external storage it is
 * written to must be mounted.
 */
public final class RecordStateChecker {

    /** Told whether recording can start, with the draft's id and data it was asked for. */
    public interface OnCheckListener {
        void onChecked(boolean ok, long id, String data);
    }

    public static void check(long id, String data, OnCheckListener listener) {
        // A read-only mount reports a different state and so gives false.
        listener.onChecked(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()), id, data);
    }
}
