/*
 * Only builds the intent that opens the screen for adding friends from other platforms, with no
 * extras.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The screen for adding friends from other platforms.
 */
public class AddFriendsPlatformActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, AddFriendsPlatformActivity.class);
    }
}
