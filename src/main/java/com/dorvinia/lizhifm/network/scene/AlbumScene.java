/*
 * Dispatches an album request with itself as listener; on response it saves the album only when
 * code, errorNo and rcode are all 0, then always notifies the end listener.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.AlbumReqResp;

/**
 * Loads an album into AlbumStorage. An unknown album ends with the server's rcode as errNo.
 */
public final class AlbumScene extends NetScene implements NetResponseListener {

    public final AlbumReqResp reqResp = new AlbumReqResp();

    public AlbumScene(long albumId) {
        reqResp.request.albumId = albumId;
    }

    @Override
    public int doScene() {
        return dispatch(reqResp, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        int rcode = reqResp.response.rcode;
        if (code == 0 && errorNo == 0 && rcode == 0) {
            AppComponents.getStorage().albumStorage.saveAlbum(reqResp.response.album);
        }
        // A nonzero errorNo wins; otherwise rcode is passed, so a missing album (rcode 1) ends
        // with errNo 1 while code stays 0.
        endListener.onSceneEnd(code, errorNo != 0 ? errorNo : rcode, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 31;
    }
}
