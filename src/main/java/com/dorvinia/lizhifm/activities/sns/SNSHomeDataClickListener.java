/*
 * Opens the sns data screen for the home screen's sns and waits for its result under request code
 * 4099.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SNSHomeDataClickListener
  implements View.OnClickListener
{
  final SNSHomeActivity activity;
  
  SNSHomeDataClickListener(SNSHomeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // Without a positive sns id the click is ignored.
    if (this.activity.snsId > 0L) {
      this.activity.startActivityForResult(SNSDataActivity.intentFor(this.activity, this.activity.snsId), 4099);
    }
  }
}
