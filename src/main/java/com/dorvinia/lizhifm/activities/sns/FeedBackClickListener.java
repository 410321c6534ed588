/*
 * Closes the feed screen when its back control is tapped, after reporting the click to the NBS
 * event tracer.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedBackClickListener
  implements View.OnClickListener
{
  final FeedActivity activity;
  
  FeedBackClickListener(FeedActivity activity)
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
