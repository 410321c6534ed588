/*
 * Tests the storage layer against the app's real components under Robolectric. It covers the
 * token-based nested transactions of Database, per-user values in UserSession, the download folder
 * taken from preferences, and op records that are written to disk and read back. The transaction
 * test reuses the nearby-radio table and clears it at the end.
 */
package com.dorvinia.lizhifm.util.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.AppPaths;
import com.dorvinia.lizhifm.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Counts rows with a full select; try-with-resources closes the cursor even if getCount
     * throws.
     */
    private static int nearbyRows(Database database) {
        try (Cursor cursor = database.query("SELECT * FROM " + NearbyRadioStorage.TABLE)) {
            return cursor.getCount();
        }
    }

    @Test
    public void nestedTransactionsCloseInOrder() {
        Database database = AppComponents.getInstance().nearbyRadioStorage.database;
        ContentValues values = new ContentValues();
        values.put(NearbyRadioStorage.RADIO_ID, 7);

        // beginTransaction hands out a token, and the matching setTransactionSuccessful and
        // endTransaction calls pass it back. Here inner is ended before outer.
        int outer = database.beginTransaction();
        int inner = database.beginTransaction();
        database.insert(NearbyRadioStorage.TABLE, null, values);
        database.setTransactionSuccessful(inner);
        database.endTransaction(inner);
        database.setTransactionSuccessful(outer);
        database.endTransaction(outer);
        // Both levels were marked successful, so the one insert is committed.
        assertEquals(1, nearbyRows(database));

        outer = database.beginTransaction();
        // The inner token is dropped and neither level is marked successful.
        database.beginTransaction();
        database.insert(NearbyRadioStorage.TABLE, null, values);
        database.endTransaction(outer);
        // Ending only the outer level rolls the insert back, so the count stays at 1. It also
        // leaves SQLite out of any transaction, even though the inner level was never ended.
        assertEquals(1, nearbyRows(database));
        assertFalse(database.getWritableDatabase().inTransaction());

        // A failing statement makes execute return false rather than throw.
        assertFalse(database.execute("UPDATE no_such_table SET x = 1"));
        AppComponents.getInstance().nearbyRadioStorage.clear();
        assertEquals(0, nearbyRows(database));
    }

    @Test
    public void sessionKeepsValuesPerUser() {
        UserSession session = AppComponents.getAccountManager().session;
        // Before any begin call there is neither a session nor a login.
        assertFalse(session.hasSession());
        assertFalse(session.isLoggedIn());

        // begin switches the session to the given user id; values set afterwards belong to that
        // user.
        session.begin(1);
        // The encoded bytes are stored as a value that is later cast back to String and decoded.
        session.setValue(13, UserInfoUtil.encode(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 5}));
        session.setValue(17, 4L);
        session.begin(2);
        // After switching to user 2, user 1's values are not visible: 13 gives null and 17 falls
        // back to the default.
        assertNull(session.getValue(13));
        assertEquals(0, session.getValueOrDefault(17, 0L));
        session.begin(1);
        assertTrue(session.isLoggedIn());
        assertEquals(1, session.getUserId());
        // Switching back to user 1 brings back both the long value 4 and the bytes.
        assertEquals(4, session.getValueOrDefault(17, 0L));
        assertArrayEquals(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 5},
                UserInfoUtil.decode((String) session.getValue(13)));

        AppComponents.getConfigStorage().putValue(2, false);
        // A value written to the config storage under key 2 is what the session's settings read
        // back. The default true would only show through if nothing had been written.
        assertFalse(AppComponents.getSession().settings.getBoolean(2, true));
    }

    @Test
    public void downloadDirFollowsThePreference() {
        // Without a preference the folder is "download/" under AppPaths.rootDir, with a trailing
        // slash.
        assertEquals(AppPaths.rootDir + "download/", StoragePaths.getDownloadDir());
        // commit writes synchronously, so the next call already sees the new path.
        AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0).edit()
                .putString("download_path", "/sdcard/music").commit();
        // The stored path has no trailing separator; getDownloadDir adds one.
        assertEquals("/sdcard/music" + File.separator, StoragePaths.getDownloadDir());
    }

    @Test
    public void opsOutliveTheApp() {
        OpRecordStorage storage = AppComponents.getDataCenter().opRecordStorage;
        storage.ops.add(new OpRecord(3, new byte[] {9, 8}));
        storage.newOps.add(new OpRecord(4, new byte[0]));
        // saveOps writes both lists, ops and newOps, under dirPath.
        storage.saveOps();

        // A fresh storage over the same dirPath loads the lists back, keeping each record's op
        // code and data. The empty data array of the new op is carried through as well.
        OpRecordStorage reloaded = new OpRecordStorage(storage.dirPath);
        assertEquals(3, reloaded.ops.get(0).getOpCode());
        assertArrayEquals(new byte[] {9, 8}, reloaded.ops.get(0).getData());
        assertEquals(4, reloaded.newOps.get(0).getOpCode());
    }
}
