/*
 * Pairs a sync request with a response; the second constructor wraps a response that arrived
 * unasked, giving it a blank request so it has the same pair shape.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SyncRequest;
import com.dorvinia.lizhifm.network.response.SyncResponse;

public final class SyncReqResp extends ReqResp<SyncRequest, SyncResponse> {
    public SyncReqResp() {
        super(new SyncRequest(), new SyncResponse());
    }

    /** A pushed response, with an empty request. */
    public SyncReqResp(SyncResponse pushed) {
        super(new SyncRequest(), pushed);
    }
}
