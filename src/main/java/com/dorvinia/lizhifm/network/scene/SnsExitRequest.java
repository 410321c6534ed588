/*
 * An SnsScene sending only snsId; storing and the end notice come from SnsScene.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Leaves the sns; its end drops the membership.
 */
public final class SnsExitRequest extends SnsScene {

    public SnsExitRequest(long snsId) {
        request.request.snsId = snsId;
    }

    @Override
    public int getCmd() {
        return 41;
    }
}
