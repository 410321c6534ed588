/*
 * Opens the feed that the comment list belongs to, building the intent from the activity's feed
 * id, sns id and feed source.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CommentListFeedClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListFeedClickListener(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // The fields are read when the click happens, so the activity's current values are used, not
    // values from when the listener was built.
    this.activity.startActivity(FeedActivity.intentFor(this.activity, this.activity.feedId, this.activity.snsId, this.activity.feedSource));
  }
}
