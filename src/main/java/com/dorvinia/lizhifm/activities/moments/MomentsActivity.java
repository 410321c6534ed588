/*
 * Only builds the intent that opens the moments screen, with no extras.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The moments screen.
 */
public class MomentsActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, MomentsActivity.class);
    }
}
