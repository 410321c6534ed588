/*
 * Pairs a new nearby-radios request with a new response holder; the wrapped generated message
 * inside it stays null until set.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.NearbyRadiosRequest;
import com.dorvinia.lizhifm.network.response.NearbyRadiosResponse;

public final class NearbyRadiosReqResp extends ReqResp<NearbyRadiosRequest, NearbyRadiosResponse> {
    public NearbyRadiosReqResp() {
        super(new NearbyRadiosRequest(), new NearbyRadiosResponse());
    }
}
