/*
 * Gives a chat screen's contentTextView a long-press menu. The constructor shows a list dialog
 * with the single copy option and hands the choice, along with that option array, to
 * CopyChatDialogListener.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;

/**
 * A chat message in its screen's contentTextView: a long press there offers to copy it.
 */
public final class ChatMessageHolder {

    final MessageGroupActivity activity;

    public ChatMessageHolder(MessageGroupActivity activity) {
        this.activity = activity;
        activity.contentTextView.setOnLongClickListener(v -> {
            String[] options = {activity.getString(R.string.chat_message_long_click_copy)};
            new DialogHelper(activity, AlertDialogs.createListDialog(activity, null, options,
                    new CopyChatDialogListener(this, options))).show();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }
}
