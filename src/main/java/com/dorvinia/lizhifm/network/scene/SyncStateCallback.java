/*
 * A timer callback that, when it fires, passes the state's scene and merged key packet to
 * PushSyncScene.onRespHandled.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.sdk.platformtools.TimerCallback;

/**
 * Hands the sync state's merged key packet to PushSyncScene.onRespHandled on the work looper.
 */
final class SyncStateCallback implements TimerCallback {
    /**
     * Read only when the timer fires, so the packet passed is whatever the state holds then.
     */
    final PushSyncScene.SyncState state;

    SyncStateCallback(PushSyncScene.SyncState state) {
        this.state = state;
    }

    @Override
    public final boolean onTimeout() {
        PushSyncScene.onRespHandled(state.scene(), state.mergedKeyPacket);
        return false;
    }
}
