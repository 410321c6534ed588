/*
 * The constructor creates the albums table in the shared Database if it is missing. getAlbum reads
 * one row by id, and saveAlbum and deleteAlbum write through the writable database.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Album;

/**
 * Albums: id, name and intro.
 */
public final class AlbumStorage {

    public final Database database;

    public AlbumStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS albums (id INTEGER PRIMARY KEY, name TEXT, intro TEXT)");
    }

    /** The stored album, or null. */
    public Album getAlbum(long id) {
        try (Cursor cursor = database.query("SELECT name, intro FROM albums WHERE id = ?",
                String.valueOf(id))) {
            // No row for the id gives null. The try-with-resources closes the cursor on every
            // path.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Album album = new Album();
            album.id = id;
            album.name = cursor.getString(0);
            album.intro = cursor.getString(1);
            return album;
        }
    }

    public void saveAlbum(Album album) {
        ContentValues values = new ContentValues();
        values.put("id", album.id);
        values.put("name", album.name);
        values.put("intro", album.intro);
        // replace inserts, or overwrites the row with the same primary key, so saving an album
        // twice keeps one row.
        database.getWritableDatabase().replace("albums", null, values);
    }

    public void deleteAlbum(long id) {
        database.getWritableDatabase().delete("albums", "id = ?", new String[] {String.valueOf(id)});
    }
}
