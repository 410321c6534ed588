/*
 * The callback a Dispatcher calls with the answer to a request.
 */
package com.dorvinia.lizhifm.network;

/**
 * Told the answer to a dispatched request, on the network work looper.
 */
public interface NetResponseListener {

    void onResponse(int type, int code, int errorNo, String errorMesag, ReqResp ressencePacket);
}
