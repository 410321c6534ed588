/*
 * Hides the compose screen's view pager panel when its close control is tapped. GONE also frees
 * the space the panel took in the layout.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SendFeedCloseClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedCloseClickListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    this.activity.viewPagerLayout.setVisibility(View.GONE);
  }
}
