/*
 * Routes taps on the sns home back control through onBackPressed, so the activity's own back
 * handling runs instead of a plain finish.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SNSHomeBackClickListener
  implements View.OnClickListener
{
  final SNSHomeActivity activity;
  
  SNSHomeBackClickListener(SNSHomeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    this.activity.onBackPressed();
  }
}
