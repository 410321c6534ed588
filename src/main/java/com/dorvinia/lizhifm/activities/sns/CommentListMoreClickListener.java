/*
 * Shows the "more" list dialog for a comment. Its option strings depend on the current user's role
 * in the sns and on whether that user wrote the comment. Users without a session get a login
 * prompt instead, and a comment whose author id is not positive gets no dialog. The chosen
 * options, comment id, author id and sns id go to a CommentMoreOptionsListener, which receives the
 * picked entry, and DialogHelper shows the dialog.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.util.storage.UserSession;

final class CommentListMoreClickListener
  implements View.OnClickListener
{
  final CommentListActivity activity;
  
  CommentListMoreClickListener(CommentListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    if (AppComponents.getDataCenter().userSession.hasSession())
    {
      // An author id of 0 or less ends the click here with no dialog and no prompt.
      if (this.activity.commentUserId > 0L)
      {
        long commentId = this.activity.commentId;
        long commentUserId = this.activity.commentUserId;
        long snsId = this.activity.snsId;
        UserSession session = AppComponents.getDataCenter().userSession;
        String[] options = null;
        if (session.hasSession())
        {
          long userId = session.getUserId();
          // the current user's role in the sns decides which options are offered
          switch (AppComponents.getDataCenter().snsUserStorage.getUserRole(userId, snsId))
          {
          // Role 0 gets the member options.
          case 0:
            options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_member);
            break;
          case 1:
          case 2:
            // The role is read again to split the shared case: role 1 gets the manager list
            // without the ban-user entry, and role 2 gets the full manager list.
            if (1 == AppComponents.getDataCenter().snsUserStorage.getUserRole(userId, snsId))
            {
              options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_manager_without_ban_user);
              break;
            }
            options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_manager);
            break;
          case 4:
          case 8:
            // For roles 4 and 8 the comment's own author gets the host options. For example, user
            // 7 viewing a comment by user 7 sees host options, while user 7 viewing a comment by
            // user 9 sees member options.
            if (commentUserId == userId)
            {
              options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_host);
              break;
            }
            options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_member);
            break;
          default:
            break;
          }
        }
        else
        {
          options = this.activity.getResources().getStringArray(R.array.comment_more_options_for_member);
        }
        // The listener gets the same array the dialog shows, so an index it receives lines up with
        // these strings.
        Dialog dialog = AlertDialogs.createListDialog(this.activity, this.activity.getString(R.string.radio_list_item_more), options, new CommentMoreOptionsListener(this.activity, options, commentUserId, commentId, snsId));
        new DialogHelper(this.activity, dialog).show();
      }
      return;
    }
    this.activity.promptLogin();
  }
}
