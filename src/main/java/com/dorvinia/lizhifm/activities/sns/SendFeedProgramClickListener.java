/*
 * Starts picking a program for the new feed. After logging an analytics event, it opens the album
 * program screen for the sns's radio and expects a result under request code 100.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.fm.AlbumProgramActivity;
import com.dorvinia.lizhifm.model.SnsProgram;

final class SendFeedProgramClickListener
  implements View.OnClickListener
{
  final SendFeedActivity activity;
  
  SendFeedProgramClickListener(SendFeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    StatisticsAgent.onEvent(this.activity, "EVENT_SNS_SEND_PROGRAM_FEED");
    SnsProgram program = AppComponents.getDataCenter().snsStorage.getSnsProgram(this.activity.snsId);
    // With no stored program, or a radio id of 0 or less, the click ends without opening anything,
    // though the event is already logged.
    if ((program == null) || (program.radioId <= 0L)) {
      return;
    }
    this.activity.startActivityForResult(AlbumProgramActivity.intentFor(this.activity, 0L, program.radioId, null, false, 4), 100);
  }
}
