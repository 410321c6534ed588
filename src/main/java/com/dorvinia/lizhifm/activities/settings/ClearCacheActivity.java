package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The clear-cache screen.
 */
public class ClearCacheActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, ClearCacheActivity.class);
    }
}
