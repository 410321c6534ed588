/*
 * ChangePasswordScene reports rcode as errNo when the transport error number is 0.
 */
package com.dorvinia.lizhifm.network.response;

/**
 * rcode 0 when changed; 1 when the old password is wrong.
 */
public final class ChangePasswordResponse {
    public int rcode;
}
