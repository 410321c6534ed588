/*
 * From the sns data screen, opens the info page of the radio linked to the sns program, after
 * logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.sns.helper.SnsDataHelper;
import com.dorvinia.lizhifm.model.SnsProgram;

final class SNSDataFmInfoClickListener
  implements View.OnClickListener
{
  final SNSDataActivity activity;
  
  SNSDataFmInfoClickListener(SNSDataActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    StatisticsAgent.onEvent(this.activity, "EVENT_SNS_CHECK_RADIO");
    SnsProgram program = SnsDataHelper.getSnsProgram(this.activity.snsId, 0L);
    // With no program, or a radio id of 0 or less, no screen opens, although the event has already
    // been logged.
    if ((program != null) && (program.radioId > 0L)) {
      this.activity.startActivity(FMInfoActivity.intentFor(this.activity, program.radioId));
    }
  }
}
