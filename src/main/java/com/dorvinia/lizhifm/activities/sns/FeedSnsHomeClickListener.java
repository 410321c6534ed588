/*
 * Opens the home screen of the sns that the shown feed belongs to, taking the sns id from the feed
 * activity when the click happens.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedSnsHomeClickListener
  implements View.OnClickListener
{
  final FeedActivity activity;
  
  FeedSnsHomeClickListener(FeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    this.activity.startActivity(SNSHomeActivity.intentFor(this.activity, this.activity.snsId, 0L));
  }
}
