/*
 * Scrolls the feed list smoothly to its first row whenever the attached view is touched.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedScrollTopTouchListener
  implements View.OnTouchListener
{
  final FeedActivity activity;
  
  FeedScrollTopTouchListener(FeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    NBSEventTrace.onTouchEvent(view, event);
    this.activity.listView.smoothScrollToPosition(0);
    // Returning false leaves the touch unconsumed, so the view keeps its own handling.
    return false;
  }
}
