/*
 * The constructor creates the table in the shared Database. getProgram reads one row by program id
 * into a CollectProgram, and queryAll hands out an open cursor over every row.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.CollectProgram;

/**
 * Collected programs: program id (also the row id), radio, name, owner and whether it was marked
 * played.
 */
public final class CollectProgramStorage {

    public final Database database;

    public CollectProgramStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS collect_programs (program_id INTEGER PRIMARY KEY,"
                + " radio_id INTEGER, name TEXT, owner INTEGER, marketd_played INTEGER DEFAULT 0)");
    }

    /** The stored program, or null. */
    public CollectProgram getProgram(long id) {
        try (Cursor cursor = database.query("SELECT * FROM collect_programs WHERE program_id = ?",
                String.valueOf(id))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            CollectProgram program = new CollectProgram();
            program.id = id;
            // Read by column name because the query selects *. The marketd_played column is not
            // copied into the object.
            program.radioId = cursor.getLong(cursor.getColumnIndexOrThrow("radio_id"));
            program.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            program.ownerId = cursor.getLong(cursor.getColumnIndexOrThrow("owner"));
            return program;
        }
    }

    /** Every row, with the program id also as _id for list adapters. */
    public Cursor queryAll() {
        // The caller owns the returned cursor and must close it. There is no ORDER BY, so row
        // order is not fixed.
        return database.query("SELECT program_id AS _id, * FROM collect_programs");
    }
}
