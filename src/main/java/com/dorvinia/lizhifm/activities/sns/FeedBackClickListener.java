package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedBackClickListener
  implements View.OnClickListener
{
  final FeedActivity activity;
  
  FeedBackClickListener(FeedActivity paramFeedActivity)
  {
    this.activity = paramFeedActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    // Finishes directly, bypassing onBackPressed.
    this.activity.finish();
  }
}
