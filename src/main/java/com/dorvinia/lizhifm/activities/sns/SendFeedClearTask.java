/*
 * Runnable that stores the title and content through SendFeedDraft and then closes the compose
 * screen. Saving comes first, while the fields can still be read.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.util.SendFeedDraft;

final class SendFeedClearTask
  implements Runnable
{
  final SendFeedActivity activity;
  
  SendFeedClearTask(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    SendFeedDraft.saveTitle(this.activity.getFeedTitle());
    SendFeedDraft.saveContent(this.activity.getFeedContent());
    this.activity.finish();
  }
}
