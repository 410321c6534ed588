package com.dorvinia.lizhifm.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.sns.ChatMessageHolder;

/**
 * The group message screen: a message in contentTextView, shown by its ChatMessageHolder.
 */
public class MessageGroupActivity extends BaseActivity {

    public TextView contentTextView;
    public ChatMessageHolder chatMessageHolder;

    public static Intent intentFor(Context context, int type) {
        return new Intent(context, MessageGroupActivity.class).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentTextView = new TextView(this);
        setContentView(contentTextView);
        chatMessageHolder = new ChatMessageHolder(this);
    }
}
