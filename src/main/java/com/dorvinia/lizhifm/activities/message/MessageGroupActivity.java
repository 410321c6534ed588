/*
 * Builds the group message screen in code. An EditText with a hint is the whole content view, and
 * a ChatMessageHolder is made for this activity.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.sns.ChatMessageHolder;

/**
 * The group message screen: the message box the user writes in, contentTextView, which its
 * ChatMessageHolder copies.
 */
public class MessageGroupActivity extends BaseActivity {

    public TextView contentTextView;

    public static Intent intentFor(Context context, int type) {
        return new Intent(context, MessageGroupActivity.class).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentTextView = new EditText(this);
        contentTextView.setHint(R.string.message_group_hint);
        setContentView(contentTextView);
        // Made only after contentTextView exists and is the content view; the new holder is not
        // stored here.
        new ChatMessageHolder(this);
    }
}
