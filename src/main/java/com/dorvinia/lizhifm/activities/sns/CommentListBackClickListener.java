package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Closes the comment list.
 */
final class CommentListBackClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListBackClickListener(CommentListActivity paramCommentListActivity)
  {
    this.activity = paramCommentListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    this.activity.finish();
  }
}
