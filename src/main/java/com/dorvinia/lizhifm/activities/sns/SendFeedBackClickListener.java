/*
 * Handles back on the compose-feed screen. If both the title and the content are empty, it closes
 * right away. Otherwise it asks for confirmation, and SendFeedDiscardTask saves the draft and
 * closes if the user confirms.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.StringUtils;

final class SendFeedBackClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedBackClickListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // Text in either field alone is enough to bring up the dialog.
    if ((StringUtils.isEmpty(this.activity.getFeedContent())) && (StringUtils.isEmpty(this.activity.getFeedTitle())))
    {
      this.activity.finish();
      return;
    }
    this.activity.showConfirmDialog(this.activity.getResources().getString(R.string.tips), this.activity.getResources().getString(R.string.send_feed_exist_content), new SendFeedDiscardTask(this));
  }
}
