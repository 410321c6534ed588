package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

/**
 * Hides the view pager panel when the watched view gains focus.
 */
final class SendFeedFocusListener
  implements View.OnFocusChangeListener
{
  final SendFeedActivity activity;
  
  SendFeedFocusListener(SendFeedActivity paramSendFeedActivity)
  {
    this.activity = paramSendFeedActivity;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Losing focus leaves the panel as it is.
    if (paramBoolean) {
      this.activity.viewPagerLayout.setVisibility(8);
    }
  }
}
