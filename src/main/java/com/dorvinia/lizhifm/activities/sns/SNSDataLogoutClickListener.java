/*
 * Asks the user to confirm leaving the sns. It logs an analytics event, then shows a confirm
 * dialog whose confirm action is an SNSLogoutTask.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class SNSDataLogoutClickListener
  implements View.OnClickListener
{
  final SNSDataActivity activity;
  
  SNSDataLogoutClickListener(SNSDataActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    StatisticsAgent.onEvent(this.activity, "EVENT_SNS_LOGOUT");
    // Nothing is sent to the server until the user confirms and the task runs.
    this.activity.showConfirmDialog(this.activity.getString(R.string.sns_data_exit), this.activity.getString(R.string.exit_sns_msg), new SNSLogoutTask(this));
  }
}
