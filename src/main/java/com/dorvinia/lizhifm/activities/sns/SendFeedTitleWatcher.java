/*
 * Keeps the feed title within its byte limit. beforeTextChanged records the cursor before each
 * edit, and afterTextChanged records it after the edit and deletes the inserted span if the title
 * became too long. getBytes uses the default charset, so a multi-byte character counts more than
 * once toward the limit.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

final class SendFeedTitleWatcher
  implements TextWatcher
{
  /**
   * Cursor end after the edit; together with selectionStart it bounds the text just inserted.
   */
  int selectionEnd;
  /**
   * Cursor start taken before the edit, and also where the cursor is put back after a rollback.
   */
  int selectionStart;
  final SendFeedActivity activity;
  
  SendFeedTitleWatcher(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable editable)
  {
    this.selectionEnd = this.activity.titleEditText.getSelectionEnd();
    // the title may take at most 60 bytes; the just typed text is removed again
    if (this.activity.getFeedTitle().getBytes().length > 60)
    {
      ToastHelper.showToast(this.activity, this.activity.getResources().getString(R.string.feed_title_error_title_too_long));
      // For example, with the cursor at 12 and one character typed, start is 12 and end is 13, so
      // delete(12, 13) removes only that character.
      editable.delete(this.selectionStart, this.selectionEnd);
      this.activity.titleEditText.setText(editable);
      this.activity.titleEditText.setSelection(this.selectionStart);
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
    this.selectionStart = this.activity.titleEditText.getSelectionStart();
  }
  
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {}
}
