/*
 * Only builds the intent that opens the radio editor; the intent carries no extras.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The screen for editing the user's own radio.
 */
public class EditFMActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, EditFMActivity.class);
    }
}
