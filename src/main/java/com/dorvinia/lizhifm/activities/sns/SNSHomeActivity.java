/*
 * Shows one sns's name and feeds, loaded once from the server when the screen opens. onCreate
 * wires the buttons and an empty list, registers for cmd 44 and sends a SnsFeedsScene under a
 * cancellable progress dialog. NetSceneQueue later calls onSceneEnd on the main looper, which
 * fills the title and list or shows an alert. onDestroy removes the listener again.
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
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.FeedData;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.SnsFeedsScene;

/**
 * An sns's home: its name and feeds; the data button opens its data.
 */
public class SNSHomeActivity extends BaseActivity implements SceneEndListener {

    long snsId;
    ListView listView;
    ArrayAdapter<FeedData> adapter;
    SnsFeedsScene feedsScene;

    public static Intent intentFor(Context context, long snsId, long radioId) {
        return new Intent(context, SNSHomeActivity.class).putExtra("snsId", snsId).putExtra("radioId", radioId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, and the scene is then sent for sns 0.
        snsId = getIntent().getLongExtra("snsId", 0);
        setContentView(R.layout.sns_home);
        findViewById(R.id.sns_home_back).setOnClickListener(new SNSHomeBackClickListener(this));
        findViewById(R.id.sns_home_data).setOnClickListener(new SNSHomeDataClickListener(this));
        findViewById(R.id.sns_home_title).setOnTouchListener(new SNSHomeScrollTopTouchListener(this));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView = (ListView) findViewById(R.id.sns_home_feeds);
        listView.setAdapter(adapter);
        // Listeners are keyed by cmd, so this screen is told of every cmd-44 scene that ends, not
        // only its own.
        AppComponents.getSceneQueue().addListener(44, this);
        feedsScene = new SnsFeedsScene(snsId);
        AppComponents.getSceneQueue().send(feedsScene);
        // Cancelling the dialog cancels the scene, so the queue drops it and onSceneEnd is never
        // called for it.
        showProgressDialog("", true, () -> AppComponents.getSceneQueue().cancel(feedsScene));
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(44, this);
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Filters out other screens' cmd-44 scenes by identity with the scene this screen sent.
        if (scene != feedsScene) {
            return;
        }
        dismissProgressDialog();
        // A failure needs only one nonzero value, for example code 0 with errNo 3, and it leaves
        // the title and list as they were.
        if (code != 0 || errNo != 0) {
            showAlertDialog(getString(R.string.tips), getString(R.string.sns_request_failed, errNo));
            return;
        }
        ((TextView) findViewById(R.id.sns_home_title)).setText(feedsScene.request.response.sns.name);
        adapter.addAll(feedsScene.request.response.feeds);
    }
}
