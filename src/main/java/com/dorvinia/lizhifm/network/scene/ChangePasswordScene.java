/*
 * Dispatches the password change with itself as listener and, having nothing to store, only
 * forwards the result to the end listener.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.ChangePasswordReqResp;

/**
 * Changes the signed-in user's password; a wrong old password ends with the server's rcode as
 * errNo.
 */
public final class ChangePasswordScene extends NetScene implements NetResponseListener {

    public final ChangePasswordReqResp request = new ChangePasswordReqResp();

    public ChangePasswordScene(String oldPassword, String newPassword) {
        request.request.oldPassword = oldPassword;
        request.request.newPassword = newPassword;
    }

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        // errNo is errorNo when that is nonzero, else rcode: errorNo 0 with rcode 1 ends as errNo
        // 1, while errorNo 5 ends as 5 whatever rcode holds.
        endListener.onSceneEnd(code, errorNo != 0 ? errorNo : request.response.rcode, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 20;
    }
}
