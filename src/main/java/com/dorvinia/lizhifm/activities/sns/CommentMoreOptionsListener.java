/*
 * Handles a choice from a comment's options list. onClick maps the chosen text to an op and builds
 * an SnsOptionScene for the captured comment, its author and the activity's feed. It stores the
 * scene in the activity's optionScene before sending it. That way the activity's onSceneEnd
 * accepts the result and reloads the comments.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.scene.SnsOptionScene;

/**
 * Acts on the comment option chosen (options are matched by text): report, delete, or ban the
 * comment's user from the sns.
 */
final class CommentMoreOptionsListener implements DialogInterface.OnClickListener {

    final CommentListActivity activity;
    final String[] options;
    final long commentUserId;
    final long commentId;
    final long snsId;

    CommentMoreOptionsListener(CommentListActivity activity, String[] options, long commentUserId, long commentId, long snsId) {
        this.activity = activity;
        this.options = options;
        this.commentUserId = commentUserId;
        this.commentId = commentId;
        this.snsId = snsId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String option = options[which];
        // Text that is neither the report nor the delete string falls through to BAN_USER,
        // whatever it reads.
        int op = option.equals(activity.getString(R.string.sns_option_report)) ? SnsOptionScene.REPORT
                : option.equals(activity.getString(R.string.sns_option_delete)) ? SnsOptionScene.DELETE
                : SnsOptionScene.BAN_USER;
        activity.optionScene = new SnsOptionScene(op, snsId, activity.feedId, commentId, commentUserId);
        AppComponents.getSceneQueue().send(activity.optionScene);
    }
}
