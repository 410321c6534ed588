package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.UpdateVersionRequest;
import com.dorvinia.lizhifm.network.response.UpdateVersionResponse;

public final class UpdateVersionReqResp extends ReqResp {
    public UpdateVersionRequest request = new UpdateVersionRequest();
    public UpdateVersionResponse response = new UpdateVersionResponse();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
