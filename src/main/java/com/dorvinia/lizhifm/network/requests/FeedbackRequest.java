/*
 * Builds the feedback request at construction and dispatches it in doScene with itself as
 * listener. On response it passes the transport code, error number and message straight to the end
 * listener, since there is no response body to check.
 */
package com.dorvinia.lizhifm.network.requests;

import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.SubmitFeedbackReqResp;
import com.google.protobuf.ByteString;

/**
 * Sends the user's feedback: contact, content as JSON, and an optional picture.
 */
public final class FeedbackRequest extends NetScene implements NetResponseListener {

    public final SubmitFeedbackReqResp request = new SubmitFeedbackReqResp();

    public FeedbackRequest(String contact, String json, ByteString cover) {
        request.request.contact = contact;
        request.request.json = json;
        request.request.cover = cover;
    }

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        // errorNo is passed through unchanged; unlike the scenes with an rcode, nothing replaces a
        // zero errorNo.
        endListener.onSceneEnd(code, errorNo, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 21;
    }
}
