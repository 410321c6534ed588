/*
 * Only builds the intent for a profile screen, putting the user's id in the userId extra.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * A user's profile screen.
 */
public class UserProfileActivity extends BaseActivity {

    public static Intent intentFor(Context context, long userId) {
        return new Intent(context, UserProfileActivity.class).putExtra("userId", userId);
    }
}
