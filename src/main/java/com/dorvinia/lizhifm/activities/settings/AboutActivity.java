/*
 * Opens the about screen with one row shown through SettingsActivity.showRow. The row is labelled
 * with the guide string, and AboutGuideClickListener handles its tap.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * About the app, with its guide (started for request code 10).
 */
public class AboutActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.showRow(this, getString(R.string.about_guide), new AboutGuideClickListener(this));
    }
}
