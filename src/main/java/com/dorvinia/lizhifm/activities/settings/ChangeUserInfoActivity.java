/*
 * Shows one row through SettingsActivity.showRow, labelled with the back string, and its tap goes
 * to ChangeUserInfoBackListener. intentFor adds no extras.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Changes the user's info.
 */
public class ChangeUserInfoActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, ChangeUserInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.showRow(this, getString(R.string.settings_back), new ChangeUserInfoBackListener(this));
    }
}
