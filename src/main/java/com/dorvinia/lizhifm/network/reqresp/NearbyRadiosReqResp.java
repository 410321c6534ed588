package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.NearbyRadiosRequest;
import com.dorvinia.lizhifm.network.response.NearbyRadiosResponse;

public final class NearbyRadiosReqResp extends ReqResp {
    public NearbyRadiosRequest request = new NearbyRadiosRequest();
    public NearbyRadiosResponse response = new NearbyRadiosResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
