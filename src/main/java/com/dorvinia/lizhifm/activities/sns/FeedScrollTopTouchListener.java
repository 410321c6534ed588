package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Scrolls the feed list to the top on touch.
 */
final class FeedScrollTopTouchListener
  implements View.OnTouchListener
{
  final FeedActivity activity;
  
  FeedScrollTopTouchListener(FeedActivity paramFeedActivity)
  {
    this.activity = paramFeedActivity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    NBSEventTrace.onTouchEvent(paramView, paramMotionEvent);
    this.activity.listView.smoothScrollToPosition(0);
    // Returning false leaves the touch unconsumed.
    return false;
  }
}
