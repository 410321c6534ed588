/*
 * When its control is tapped, hides the compose screen's view pager panel with GONE, so the panel
 * also stops taking layout space.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SendFeedHideClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedHideClickListener(SendFeedActivity activity)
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
