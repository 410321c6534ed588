package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Placeholder; the sign-in screen comes with issue 4.
 */
public class LoginActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
