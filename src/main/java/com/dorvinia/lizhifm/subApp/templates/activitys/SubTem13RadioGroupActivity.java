/*
 * Puts the group's id and name into an intent as extras; on creation the screen reads only the
 * name, as its title.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * A radio group's list of radios, titled with the group's name.
 */
public class SubTem13RadioGroupActivity extends BaseActivity {

    public static Intent intentFor(Context context, long groupId, String groupName) {
        // groupId goes in as a long extra, so it must be read back with getLongExtra.
        return new Intent(context, SubTem13RadioGroupActivity.class).putExtra("groupId", groupId)
                .putExtra("groupName", groupName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("groupName"));
    }
}
