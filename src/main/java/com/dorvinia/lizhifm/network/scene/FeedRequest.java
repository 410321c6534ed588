/*
 * An SnsScene sending only feedId; on a clean answer it keeps the feed before SnsScene stores the
 * sns and notifies the end.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.sns.helper.SnsFeedHelper;
import com.dorvinia.lizhifm.network.ReqResp;

/**
 * Loads a feed and its sns; the feed is kept where SnsFeedHelper.getFeed reads it.
 */
public final class FeedRequest extends SnsScene {

    public FeedRequest(long feedId) {
        request.request.feedId = feedId;
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        if (code == 0 && errorNo == 0) {
            SnsFeedHelper.keepFeed(request.response.feed);
        }
        // Keeping the feed first means the end listener can already read it through SnsFeedHelper.
        super.onResponse(type, code, errorNo, errorMesag, ressencePacket);
    }

    @Override
    public int getCmd() {
        return 42;
    }
}
