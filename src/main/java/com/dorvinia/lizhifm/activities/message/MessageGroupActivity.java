package com.dorvinia.lizhifm.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.sns.ChatMessageHolder;

/**
 * The group message screen: a message in contentTextView, which its ChatMessageHolder copies.
 */
public class MessageGroupActivity extends BaseActivity {

    public TextView contentTextView;

    public static Intent intentFor(Context context, int type) {
        return new Intent(context, MessageGroupActivity.class).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentTextView = new TextView(this);
        setContentView(contentTextView);
        new ChatMessageHolder(this);
    }
}
