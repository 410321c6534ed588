/*
 * Dispatches the version check with itself as listener and forwards code, errorNo and message
 * unchanged; the answer is not stored, so hasUpdate and versionName are read from the public
 * request pair.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateVersionReqResp;

/**
 * Asks the server whether a version newer than the installed one is out.
 */
public final class UpdateVersionScene extends NetScene implements NetResponseListener {

    public final UpdateVersionReqResp request = new UpdateVersionReqResp();

    public UpdateVersionScene(int versionCode, int type) {
        request.request.versionCode = versionCode;
        request.request.type = type;
    }

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        // No rcode here: the response has none, so errorNo passes through as it is.
        endListener.onSceneEnd(code, errorNo, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 10;
    }
}
