/*
 * A single static check for the explorer. Storage mounted read-only reports false, since only
 * MEDIA_MOUNTED matches.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.os.Environment;

/**
 * The file explorer's checks.
 */
public final class FileExplorerUtils {

    /** Whether external storage is mounted for reading and writing. */
    public static boolean isSdCardReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
