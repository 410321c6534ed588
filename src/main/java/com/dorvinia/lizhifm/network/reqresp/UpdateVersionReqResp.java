/*
 * Pairs a version-check request with a new response, so callers can read hasUpdate and versionName
 * from the pair after the scene ends.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.UpdateVersionRequest;
import com.dorvinia.lizhifm.network.response.UpdateVersionResponse;

public final class UpdateVersionReqResp extends ReqResp<UpdateVersionRequest, UpdateVersionResponse> {
    public UpdateVersionReqResp() {
        super(new UpdateVersionRequest(), new UpdateVersionResponse());
    }
}
