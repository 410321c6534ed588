package com.dorvinia.lizhifm.activities.sns;

import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * Handles the long-press menu on a chat message.
 */
final class CopyChatDialogListener
  implements DialogInterface.OnClickListener
{
  final ChatMessageHolder holder;
  final String[] options;
  
  CopyChatDialogListener(ChatMessageHolder paramChatMessageHolder, String[] paramArrayOfString)
  {
    this.holder = paramChatMessageHolder;
    this.options = paramArrayOfString;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Options are matched by text, not index, so menu order does not matter.
    if (this.options[paramInt].equals(this.holder.activity.getResources().getString(R.string.chat_message_long_click_copy)))
    {
      // Uses the application context for the clipboard service, not the activity context.
      ClipboardManager localClipboardManager = (ClipboardManager)AppContext.getContext().getSystemService("clipboard");
      localClipboardManager.setText(this.holder.activity.contentTextView.getText().toString());
      ToastHelper.showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.has_copy_chat_content));
    }
  }
}
