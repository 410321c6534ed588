/*
 * Hides the view pager panel when the watched view gains focus. Losing focus leaves the panel's
 * visibility unchanged.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SendFeedFocusHideListener
  implements View.OnFocusChangeListener
{
  final SendFeedActivity activity;
  
  SendFeedFocusHideListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus) {
      this.activity.viewPagerLayout.setVisibility(View.GONE);
    }
  }
}
