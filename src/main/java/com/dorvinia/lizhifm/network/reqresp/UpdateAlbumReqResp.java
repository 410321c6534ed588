/*
 * Pairs an album update with the same AlbumResponse type that AlbumReqResp uses, since an update
 * answers with the album as stored.
 */
package com.dorvinia.lizhifm.network.reqresp;

import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.request.UpdateAlbumRequest;
import com.dorvinia.lizhifm.network.response.AlbumResponse;

public final class UpdateAlbumReqResp extends ReqResp<UpdateAlbumRequest, AlbumResponse> {
    public UpdateAlbumReqResp() {
        super(new UpdateAlbumRequest(), new AlbumResponse());
    }
}
