/*
 * Pairs a sign-out request with an empty response; PendingScene fills the request's userId only
 * when it runs.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.LogoutRequest;
import com.dorvinia.lizhifm.network.response.LogoutResponse;

public final class LogoutReqResp extends ReqResp<LogoutRequest, LogoutResponse> {
    public LogoutReqResp() {
        super(new LogoutRequest(), new LogoutResponse());
    }
}
