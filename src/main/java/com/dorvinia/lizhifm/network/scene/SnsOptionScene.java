/*
 * An SnsScene that fills op, snsId, feedId, commentId and userId for one action chosen by the
 * constants below.
 */
package com.dorvinia.lizhifm.network.scene;

/**
 * Acts on a feed or, when commentId is not 0, on one of its comments: reports it, deletes it, or
 * bans the comment's user from the sns.
 */
public final class SnsOptionScene extends SnsScene {

    /**
     * Values for the op argument; op is sent as given, with no check that it is one of these.
     */
    public static final int REPORT = 1;
    public static final int DELETE = 2;
    public static final int BAN_USER = 3;

    public SnsOptionScene(int op, long snsId, long feedId, long commentId, long userId) {
        request.request.op = op;
        request.request.snsId = snsId;
        request.request.feedId = feedId;
        request.request.commentId = commentId;
        request.request.userId = userId;
    }

    @Override
    public int getCmd() {
        return 46;
    }
}
