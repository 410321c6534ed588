/*
 * Empty screen that others reach through intentFor, an explicit intent carrying no extras.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The account security screen.
 */
public class AccountSecurityActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, AccountSecurityActivity.class);
    }
}
