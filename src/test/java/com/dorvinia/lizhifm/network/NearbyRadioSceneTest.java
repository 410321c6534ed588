/*
 * Sends NearbyRadioScene requests and checks what lands in the nearby-radio table, radio storage
 * and the shared preferences. Each send is followed by settling the loopers. That way the scene
 * has finished, and its end has reached the listener for command 74, before the asserts read rows.
 */
package com.dorvinia.lizhifm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.network.scene.NearbyRadioScene;
import com.dorvinia.lizhifm.util.storage.NearbyRadioStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyRadioSceneTest {

    /**
     * Region, longitude and place are fixed; only latitude and refresh type vary between calls.
     */
    private static void send(double latitude, int refreshType) {
        AppComponents.getSceneQueue().send(
                new NearbyRadioScene("310000", latitude, 121.4737, "gps", "Shanghai", refreshType));
        NetTestSupport.settle();
    }

    /**
     * Returns radio id, distance and flag in rowid order, which is insertion order here.
     */
    private static Cursor rows() {
        return AppComponents.getDataCenter().database.query("SELECT " + NearbyRadioStorage.RADIO_ID + ", "
                + NearbyRadioStorage.DISTANCE + ", " + NearbyRadioStorage.FLAG + " FROM "
                + NearbyRadioStorage.TABLE + " ORDER BY rowid");
    }

    @Test
    public void refreshReplacesTheListNearestFirstAndStoresTheTime() {
        // A row from before the refresh, which refresh type 1 is expected to remove.
        ContentValues old = new ContentValues();
        old.put(NearbyRadioStorage.RADIO_ID, 77);
        AppComponents.getDataCenter().nearbyRadioStorage.database.insert(NearbyRadioStorage.TABLE, null, old);
        NetTestSupport ends = NetTestSupport.listen(74);

        send(31.2304, 1);

        try (Cursor c = rows()) {
            // Five rows and no 77, so the old list was replaced.
            assertEquals(5, c.getCount());
            int last = -1;
            while (c.moveToNext()) {
                // Distances never decrease down the list.
                assertTrue(c.getInt(1) >= last);
                last = c.getInt(1);
                // Only radios sent with a flag (bit 4) have the flag column set.
                long id = c.getLong(0);
                assertEquals(id == 1001 || id == 1003, !c.isNull(2));
            }
            c.moveToFirst();
            // The nearest radio, 1001 at distance 0, is first.
            assertEquals(1001, c.getLong(0));
            assertEquals(0, c.getInt(1));
        }
        // The radios are also saved in radio storage.
        assertEquals("Night Bus", AppComponents.getDataCenter().radioStorage.getRadio(1003).name);
        assertTrue(AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0)
                .getLong("nearby_radio_time", 0) > 0);
        assertEquals(1, ends.ends.size());
        assertEquals(0, ends.ends.get(0)[0]);
    }

    @Test
    public void otherRefreshTypesAppendAndABadRequestStoresNothing() {
        NetTestSupport ends = NetTestSupport.listen(74);
        send(31.2304, 2);
        send(31.2304, 2);
        // A latitude of 100 lies beyond the 90-degree range; that request still ends but adds no
        // rows, leaving the 10 from the two type-2 sends.
        send(100, 1);
        try (Cursor c = rows()) {
            assertEquals(10, c.getCount());
        }
        assertEquals(3, ends.ends.size());
        // The time stays 0: the type-2 sends do not store it and the type-1 request failed.
        assertTrue(AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0)
                .getLong("nearby_radio_time", 0) == 0);
    }
}
