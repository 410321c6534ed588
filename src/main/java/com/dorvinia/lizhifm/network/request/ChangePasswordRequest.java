/*
 * Filled by ChangePasswordScene's constructor; both passwords are sent as given.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Changes the signed-in user's password.
 */
public final class ChangePasswordRequest {
    public String oldPassword;
    public String newPassword;
}
