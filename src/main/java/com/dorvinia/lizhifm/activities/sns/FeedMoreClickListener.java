/*
 * Opens the feed's more-options menu, but only for a signed-in user who holds a positive role in
 * the feed's sns. Users without a session get a login prompt, and users whose role is 0 or lower
 * get a tip saying they must join first.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.helper.SnsFeedHelper;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.model.FeedData;
import com.dorvinia.lizhifm.util.storage.UserSession;

final class FeedMoreClickListener
  implements View.OnClickListener
{
  final FeedActivity activity;
  
  FeedMoreClickListener(FeedActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    UserSession session = AppComponents.getDataCenter().userSession;
    if (session.hasSession())
    {
      // Any role above 0 passes: role 1 opens the menu, while role 0 shows the join tip.
      if (AppComponents.getDataCenter().snsUserStorage.getUserRole(session.getUserId(), this.activity.snsId) > 0)
      {
        FeedData feed = SnsFeedHelper.getFeed(this.activity.feedId);
        // Without a cached feed or a feed author the click does nothing, since the menu needs the
        // author's id.
        if ((feed != null) && (feed.user != null)) {
          FeedActivity.showMoreOptions(this.activity, this.activity.feedId, feed.user.id, this.activity.snsId);
        }
        return;
      }
      DialogHelper.showTip(this.activity, this.activity.getResources().getString(R.string.tips), this.activity.getResources().getString(R.string.feed_more_need_join_sns));
      return;
    }
    this.activity.promptLogin();
  }
}
