/*
 * Stores one role per (sns, user) pair in a table keyed by both ids, created on construction.
 * setRole writes or deletes the row, and getUserRole reads it back with 0 standing for no row, so
 * a stored role is always positive. SnsStorage joins on this table to list a user's sns.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Each user's role in an sns they have joined (1 member, 2 manager, 4 and 8 hosts); 0 when
 * not joined.
 */
public final class SnsUserStorage {

    public final Database database;

    public SnsUserStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS sns_users (sns_id INTEGER, user_id INTEGER,"
                + " role INTEGER, PRIMARY KEY (sns_id, user_id))");
    }

    /** The user's role in the sns; 0 when none is stored. */
    public int getUserRole(long userId, long snsId) {
        try (Cursor cursor = database.query("SELECT role FROM sns_users WHERE user_id = ? AND sns_id = ?",
                String.valueOf(userId), String.valueOf(snsId))) {
            // A missing row and a removed membership both read as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Keeps the user's role in the sns; role 0 drops the membership. */
    public void setRole(long userId, long snsId, int role) {
        // Negative roles are treated like 0 and delete the row; for example, setRole(7, 3, -1)
        // removes user 7 from sns 3.
        if (role <= 0) {
            database.getWritableDatabase().delete("sns_users", "user_id = ? AND sns_id = ?",
                    new String[] {String.valueOf(userId), String.valueOf(snsId)});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sns_id", snsId);
        values.put("user_id", userId);
        values.put("role", role);
        // The composite primary key makes replace overwrite any earlier role for the same pair.
        database.getWritableDatabase().replace("sns_users", null, values);
    }
}
