/*
 * Builds the default download folder from AppPaths.rootDir. The result ends in a separator, so
 * file names can be appended directly.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.AppPaths;

/**
 * The default download folder.
 */
public final class DownloadPathHelper {

    /** AppPaths.rootDir + "download/". */
    public static String getDefaultPath() {
        return AppPaths.rootDir + "download/";
    }
}
