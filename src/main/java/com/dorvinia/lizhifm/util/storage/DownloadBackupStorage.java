/*
 * Each update loads the whole Properties file, adds or removes one entry keyed by program id, and
 * rewrites the file. The class-level synchronized lock makes these read-modify-write steps run one
 * at a time within the process.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A list of the finished downloads kept in the download folder beside their files
 * (downloads.bak: program id = the download as JSON), so that it outlives the database.
 */
public final class DownloadBackupStorage {

    /** Adds the download to the list, or removes it. */
    public static synchronized void updateBackup(boolean add, Download download) {
        File file = new File(StoragePaths.getDownloadDir() + "downloads.bak");
        Properties backup = new Properties();
        try {
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    backup.load(in);
                }
            }
            String key = String.valueOf(download.programId);
            if (add) {
                // The value is a JSON string of radioId, name, url and filePath; an existing key
                // is overwritten.
                backup.setProperty(key, new JSONObject().put("radioId", download.radioId)
                        .put("name", download.name).put("url", download.url)
                        .put("filePath", download.filePath).toString());
            } else {
                backup.remove(key);
            }
            // The folder is created before the first write. Any IO or JSON error along the way is
            // only logged.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                backup.store(out, null);
            }
        } catch (IOException | JSONException e) {
            Logger.error(e);
        }
    }
}
