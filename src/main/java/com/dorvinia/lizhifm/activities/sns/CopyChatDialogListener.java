/*
 * Handles a choice in a chat message's long-press dialog. When the picked option's text equals the
 * copy string, it puts the activity's content text on the clipboard and shows a confirmation
 * toast.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

final class CopyChatDialogListener
  implements DialogInterface.OnClickListener
{
  final ChatMessageHolder holder;
  final String[] options;
  
  CopyChatDialogListener(ChatMessageHolder holder, String[] options)
  {
    this.holder = holder;
    this.options = options;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The choice is matched by its label rather than its index, so the options may come in any
    // order, and any other label does nothing.
    if (this.options[which].equals(this.holder.activity.getResources().getString(R.string.chat_message_long_click_copy)))
    {
      // This is the older android.text ClipboardManager, which holds plain text only.
      ClipboardManager clipboard = (ClipboardManager)AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setText(this.holder.activity.contentTextView.getText().toString());
      ToastHelper.showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.has_copy_chat_content));
    }
  }
}
