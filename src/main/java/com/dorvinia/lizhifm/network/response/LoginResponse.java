/*
 * userId is used only when rcode is 0, to begin the session.
 */
package com.dorvinia.lizhifm.network.response;

/**
 * rcode 0 and the user's id when signed in; 1 when the password is wrong.
 */
public final class LoginResponse {
    public int rcode;
    public long userId;
}
