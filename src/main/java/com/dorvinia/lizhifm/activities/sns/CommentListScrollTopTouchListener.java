/*
 * Scrolls the comment list smoothly back to its first row whenever the attached view is touched.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CommentListScrollTopTouchListener
  implements View.OnTouchListener
{
  final CommentListActivity activity;
  
  CommentListScrollTopTouchListener(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    NBSEventTrace.onTouchEvent(view, event);
    this.activity.listView.smoothScrollToPosition(0);
    // Returning false leaves the event unconsumed, so the view still handles it, and each touch
    // event, moves included, starts the scroll again.
    return false;
  }
}
