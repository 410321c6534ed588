/*
 * Opens "app.db" at version 1. onCreate and onUpgrade are empty because each storage class creates
 * its own table through execute when constructed. The transaction methods keep a thread-local
 * stack of ids in step with SQLite's nesting, so every beginTransaction needs a matching
 * endTransaction on the same thread.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's one SQLite database; each storage makes its own table in it. Transactions are handed
 * out by id, per thread as SQLite keeps them; nested ids close in order.
 */
public final class Database extends SQLiteOpenHelper {

    /**
     * Shared by all threads, so ids are unique across them.
     */
    private final AtomicInteger lastId = new AtomicInteger();
    /** The ids this thread holds open, innermost first. */
    private final ThreadLocal<ArrayDeque<Integer>> open = ThreadLocal.withInitial(ArrayDeque::new);

    public Database(Context context) {
        super(context, "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int beginTransaction() {
        getWritableDatabase().beginTransaction();
        int id = lastId.incrementAndGet();
        open.get().push(id);
        return id;
    }

    /** Marks the transaction successful if it is the innermost one open. */
    public void setTransactionSuccessful(int id) {
        // Example: with id 3 open and 4 opened inside it, marking 3 does nothing, because SQLite's
        // flag applies to the innermost level.
        if (Integer.valueOf(id).equals(open.get().peek())) {
            getWritableDatabase().setTransactionSuccessful();
        }
    }

    /** Ends the transaction with this id, after ending those opened inside it. */
    public void endTransaction(int id) {
        ArrayDeque<Integer> ids = open.get();
        // Example: with 4 open inside 3, endTransaction(3) pops and ends 4, then 3. An id that is
        // not open ends nothing.
        while (ids.contains(id)) {
            ids.pop();
            getWritableDatabase().endTransaction();
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    /** Runs one SQL statement; false when it failed. */
    public boolean execute(String sql) {
        try {
            // Errors are logged, not thrown, so the table-creating constructors carry on even when
            // a statement fails.
            getWritableDatabase().execSQL(sql);
            return true;
        } catch (SQLException e) {
            Logger.error(e);
            return false;
        }
    }

    public Cursor query(String sql, String... args) {
        return getReadableDatabase().rawQuery(sql, args);
    }
}
