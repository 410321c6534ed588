/*
 * Reads the user id from the session in doScene, not at construction, so it signs out whoever is
 * signed in when the scene runs; the session ends only after a clean answer.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.LogoutReqResp;

/**
 * Signs the user out: once the server has answered, the session ends.
 */
public final class PendingScene extends NetScene implements NetResponseListener {

    public final LogoutReqResp request = new LogoutReqResp();

    @Override
    public int doScene() {
        request.request.userId = AppComponents.getDataCenter().session.getUserId();
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        if (code == 0 && errorNo == 0) {
            // Only when both code and errorNo are 0; a failed sign-out keeps the session.
            AppComponents.getDataCenter().session.end();
        }
        endListener.onSceneEnd(code, errorNo, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 3;
    }
}
