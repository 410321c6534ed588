/*
 * Only builds the intent for a radio's page, putting the radio's id in the radioId extra.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * A radio's page.
 */
public class FMInfoActivity extends BaseActivity {

    public static Intent intentFor(Context context, long radioId) {
        return new Intent(context, FMInfoActivity.class).putExtra("radioId", radioId);
    }
}
