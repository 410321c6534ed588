/*
 * Holds the one sns request pair that every subclass fills in its constructor, and dispatches it
 * with itself as listener. On a clean answer that names an sns, onResponse saves the sns, then the
 * host when present, then the signed-in user's role; the end listener is told in every case.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.SnsReqResp;
import com.dorvinia.lizhifm.network.response.SnsResponse;

/**
 * The base of the sns scenes: once answered, the sns, its host and the signed-in user's role in it
 * (0 drops the membership) are kept in the storages, then the end is told.
 */
public abstract class SnsScene extends NetScene implements NetResponseListener {

    public final SnsReqResp request = new SnsReqResp();

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket) {
        SnsResponse response = request.response;
        AppComponents storage = AppComponents.getStorage();
        if (code == 0 && errorNo == 0 && response.sns != null) {
            storage.snsStorage.save(response.sns);
            if (response.host != null) {
                storage.userStorage.saveUser(response.host);
            }
            // Without a session there is no user id to key the role by, so the role is skipped.
            if (storage.session.hasSession()) {
                storage.snsUserStorage.setRole(storage.session.getUserId(), response.sns.snsId, response.role);
            }
        }
        endListener.onSceneEnd(code, errorNo, errorMesag, this);
    }
}
