package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

/**
 * Same as SendFeedFocusListener: gaining focus sets the panel GONE.
 */
final class SendFeedFocusHideListener
  implements View.OnFocusChangeListener
{
  final SendFeedActivity activity;
  
  SendFeedFocusHideListener(SendFeedActivity paramSendFeedActivity)
  {
    this.activity = paramSendFeedActivity;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (paramBoolean) {
      this.activity.viewPagerLayout.setVisibility(8);
    }
  }
}
