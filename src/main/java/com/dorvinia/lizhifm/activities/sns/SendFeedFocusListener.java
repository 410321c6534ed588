/*
 * Collapses the compose screen's view pager panel whenever the watched view gains focus, and
 * ignores loss of focus.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SendFeedFocusListener
  implements View.OnFocusChangeListener
{
  final SendFeedActivity activity;
  
  SendFeedFocusListener(SendFeedActivity activity)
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
