package com.dorvinia.lizhifm;

/**
 * The app's folders.
 */
public final class AppPaths {

    /** The app's root folder on external storage, ending in a separator; set by AppComponents. */
    public static String rootDir;
}
