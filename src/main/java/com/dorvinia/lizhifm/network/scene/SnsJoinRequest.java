/*
 * An SnsScene sending only snsId; storing the sns and role comes from SnsScene.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Joins the sns; its end keeps the membership and role.
 */
public final class SnsJoinRequest extends SnsScene {

    public SnsJoinRequest(long snsId) {
        request.request.snsId = snsId;
    }

    @Override
    public int getCmd() {
        return 40;
    }
}
