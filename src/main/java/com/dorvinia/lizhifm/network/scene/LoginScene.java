/*
 * Dispatches the sign-in with itself as listener; on a fully successful answer it begins the
 * session with the returned user id, then queues a PushSyncScene, and it always ends by notifying
 * the end listener.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.LoginReqResp;

/**
 * Signs in by name and password: on success it begins the user's session and sends a sync; a
 * refused sign-in ends with the server's rcode as errNo.
 */
public final class LoginScene extends NetScene implements NetResponseListener {

    public final LoginReqResp request = new LoginReqResp();

    public LoginScene(String name, String password) {
        request.request.name = name;
        request.request.password = password;
    }

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        int rcode = request.response.rcode;
        if (code == 0 && errorNo == 0 && rcode == 0) {
            // Runs only when code, errorNo and rcode are all 0, so a refused sign-in leaves the
            // session untouched.
            AppComponents.getDataCenter().session.begin(request.response.userId);
            AppComponents.getSceneQueue().send(new PushSyncScene(1));
        }
        // errorNo takes priority; with errorNo 0, a wrong password (rcode 1) ends as errNo 1.
        endListener.onSceneEnd(code, errorNo != 0 ? errorNo : rcode, errorMesag, this);
    }

    @Override
    public int getCmd() {
        return 2;
    }
}
