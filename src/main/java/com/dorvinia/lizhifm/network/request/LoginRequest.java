/*
 * Filled by LoginScene's constructor with the name and password as given.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Signs a user in by name and password.
 */
public final class LoginRequest {
    public String name;
    public String password;
}
