package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SNSHomeBackClickListener
  implements View.OnClickListener
{
  final SNSHomeActivity activity;
  
  SNSHomeBackClickListener(SNSHomeActivity paramSNSHomeActivity)
  {
    this.activity = paramSNSHomeActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    // Goes through onBackPressed, not finish, so the activity's own back handling applies.
    this.activity.onBackPressed();
  }
}
