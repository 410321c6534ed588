package com.dorvinia.lizhifm.network;

/**
 * A request packet with the response packet that answers it.
 */
public abstract class ReqResp {

    public abstract Object getRequest();

    public abstract Object getResponse();
}
