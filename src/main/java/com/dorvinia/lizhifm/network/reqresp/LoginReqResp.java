package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.LoginRequest;
import com.dorvinia.lizhifm.network.response.LoginResponse;

public final class LoginReqResp extends ReqResp {
    public LoginRequest request = new LoginRequest();
    public LoginResponse response = new LoginResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
