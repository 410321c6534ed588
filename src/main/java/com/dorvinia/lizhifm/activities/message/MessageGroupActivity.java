package com.dorvinia.lizhifm.activities.message;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The group message screen.
 */
public class MessageGroupActivity extends BaseActivity {

    public static Intent intentFor(Context context, int type) {
        return new Intent(context, MessageGroupActivity.class).putExtra("type", type);
    }
}
