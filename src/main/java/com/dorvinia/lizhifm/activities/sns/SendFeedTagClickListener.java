/*
 * Forwards taps on the tag control to the compose activity's static onTagClick, after recording
 * the click with the NBS tracer.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SendFeedTagClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedTagClickListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    SendFeedActivity.onTagClick(this.activity);
  }
}
