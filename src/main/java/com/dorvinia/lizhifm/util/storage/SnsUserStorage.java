package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

/**
 * Each user's role in an sns (0 member, 1 and 2 managers, 4 and 8 hosts).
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
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
