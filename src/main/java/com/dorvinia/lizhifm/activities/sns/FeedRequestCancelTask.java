/*
 * Runnable that cancels one given feed request on the shared scene queue, using the request it was
 * built with rather than a field of the activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.FeedRequest;

final class FeedRequestCancelTask
  implements Runnable
{
  final FeedActivity activity;
  final FeedRequest request;
  
  FeedRequestCancelTask(FeedActivity activity, FeedRequest request)
  {
    this.activity = activity;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    // A null request leaves the queue untouched.
    if (this.request != null) {
      AppComponents.getSceneQueue().cancel(this.request);
    }
  }
}
