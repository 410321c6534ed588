/*
 * Activity whose onCreate passes itself, the settings_back string and a
 * SelectAudioQualityFinishListener on itself to SettingsActivity.showRow; intentFor builds the
 * explicit Intent that opens it.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Chooses the tone quality.
 */
public class SelectAudioQualityActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, SelectAudioQualityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when onCreate skips this call.
        super.onCreate(savedInstanceState);
        SettingsActivity.showRow(this, getString(R.string.settings_back), new SelectAudioQualityFinishListener(this));
    }
}
