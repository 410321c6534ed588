package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.LogoutRequest;
import com.dorvinia.lizhifm.network.response.LogoutResponse;

public final class LogoutReqResp extends ReqResp {
    public LogoutRequest request = new LogoutRequest();
    public LogoutResponse response = new LogoutResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
