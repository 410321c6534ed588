/*
 * One sns pair shared by every SnsScene subclass; each subclass fills only the request fields its
 * action needs.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SnsRequest;
import com.dorvinia.lizhifm.network.response.SnsResponse;

public final class SnsReqResp extends ReqResp<SnsRequest, SnsResponse> {
    public SnsReqResp() {
        super(new SnsRequest(), new SnsResponse());
    }
}
