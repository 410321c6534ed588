/*
 * Pairs a request packet with the response packet it fills, both public fields.
 */
package com.dorvinia.lizhifm.network;

/**
 * A request packet with the response packet that answers it.
 */
public abstract class ReqResp<Q, R> {

    public Q request;
    public R response;

    protected ReqResp(Q request, R response) {
        this.request = request;
        this.response = response;
    }

    public Q getRequest() {
        return request;
    }

    public R getResponse() {
        return response;
    }
}
