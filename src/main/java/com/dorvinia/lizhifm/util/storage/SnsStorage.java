package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.SnsProgram;

/**
 * Each sns and the radio it belongs to.
 */
public final class SnsStorage {

    public final Database database;

    public SnsStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS sns (sns_id INTEGER PRIMARY KEY, radio_id INTEGER)");
    }

    /** The stored sns, or null. */
    public SnsProgram getSnsProgram(long snsId) {
        try (Cursor cursor = database.query("SELECT radio_id FROM sns WHERE sns_id = ?",
                String.valueOf(snsId))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SnsProgram program = new SnsProgram();
            program.snsId = snsId;
            program.radioId = cursor.getLong(0);
            return program;
        }
    }
}
