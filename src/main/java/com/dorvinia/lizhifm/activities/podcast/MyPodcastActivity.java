/*
 * Only builds the intent that opens the user's own podcast screen, with no extras.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The user's own podcast screen.
 */
public class MyPodcastActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, MyPodcastActivity.class);
    }
}
