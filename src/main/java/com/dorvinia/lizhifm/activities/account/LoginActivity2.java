/*
 * Screens extending this call promptLogin to start LoginActivity; its result is not read here.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * A screen that can ask the user to sign in: promptLogin opens the sign-in screen.
 */
public class LoginActivity2 extends BaseActivity {

    public void promptLogin() {
        startActivity(LoginActivity.intentFor(this));
    }
}
