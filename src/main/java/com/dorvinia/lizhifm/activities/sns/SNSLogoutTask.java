/*
 * Confirm action of the leave-sns dialog. It sends an exit request for the activity's sns and
 * shows a cancelable progress dialog whose cancel action withdraws that same request.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.SnsExitRequest;

final class SNSLogoutTask
  implements Runnable
{
  final SNSDataLogoutClickListener listener;
  
  SNSLogoutTask(SNSDataLogoutClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    SnsExitRequest exitRequest = new SnsExitRequest(this.listener.activity.snsId);
    AppComponents.getSceneQueue().send(exitRequest);
    // The request is created before the dialog, so the cancel task is handed the exact request
    // that was sent.
    this.listener.activity.showProgressDialog("", true, new SNSLogoutCancelTask(this, exitRequest));
  }
}
