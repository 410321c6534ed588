/*
 * Pairs a new AlbumRequest with a new AlbumResponse, so a scene can set the request and read the
 * response without null checks.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.AlbumRequest;
import com.dorvinia.lizhifm.network.response.AlbumResponse;

public final class AlbumReqResp extends ReqResp<AlbumRequest, AlbumResponse> {
    public AlbumReqResp() {
        super(new AlbumRequest(), new AlbumResponse());
    }
}
