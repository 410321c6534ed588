/*
 * Toggles the compose screen's view pager panel through the activity's static
 * toggleViewPagerLayout, after logging the panel's current visibility at debug level.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SendFeedViewPagerClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedViewPagerClickListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // The value logged is the visibility before the toggle.
    Logger.debug("tester FeedActivity mViewPagerLayout.getVisibility()=%s", this.activity.viewPagerLayout.getVisibility());
    SendFeedActivity.toggleViewPagerLayout(this.activity);
  }
}
