/*
 * Only builds the intent for the search screen, putting the given hint in the hint extra.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The program search screen.
 */
public class FMSearchActivity extends BaseActivity {

    public static Intent intentFor(Context context, String hint) {
        return new Intent(context, FMSearchActivity.class).putExtra("hint", hint);
    }
}
