package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Hides the view pager panel; clicking again while it is hidden changes nothing.
 */
final class SendFeedHideClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedHideClickListener(SendFeedActivity paramSendFeedActivity)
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
