/*
 * An SnsScene sending only snsId; storing and the end notice come from SnsScene.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Loads an sns with its feeds.
 */
public final class SnsFeedsScene extends SnsScene {

    public SnsFeedsScene(long snsId) {
        request.request.snsId = snsId;
    }

    @Override
    public int getCmd() {
        return 44;
    }
}
