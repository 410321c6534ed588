package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.UpdateAlbumRequest;
import com.dorvinia.lizhifm.network.response.AlbumResponse;

public final class UpdateAlbumReqResp extends ReqResp {
    public UpdateAlbumRequest request = new UpdateAlbumRequest();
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
