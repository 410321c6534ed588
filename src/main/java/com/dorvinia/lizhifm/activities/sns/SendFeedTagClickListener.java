package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Holds no state; the tag handling is SendFeedActivity.onTagClick.
 */
final class SendFeedTagClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedTagClickListener(SendFeedActivity paramSendFeedActivity)
  {
    this.activity = paramSendFeedActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    SendFeedActivity.onTagClick(this.activity);
  }
}
