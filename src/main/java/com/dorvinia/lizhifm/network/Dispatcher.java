/*
 * Sends a scene's request packet and passes the answer to the listener.
 */
package com.dorvinia.lizhifm.network;

/**
 * Carries a scene's request to the server; the answer reaches the listener on the work looper.
 */
public interface Dispatcher {

    int dispatch(NetScene scene, ReqResp reqResp, NetResponseListener listener);
}
