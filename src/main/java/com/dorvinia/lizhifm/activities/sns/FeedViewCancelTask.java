/*
 * Runnable that cancels the feed activity's pending comment request on the scene queue. If no
 * comment request is stored, it does nothing.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;

final class FeedViewCancelTask
  implements Runnable
{
  final FeedActivity activity;
  
  FeedViewCancelTask(FeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    if (this.activity.commentScene != null) {
      AppComponents.getSceneQueue().cancel(this.activity.commentScene);
    }
  }
}
