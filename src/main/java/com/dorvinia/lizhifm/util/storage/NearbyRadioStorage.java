/*
 * Creates the nearby-radio table in the shared Database and exposes its table and column names as
 * constants for code that builds queries on it. clear deletes every row.
 */
package com.dorvinia.lizhifm.util.storage;

/**
 * The radios near the user: a radio id, its distance and its flag, in the order they came.
 */
public final class NearbyRadioStorage {

    public static final String TABLE = "nearby_radios";
    public static final String RADIO_ID = "radio_id";
    public static final String DISTANCE = "distance";
    public static final String FLAG = "flag";

    public final Database database;

    public NearbyRadioStorage(Database database) {
        this.database = database;
        // The autoincrement _id records the order rows were inserted in.
        database.execute("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RADIO_ID + " INTEGER, " + DISTANCE + " INTEGER, " + FLAG + " INTEGER)");
    }

    public void clear() {
        database.getWritableDatabase().delete(TABLE, null, null);
    }
}
