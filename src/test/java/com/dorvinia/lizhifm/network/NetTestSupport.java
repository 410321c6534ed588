/*
 * Tests call settle after each send and read results from the listener that listen registered for
 * one command. Both go through the shared AppComponents scene queue and network center.
 */
package com.dorvinia.lizhifm.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvinia.lizhifm.AppComponents;

import java.util.ArrayList;
import java.util.List;

/** Runs the work and main loopers until the scenes in flight have ended; records scene ends. */
public final class NetTestSupport implements SceneEndListener {

    /**
     * One entry per scene end, holding the result code then errNo.
     */
    public final List<int[]> ends = new ArrayList<>();

    public static void settle() {
        // Twenty rounds let work that hops between the work and main loopers run to its end; a
        // chain needing more rounds would be left pending.
        for (int i = 0; i < 20; i++) {
            shadowOf(AppComponents.getNetworkCenter().workHandler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static NetTestSupport listen(int cmd) {
        NetTestSupport ends = new NetTestSupport();
        AppComponents.getSceneQueue().addListener(cmd, ends);
        return ends;
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        ends.add(new int[] {code, errNo});
    }
}
