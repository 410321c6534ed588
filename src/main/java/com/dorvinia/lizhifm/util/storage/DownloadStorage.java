/*
 * The UNIQUE program_id keeps one row per program. Reads go through find, by either row id or
 * program id, while updates and deletes match on program_id, so a Download's programId must be set
 * before either. resetDownloadStates pauses rows left running, and updateDownload can post a
 * notification after writing.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.model.Download;

/**
 * Program downloads: row id, program, radio, name, url, file and state.
 */
public final class DownloadStorage {

    public final Database database;

    public DownloadStorage(Database database) {
        this.database = database;
        // AUTOINCREMENT keeps row ids from being reused after a delete.
        database.execute("CREATE TABLE IF NOT EXISTS downloads (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " program_id INTEGER UNIQUE, radio_id INTEGER, name TEXT, url TEXT, file_path TEXT,"
                + " state INTEGER)");
    }

    public Download getDownloadByRowId(long id) {
        return find("_id", id);
    }

    public Download getDownloadByProgramId(long programId) {
        return find("program_id", programId);
    }

    public void deleteDownload(long programId) {
        database.getWritableDatabase().delete("downloads", "program_id = ?",
                new String[] {String.valueOf(programId)});
    }

    /** Marks the running downloads (states 1 and 2) paused (4), as nothing runs them now. */
    public void resetDownloadStates() {
        ContentValues values = new ContentValues();
        values.put("state", 4);
        // Rows in any other state keep their value.
        database.getWritableDatabase().update("downloads", values, "state IN (1, 2)", null);
    }

    /** Stores the download's fields in its program's row; with notify, tells "updateDownload" observers. */
    public void updateDownload(Download download, boolean notify) {
        ContentValues values = new ContentValues();
        values.put("radio_id", download.radioId);
        values.put("name", download.name);
        values.put("url", download.url);
        values.put("file_path", download.filePath);
        values.put("state", download.state);
        // An update only: with no row for the program nothing is written, yet observers are still
        // told when notify is set.
        database.getWritableDatabase().update("downloads", values, "program_id = ?",
                new String[] {String.valueOf(download.programId)});
        if (notify) {
            AppComponents.getNotificationCenter().post("updateDownload", download.programId);
        }
    }

    private Download find(String column, long value) {
        // column is pasted into the SQL text, so it must be one of the two fixed names the callers
        // pass. The value goes in as a bound argument.
        try (Cursor cursor = database.query("SELECT * FROM downloads WHERE " + column + " = ?",
                String.valueOf(value))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Download download = new Download();
            // Columns are read by name, so the table's column order does not matter here.
            download.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            download.programId = cursor.getLong(cursor.getColumnIndexOrThrow("program_id"));
            download.radioId = cursor.getLong(cursor.getColumnIndexOrThrow("radio_id"));
            download.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            download.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
            download.filePath = cursor.getString(cursor.getColumnIndexOrThrow("file_path"));
            download.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
            return download;
        }
    }
}
