/*
 * An SnsScene setting snsId, title, content and programId; SnsScene stores the returned sns and
 * role, then notifies the end.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Sends a feed to an sns, with the program attached (0 for none).
 */
public final class SendFeedScene extends SnsScene {

    public SendFeedScene(long snsId, String title, String content, long programId) {
        request.request.snsId = snsId;
        request.request.title = title;
        request.request.content = content;
        request.request.programId = programId;
    }

    @Override
    public int getCmd() {
        return 45;
    }
}
