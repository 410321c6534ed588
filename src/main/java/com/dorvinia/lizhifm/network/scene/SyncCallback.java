/*
 * Timer callback that feeds a pushed SyncResponse into PushSyncScene as if the server had just
 * replied.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.reqresp.SyncReqResp;
import com.dorvinia.lizhifm.network.response.SyncResponse;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.TimerCallback;

final class SyncCallback implements TimerCallback {
    final PushSyncScene owner;

    final SyncResponse response;

    SyncCallback(PushSyncScene owner, SyncResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final boolean onTimeout() {
        // A fresh SyncReqResp wraps the pushed response, and onResponse receives error number 0,
        // so it takes the success path.
        owner.request = new SyncReqResp(response);
        Logger.error("linfeng reqresp sync = %s", owner.request);
        owner.onResponse(-1, 0, 0, "", owner.request);
        return false;
    }
}
