/*
 * Lets a signed-in user join the sns from the comment list. It records an analytics event, sends a
 * join request through the scene queue and keeps that request on the activity. Without a session
 * it asks the user to log in instead.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.SnsJoinRequest;

final class CommentListJoinClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListJoinClickListener(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    if (AppComponents.getDataCenter().userSession.hasSession())
    {
      StatisticsAgent.onEvent(this.activity, "EVENT_SNS_COMMEN_COMMENT_JOIN");
      // Storing the request in the activity's joinSnsScene field replaces any request kept there
      // before.
      this.activity.joinSnsScene = new SnsJoinRequest(this.activity.snsId);
      AppComponents.getSceneQueue().send(this.activity.joinSnsScene);
      // Returning here limits the login prompt below to the no-session case.
      return;
    }
    this.activity.promptLogin();
  }
}
