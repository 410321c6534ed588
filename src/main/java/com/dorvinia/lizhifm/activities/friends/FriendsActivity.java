/*
 * Only builds the intent that opens the friends screen, with no extras.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The friends screen.
 */
public class FriendsActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, FriendsActivity.class);
    }
}
