/*
 * Resolves the download folder from the app's shared preferences and falls back to
 * DownloadPathHelper's default.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.AppContext;

import java.io.File;

/**
 * Where downloads are kept.
 */
public final class StoragePaths {

    /**
     * The download folder chosen in the settings (preference "download_path"); the default when
     * none or "" is chosen. Ends in a separator.
     */
    public static String getDownloadDir() {
        // Mode 0 is private mode. A missing key reads as "", which takes the default branch.
        String path = AppContext.getContext()
                .getSharedPreferences(AppContext.getPreferencesName(), 0)
                .getString("download_path", "");
        if (path.isEmpty()) {
            return DownloadPathHelper.getDefaultPath();
        }
        // Adds one separator when it is missing, so "music" becomes "music/" and callers can
        // append a file name directly.
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
