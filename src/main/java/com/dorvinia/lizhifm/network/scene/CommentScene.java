/*
 * An SnsScene sending only feedId; storing and the end notice come from SnsScene.onResponse.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Loads the comments of a feed.
 */
public final class CommentScene extends SnsScene {

    public CommentScene(long feedId) {
        request.request.feedId = feedId;
    }

    @Override
    public int getCmd() {
        return 43;
    }
}
