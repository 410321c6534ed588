/*
 * Pairs a new password-change request with a new response, so ChangePasswordScene can read rcode
 * in onResponse without a null check.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.ChangePasswordRequest;
import com.dorvinia.lizhifm.network.response.ChangePasswordResponse;

public final class ChangePasswordReqResp extends ReqResp<ChangePasswordRequest, ChangePasswordResponse> {
    public ChangePasswordReqResp() {
        super(new ChangePasswordRequest(), new ChangePasswordResponse());
    }
}
