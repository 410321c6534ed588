/*
 * Confirm action of the leave dialog. It saves the title and content to SendFeedDraft and then
 * closes the compose screen, reaching the activity through the back listener.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.util.SendFeedDraft;

final class SendFeedDiscardTask
  implements Runnable
{
  final SendFeedBackClickListener listener;
  
  SendFeedDiscardTask(SendFeedBackClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    SendFeedDraft.saveTitle(this.listener.activity.getFeedTitle());
    SendFeedDraft.saveContent(this.listener.activity.getFeedContent());
    this.listener.activity.finish();
  }
}
