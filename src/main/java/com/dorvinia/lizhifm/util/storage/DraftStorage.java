/*
 * Keeps unpublished recordings in the shared Database. getDraftsCursor returns one owner's rows,
 * largest time first, as an open cursor the caller must close.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

/**
 * Recorded programs not yet published: owner, name, file, duration and time, newest first.
 */
public final class DraftStorage {

    public final Database database;

    public DraftStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS drafts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " owner INTEGER, name TEXT, file TEXT, duration INTEGER, time INTEGER)");
    }

    public Cursor getDraftsCursor(long userId) {
        return database.query("SELECT * FROM drafts WHERE owner = ? ORDER BY time DESC",
                String.valueOf(userId));
    }
}
