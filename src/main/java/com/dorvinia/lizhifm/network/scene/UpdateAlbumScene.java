/*
 * Builds the album request from its constructor arguments and dispatches it with itself as
 * listener. On a clean answer with rcode 0 it stores the returned album, not the values sent. The
 * end listener gets errorNo when that is nonzero, else rcode.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateAlbumReqResp;
import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Creates (mode 1) or updates (mode 2) the signed-in user's album; on success the album as the
 * server keeps it is stored. A refusal ends with the server's rcode as errNo.
 */
public final class UpdateAlbumScene extends NetScene implements NetResponseListener {

    public final UpdateAlbumReqResp reqResp = new UpdateAlbumReqResp();

    public UpdateAlbumScene(long albumId, String name, String intro, ByteString cover, List<Long> programIds, int mode) {
        reqResp.request.albumId = albumId;
        reqResp.request.name = name;
        reqResp.request.intro = intro;
        reqResp.request.cover = cover;
        // The list is kept by reference, so the caller must not change it before dispatch.
        reqResp.request.programIds = programIds;
        reqResp.request.mode = mode;
    }

    @Override
    public int doScene() {
        return dispatch(reqResp, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        int rcode = reqResp.response.rcode;
        if (code == 0 && errorNo == 0 && rcode == 0) {
            // Stores the server's album, so fields sent as null come back with their kept values.
            AppComponents.getStorage().albumStorage.saveAlbum(reqResp.response.album);
        }
        endListener.onSceneEnd(code, errorNo != 0 ? errorNo : rcode, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 30;
    }
}
