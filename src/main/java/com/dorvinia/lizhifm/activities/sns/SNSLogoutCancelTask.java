/*
 * Cancel action for the progress dialog shown while leaving an sns. It removes the given exit
 * request from the scene queue, and skips the call when the request is null.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.SnsExitRequest;

final class SNSLogoutCancelTask
  implements Runnable
{
  final SNSLogoutTask task;
  final SnsExitRequest exitRequest;
  
  SNSLogoutCancelTask(SNSLogoutTask task, SnsExitRequest exitRequest)
  {
    this.task = task;
    this.exitRequest = exitRequest;
  }
  
  @Override
  public final void run()
  {
    if (this.exitRequest != null) {
      AppComponents.getSceneQueue().cancel(this.exitRequest);
    }
  }
}
