/*
 * Pairs a radio-programs request with a response whose programs list starts empty, so readers need
 * no null check on it.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.RadioProgramsRequest;
import com.dorvinia.lizhifm.network.response.RadioProgramsResponse;

public final class RadioProgramsReqResp extends ReqResp<RadioProgramsRequest, RadioProgramsResponse> {
    public RadioProgramsReqResp() {
        super(new RadioProgramsRequest(), new RadioProgramsResponse());
    }
}
