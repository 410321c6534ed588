package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedSnsHomeClickListener
  implements View.OnClickListener
{
  final FeedActivity activity;
  
  FeedSnsHomeClickListener(FeedActivity paramFeedActivity)
  {
    this.activity = paramFeedActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    // Opens the sns home for this feed's snsId.
    this.activity.startActivity(SNSHomeActivity.intentFor(this.activity, this.activity.snsId, 0L));
  }
}
