package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SyncRequest;
import com.dorvinia.lizhifm.network.response.SyncResponse;

public final class SyncReqResp extends ReqResp {
    public SyncRequest request = new SyncRequest();
    public SyncResponse response = new SyncResponse();

    public SyncReqResp() {
    }

    /** A pushed response, with an empty request. */
    public SyncReqResp(SyncResponse pushed) {
        response = pushed;
    }

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
