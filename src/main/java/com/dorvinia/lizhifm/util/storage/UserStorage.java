/*
 * Stores users in one SQLite table with the portrait flattened into six columns: thumb and
 * original, each as file, width and height. saveUser turns a ProtoUserInfo into a User and writes
 * it whole. getUser reads a row back through User.fromCursor and returns it as a UserRecord.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserRecord;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;

/**
 * Users: id, name, gender and the file and size of the portrait's thumb and original.
 */
public final class UserStorage {

    public final Database database;

    public UserStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS users (id INTEGER PRIMARY KEY, name TEXT,"
                + " gender INTEGER, ptr_t_f TEXT, ptr_t_w INTEGER, ptr_t_h INTEGER, ptr_o_f TEXT,"
                + " ptr_o_w INTEGER, ptr_o_h INTEGER)");
    }

    /** The stored user, or null. */
    public UserRecord getUser(long id) {
        // A missing id yields null, and the cursor is closed on every path by try-with-resources.
        try (Cursor cursor = database.query("SELECT * FROM users WHERE id = ?", String.valueOf(id))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            User user = User.fromCursor(cursor);
            // Only id, name, portrait and gender are carried into the record.
            return new UserRecord(user.id, user.name, user.portrait, user.gender);
        }
    }

    public void saveUser(ProtoUserInfo userInfo) {
        User user = new User(userInfo);
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("name", user.name);
        values.put("gender", user.gender);
        // user.portrait and both its thumb and original are dereferenced here, so any of them
        // being null throws NullPointerException.
        values.put("ptr_t_f", user.portrait.thumb.file);
        values.put("ptr_t_w", user.portrait.thumb.width);
        values.put("ptr_t_h", user.portrait.thumb.height);
        values.put("ptr_o_f", user.portrait.original.file);
        values.put("ptr_o_w", user.portrait.original.width);
        values.put("ptr_o_h", user.portrait.original.height);
        // replace overwrites the row with the same id, so saving a known user updates it.
        database.getWritableDatabase().replace("users", null, values);
    }
}
