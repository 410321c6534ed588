/*
 * Opens the profile of the user given at construction, so each listener is tied to one user.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.User;

final class SNSUserProfileClickListener
  implements View.OnClickListener
{
  final SNSDataActivity activity;
  final User user;
  
  SNSUserProfileClickListener(SNSDataActivity activity, User user)
  {
    this.activity = activity;
    this.user = user;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // The user must not be null, since its id is read here without a check.
    this.activity.startActivity(UserProfileActivity.intentFor(this.activity, this.user.id));
  }
}
