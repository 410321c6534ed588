/*
 * Keeps sns rows (id, radio, name, host) in one SQLite table through Database, and creates the
 * table on construction so reads and writes can follow at once. Rows are written whole with
 * replace and read back by fromCursor, which takes columns by position, so every query must return
 * the columns in the table's declared order. getUserSnsPrograms joins on the sns_users table that
 * SnsUserStorage creates, so that table must exist before it is called.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.SnsProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Each sns and the radio it belongs to, with its name and host.
 */
public final class SnsStorage {

    public final Database database;

    public SnsStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS sns (sns_id INTEGER PRIMARY KEY, radio_id INTEGER,"
                + " name TEXT, host_id INTEGER)");
    }

    /** The stored sns, or null. */
    public SnsProgram getSnsProgram(long snsId) {
        // The id is bound as a string parameter, and try-with-resources closes the cursor on both
        // the found path and the null path.
        try (Cursor cursor = database.query("SELECT * FROM sns WHERE sns_id = ?", String.valueOf(snsId))) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    /** The sns the user has joined (a role above 0 in SnsUserStorage). */
    public List<SnsProgram> getUserSnsPrograms(long userId) {
        List<SnsProgram> programs = new ArrayList<>();
        // sns.* keeps this table's column order for fromCursor. Only memberships with a role above
        // 0 count, and a user with no match gets an empty list, never null.
        try (Cursor cursor = database.query("SELECT sns.* FROM sns JOIN sns_users ON sns.sns_id = sns_users.sns_id"
                + " WHERE sns_users.user_id = ? AND sns_users.role > 0", String.valueOf(userId))) {
            while (cursor.moveToNext()) {
                programs.add(fromCursor(cursor));
            }
        }
        return programs;
    }

    public void save(SnsProgram program) {
        ContentValues values = new ContentValues();
        values.put("sns_id", program.snsId);
        values.put("radio_id", program.radioId);
        values.put("name", program.name);
        values.put("host_id", program.hostId);
        // replace inserts a new row or overwrites the row with the same sns_id, so saving again
        // updates the row instead of failing.
        database.getWritableDatabase().replace("sns", null, values);
    }

    private static SnsProgram fromCursor(Cursor cursor) {
        SnsProgram program = new SnsProgram();
        program.snsId = cursor.getLong(0);
        program.radioId = cursor.getLong(1);
        program.name = cursor.getString(2);
        program.hostId = cursor.getLong(3);
        return program;
    }
}
