package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Closes the view pager panel by setting it GONE, not INVISIBLE.
 */
final class SendFeedCloseClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedCloseClickListener(SendFeedActivity paramSendFeedActivity)
  {
    this.activity = paramSendFeedActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    this.activity.viewPagerLayout.setVisibility(8);
  }
}
