/*
 * Gives the explicit intent that opens this screen; ProgramCostCallback starts it from the
 * download-all cost dialog.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The screen for gaining points.
 */
public class SubGainPointsActivity extends BaseActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, SubGainPointsActivity.class);
    }
}
