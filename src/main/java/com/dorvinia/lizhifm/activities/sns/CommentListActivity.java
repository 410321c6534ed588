/*
 * Lists a feed's comments and runs actions on them. onCreate reads feedId, snsId and feedSource
 * from the intent, using 0 when absent, and wires the header and join listeners. It builds an
 * adapter whose rows each open the more-options listener for their own comment, registers for
 * commands 40, 43 and 46, and loads the comments. onSceneEnd reacts only to the three scenes kept
 * in fields. A finished load replaces the list, a finished option reloads it, and a join shows a
 * toast.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity2;
import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.CommentScene;
import com.dorvinia.lizhifm.network.scene.SnsJoinRequest;
import com.dorvinia.lizhifm.network.scene.SnsOptionScene;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * A feed's comments, each with its more options; the feed header opens the feed, and join joins
 * its sns.
 */
public class CommentListActivity extends LoginActivity2 implements SceneEndListener {

    long feedId;
    long snsId;
    int feedSource;
    /**
     * commentId and commentUserId hold the comment whose more button was tapped last. They are
     * written just before the shared more listener runs.
     */
    long commentId;
    long commentUserId;
    ListView listView;
    ArrayAdapter<Comment> adapter;
    CommentScene commentScene;
    SnsJoinRequest joinSnsScene;
    SnsOptionScene optionScene;

    public static Intent intentFor(Context context, long feedId, long snsId, int feedSource) {
        return new Intent(context, CommentListActivity.class).putExtra("feedId", feedId)
                .putExtra("snsId", snsId).putExtra("feedSource", feedSource);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedId = getIntent().getLongExtra("feedId", 0);
        snsId = getIntent().getLongExtra("snsId", 0);
        feedSource = getIntent().getIntExtra("feedSource", 0);
        setContentView(R.layout.sns_comment_list);
        findViewById(R.id.comment_list_back).setOnClickListener(new CommentListBackClickListener(this));
        findViewById(R.id.comment_list_title).setOnTouchListener(new CommentListScrollTopTouchListener(this));
        findViewById(R.id.comment_list_join).setOnClickListener(new CommentListJoinClickListener(this));
        findViewById(R.id.comment_list_feed).setOnClickListener(new CommentListFeedClickListener(this));
        final CommentListMoreClickListener moreListener = new CommentListMoreClickListener(this);
        adapter = new ArrayAdapter<Comment>(this, R.layout.sns_comment_item, R.id.comment_text) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter fills comment_text with the item's toString and may hand back a
                // recycled view. That is why the click listener below is set again on every bind,
                // so it points at this position's comment.
                View view = super.getView(position, convertView, parent);
                final Comment comment = getItem(position);
                view.findViewById(R.id.comment_more).setOnClickListener(v -> {
                    commentId = comment.id;
                    commentUserId = comment.user.id;
                    moreListener.onClick(v);
                });
                return view;
            }
        };
        listView = (ListView) findViewById(R.id.comment_list);
        listView.setAdapter(adapter);
        // Keep these commands the same as in onDestroy, so no registration outlives the screen.
        for (int cmd : new int[] {40, 43, 46}) {
            AppComponents.getSceneQueue().addListener(cmd, this);
        }
        loadComments();
    }

    void loadComments() {
        // A new scene replaces the old one, so a result from an earlier load fails the identity
        // check in onSceneEnd.
        commentScene = new CommentScene(feedId);
        AppComponents.getSceneQueue().send(commentScene);
        showProgressDialog("", true, new CommentListCancelTask(this));
    }

    @Override
    protected void onDestroy() {
        for (int cmd : new int[] {40, 43, 46}) {
            AppComponents.getSceneQueue().removeListener(cmd, this);
        }
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Results of scenes other than the three kept in fields are ignored.
        if (scene != commentScene && scene != joinSnsScene && scene != optionScene) {
            return;
        }
        dismissProgressDialog();
        // Any nonzero code or errNo shows the failure text with errNo, whichever of the three
        // scenes it was.
        if (code != 0 || errNo != 0) {
            showAlertDialog(getString(R.string.tips), getString(R.string.sns_request_failed, errNo));
        } else if (scene == commentScene) {
            adapter.clear();
            // The list is cleared first, so a reload replaces the comments rather than appending
            // to them.
            adapter.addAll(commentScene.request.response.comments);
        } else if (scene == optionScene) {
            loadComments();
        } else {
            ToastHelper.showToast(this, getString(R.string.sns_done));
        }
    }
}
