/*
 * Records which users host which radio in the shared Database. The pair of ids is the primary key,
 * so each link is stored once.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;

import com.dorvinia.lizhifm.network.protocol.ProtoRadioUser;

import java.util.List;

/**
 * Which users host which radio.
 */
public final class JockeyStorage {

    public final Database database;

    public JockeyStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS jockeys (radio_id INTEGER, user_id INTEGER,"
                + " PRIMARY KEY (radio_id, user_id))");
    }

    public void saveJockeys(List<ProtoRadioUser> jockeys) {
        for (ProtoRadioUser jockey : jockeys) {
            ContentValues values = new ContentValues();
            values.put("radio_id", jockey.radioId);
            values.put("user_id", jockey.id);
            // replace makes a repeated pair overwrite its row. Each row is written as its own
            // statement, since no transaction is opened here.
            database.getWritableDatabase().replace("jockeys", null, values);
        }
    }
}
