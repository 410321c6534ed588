package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SubmitFeedbackRequest;

/** Feedback has no response body. */
public final class SubmitFeedbackReqResp extends ReqResp {
    public SubmitFeedbackRequest request = new SubmitFeedbackRequest();

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public Object getResponse() {
        return null;
    }
}
