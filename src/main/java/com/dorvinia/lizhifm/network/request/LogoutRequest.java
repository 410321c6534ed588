/*
 * PendingScene fills userId from the session just before dispatch, not at construction.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Signs the user out.
 */
public final class LogoutRequest {
    public long userId;
}
