package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SnsRequest;
import com.dorvinia.lizhifm.network.response.SnsResponse;

public final class SnsReqResp extends ReqResp {
    public SnsRequest request = new SnsRequest();
    public SnsResponse response = new SnsResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
