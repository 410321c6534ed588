/*
 * Scrolls the sns home list smoothly to its first row whenever the attached view is touched.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SNSHomeScrollTopTouchListener
  implements View.OnTouchListener
{
  final SNSHomeActivity activity;
  
  SNSHomeScrollTopTouchListener(SNSHomeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    NBSEventTrace.onTouchEvent(view, event);
    this.activity.listView.smoothScrollToPosition(0);
    // The event is not consumed, so the view still processes it.
    return false;
  }
}
