package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.AlbumRequest;
import com.dorvinia.lizhifm.network.response.AlbumResponse;

public final class AlbumReqResp extends ReqResp {
    public AlbumRequest request = new AlbumRequest();
    public AlbumResponse response = new AlbumResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
