/*
 * Dispatches a radio's program request with itself as listener and forwards the result unchanged;
 * nothing is stored, so callers read programs from the public reqResp field.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.RadioProgramsReqResp;

/**
 * Loads a radio's programs into its response.
 */
public final class RadioProgramsScene extends NetScene implements NetResponseListener {

    public final RadioProgramsReqResp reqResp = new RadioProgramsReqResp();

    public RadioProgramsScene(long radioId) {
        reqResp.request.radioId = radioId;
    }

    @Override
    public int doScene() {
        return dispatch(reqResp, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        // No rcode check: an empty programs list is a valid answer, not an error.
        endListener.onSceneEnd(code, errorNo, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 32;
    }
}
