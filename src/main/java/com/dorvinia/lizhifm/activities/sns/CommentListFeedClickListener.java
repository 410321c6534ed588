package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Opens the feed this comment list belongs to.
 */
final class CommentListFeedClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListFeedClickListener(CommentListActivity paramCommentListActivity)
  {
    this.activity = paramCommentListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    // feedSource is passed on along with the feed and sns ids.
    this.activity.startActivity(FeedActivity.intentFor(this.activity, this.activity.feedId, this.activity.snsId, this.activity.feedSource));
  }
}
