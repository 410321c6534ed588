/*
 * Pairs a new LoginRequest with a new LoginResponse, so LoginScene can read rcode and userId
 * without null checks.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.LoginRequest;
import com.dorvinia.lizhifm.network.response.LoginResponse;

public final class LoginReqResp extends ReqResp<LoginRequest, LoginResponse> {
    public LoginReqResp() {
        super(new LoginRequest(), new LoginResponse());
    }
}
