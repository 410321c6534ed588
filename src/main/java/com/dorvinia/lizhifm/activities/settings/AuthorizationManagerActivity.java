/*
 * Shows one row through SettingsActivity.showRow, labelled with the back string, and
 * AuthorizationFinishListener handles its tap. intentFor adds no extras.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The apps the user has authorized.
 */
public class AuthorizationManagerActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, AuthorizationManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.showRow(this, getString(R.string.settings_back), new AuthorizationFinishListener(this));
    }
}
