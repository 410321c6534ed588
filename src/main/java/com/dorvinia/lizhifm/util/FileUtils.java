/*
 * Recursive helpers over java.io.File. Both walk the tree depth first through listFiles, which
 * returns null for plain files and for missing paths.
 */
package com.dorvinia.lizhifm.util;

import java.io.File;

/**
 * Deleting files and folders, and the size of a folder.
 */
public final class FileUtils {

    /** Deletes the file, or the folder with all it holds; true when it is gone. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a folder that is not empty. A
                // child that cannot be deleted keeps its parent from being deleted, so the result
                // is false.
                delete(child);
            }
        }
        // A path that was already missing also counts as deleted.
        return file.delete() || !file.exists();
    }

    /** The bytes of every file under the folder (of the file itself if it is one; 0 if missing). */
    public static long getFolderSize(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            // A plain file gives its own length and a missing path gives 0. For example, a folder
            // holding files of 100 and 250 bytes sums to 350.
            return folder.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
