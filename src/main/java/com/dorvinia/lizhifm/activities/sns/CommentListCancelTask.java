/*
 * Runnable that cancels the comment list's pending comment request on the shared scene queue.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;

final class CommentListCancelTask
  implements Runnable
{
  final CommentListActivity activity;
  
  CommentListCancelTask(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    // With no request stored there is nothing to cancel, so the queue is not touched.
    if (this.activity.commentScene != null) {
      AppComponents.getSceneQueue().cancel(this.activity.commentScene);
    }
  }
}
