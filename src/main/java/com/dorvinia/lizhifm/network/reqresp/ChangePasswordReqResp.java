package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.ChangePasswordRequest;
import com.dorvinia.lizhifm.network.response.ChangePasswordResponse;

public final class ChangePasswordReqResp extends ReqResp {
    public ChangePasswordRequest request = new ChangePasswordRequest();
    public ChangePasswordResponse response = new ChangePasswordResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
