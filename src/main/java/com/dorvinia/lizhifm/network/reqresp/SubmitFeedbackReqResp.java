/*
 * Pairs a feedback request with a null response; FeedbackRequest never reads a response, so none
 * is made.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.SubmitFeedbackRequest;

/** Feedback has no response body. */
public final class SubmitFeedbackReqResp extends ReqResp<SubmitFeedbackRequest, Void> {
    public SubmitFeedbackReqResp() {
        super(new SubmitFeedbackRequest(), null);
    }
}
