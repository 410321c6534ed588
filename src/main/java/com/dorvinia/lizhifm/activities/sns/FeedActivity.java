/*
 * Shows one feed and its comments. onCreate reads feedId and snsId, wires the header buttons,
 * registers for commands 40, 42, 43 and 46, and sends a FeedRequest under a cancellable progress
 * dialog. When that request succeeds, onSceneEnd fills the title and content and only then sends
 * the CommentScene, so the two loads run one after the other. A successful comment load fills the
 * list. showMoreOptions offers delete or report on the feed, and a successful delete closes the
 * screen.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity2;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.model.FeedData;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.CommentScene;
import com.dorvinia.lizhifm.network.scene.FeedRequest;
import com.dorvinia.lizhifm.network.scene.SnsJoinRequest;
import com.dorvinia.lizhifm.network.scene.SnsOptionScene;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * A feed with its comments: loaded by a FeedRequest, then its CommentScene; more options act on
 * the feed (feedScene), join joins its sns, home opens the sns.
 */
public class FeedActivity extends LoginActivity2 implements SceneEndListener {

    long feedId;
    long snsId;
    ListView listView;
    TextView contentView;
    ArrayAdapter<Comment> adapter;
    FeedRequest feedRequest;
    CommentScene commentScene;
    SnsOptionScene feedScene;
    SnsJoinRequest joinSnsScene;

    public static Intent intentFor(Context context, long feedId, long snsId, int feedSource) {
        return new Intent(context, FeedActivity.class).putExtra("feedId", feedId)
                .putExtra("snsId", snsId).putExtra("feedSource", feedSource);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedId = getIntent().getLongExtra("feedId", 0);
        snsId = getIntent().getLongExtra("snsId", 0);
        setContentView(R.layout.sns_feed);
        findViewById(R.id.feed_back).setOnClickListener(new FeedBackClickListener(this));
        findViewById(R.id.feed_title).setOnTouchListener(new FeedScrollTopTouchListener(this));
        findViewById(R.id.feed_more).setOnClickListener(new FeedMoreClickListener(this));
        findViewById(R.id.feed_join).setOnClickListener(new FeedJoinClickListener(this));
        findViewById(R.id.feed_sns_home).setOnClickListener(new FeedSnsHomeClickListener(this));
        contentView = (TextView) findViewById(R.id.feed_content);
        // simple_list_item_1 shows each Comment by its toString.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView = (ListView) findViewById(R.id.feed_comments);
        listView.setAdapter(adapter);
        for (int cmd : new int[] {40, 42, 43, 46}) {
            AppComponents.getSceneQueue().addListener(cmd, this);
        }
        FeedRequest request = new FeedRequest(feedId);
        // Stored before send so that the identity check in onSceneEnd can match this request's
        // result.
        feedRequest = request;
        AppComponents.getSceneQueue().send(request);
        // Cancelling the dialog runs FeedRequestCancelTask with this request.
        showProgressDialog("", true, new FeedRequestCancelTask(this, request));
    }

    @Override
    protected void onDestroy() {
        // Same command list as in onCreate. Keep the two lists in step.
        for (int cmd : new int[] {40, 42, 43, 46}) {
            AppComponents.getSceneQueue().removeListener(cmd, this);
        }
        super.onDestroy();
    }

    /** The options on the feed: its author may delete it, others report it. */
    static void showMoreOptions(final FeedActivity activity, final long feedId, final long userId, final long snsId) {
        // The signed-in user's own feed gets delete, and any other user's feed gets report. For
        // example, with user 12 signed in and a feed by 12, the one option shown is delete.
        final int op = userId == AppComponents.getSession().getUserId() ? SnsOptionScene.DELETE : SnsOptionScene.REPORT;
        String[] options = {activity.getString(op == SnsOptionScene.DELETE ? R.string.sns_option_delete : R.string.sns_option_report)};
        new DialogHelper(activity, AlertDialogs.createListDialog(activity, activity.getString(R.string.radio_list_item_more), options, (dialog, which) -> {
            // Passes 0 as the comment id, where the comment list passes the tapped comment's id.
            activity.feedScene = new SnsOptionScene(op, snsId, feedId, 0, userId);
            AppComponents.getSceneQueue().send(activity.feedScene);
            activity.showProgressDialog("", true, new FeedTaskCancelTask(activity));
        })).show();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Results of scenes not held in these four fields are ignored.
        if (scene != feedRequest && scene != commentScene && scene != feedScene && scene != joinSnsScene) {
            return;
        }
        dismissProgressDialog();
        if (code != 0 || errNo != 0) {
            // A failure of either load shows the alert and stops the chain. A failed feed request
            // therefore never sends the comment request.
            showAlertDialog(getString(R.string.tips), getString(R.string.sns_request_failed, errNo));
        } else if (scene == feedRequest) {
            FeedData feed = feedRequest.request.response.feed;
            ((TextView) findViewById(R.id.feed_title)).setText(feed.title);
            contentView.setText(feed.user.name + ": " + feed.content);
            // A new CommentScene is sent each time the feed loads, replacing any earlier one in
            // the field.
            commentScene = new CommentScene(feedId);
            AppComponents.getSceneQueue().send(commentScene);
            showProgressDialog("", true, new FeedViewCancelTask(this));
        } else if (scene == commentScene) {
            adapter.clear();
            adapter.addAll(commentScene.request.response.comments);
        } else if (scene == feedScene && feedScene.request.request.op == SnsOptionScene.DELETE) {
            finish();
        } else {
            ToastHelper.showToast(this, getString(R.string.sns_done));
        }
    }
}
