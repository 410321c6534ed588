/*
 * Handles taps on the comment list's back control by logging the click to the NBS event tracer and
 * then closing the activity with finish().
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CommentListBackClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListBackClickListener(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    this.activity.finish();
  }
}
