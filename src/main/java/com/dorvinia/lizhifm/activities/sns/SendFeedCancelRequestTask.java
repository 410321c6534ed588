/*
 * Runnable that cancels the compose screen's pending send-feed request on the scene queue, and
 * skips the call while none is stored.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;

final class SendFeedCancelRequestTask
  implements Runnable
{
  final SendFeedActivity activity;
  
  SendFeedCancelRequestTask(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    if (this.activity.sendFeedScene != null) {
      AppComponents.getSceneQueue().cancel(this.activity.sendFeedScene);
    }
  }
}
