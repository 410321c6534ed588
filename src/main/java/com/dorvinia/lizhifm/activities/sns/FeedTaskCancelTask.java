/*
 * Runnable that cancels the feed activity's stored feed request on the scene queue, and does
 * nothing while that field is null.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;

final class FeedTaskCancelTask
  implements Runnable
{
  final FeedActivity activity;
  
  FeedTaskCancelTask(FeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    if (this.activity.feedScene != null) {
      AppComponents.getSceneQueue().cancel(this.activity.feedScene);
    }
  }
}
