/*
 * Writes a feed and sends it to one sns. onCreate restores the draft into the two fields, wires
 * the panel, tag, program and send buttons, and registers for cmd 45. Picking a program comes back
 * through onActivityResult and sets programId. Send builds a SendFeedScene from the fields as they
 * are at that moment. onSceneEnd, called on the main looper, either clears the draft and closes
 * the screen or shows an alert.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.SendFeedScene;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * Writes a feed to an sns: a title (60 bytes at most) and content restored from the draft, a
 * panel with the program pick (the chosen program is attached) and the tag button, and send.
 */
public class SendFeedActivity extends BaseActivity implements SceneEndListener {

    long snsId;
    long programId;
    EditText titleEditText;
    EditText contentEditText;
    View viewPagerLayout;
    SendFeedScene sendFeedScene;

    public static Intent intentFor(Context context, long snsId) {
        return new Intent(context, SendFeedActivity.class).putExtra("snsId", snsId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives sns 0.
        snsId = getIntent().getLongExtra("snsId", 0);
        setContentView(R.layout.sns_send_feed);
        titleEditText = (EditText) findViewById(R.id.send_feed_title);
        contentEditText = (EditText) findViewById(R.id.send_feed_content);
        viewPagerLayout = findViewById(R.id.send_feed_panel_layout);
        // The draft is read before the watchers are added, so restoring it does not trigger
        // SendFeedTitleWatcher.
        titleEditText.setText(SendFeedDraft.getTitle());
        contentEditText.setText(SendFeedDraft.getContent());
        titleEditText.addTextChangedListener(new SendFeedTitleWatcher(this));
        titleEditText.setOnFocusChangeListener(new SendFeedFocusHideListener(this));
        contentEditText.setOnFocusChangeListener(new SendFeedFocusListener(this));
        contentEditText.setOnClickListener(new SendFeedCloseClickListener(this));
        findViewById(R.id.send_feed_back).setOnClickListener(new SendFeedBackClickListener(this));
        findViewById(R.id.send_feed_panel).setOnClickListener(new SendFeedViewPagerClickListener(this));
        findViewById(R.id.send_feed_hide).setOnClickListener(new SendFeedHideClickListener(this));
        findViewById(R.id.send_feed_tag).setOnClickListener(new SendFeedTagClickListener(this));
        findViewById(R.id.send_feed_program).setOnClickListener(new SendFeedProgramClickListener(this));
        findViewById(R.id.send_feed_send).setOnClickListener(v -> {
            // The text is read at click time, and programId is still 0 when no program was picked.
            // A second click replaces sendFeedScene, so only the latest scene passes the check in
            // onSceneEnd.
            sendFeedScene = new SendFeedScene(snsId, getFeedTitle(), getFeedContent(), programId);
            AppComponents.getSceneQueue().send(sendFeedScene);
            // Cancelling the progress dialog runs SendFeedCancelRequestTask.
            showProgressDialog("", true, new SendFeedCancelRequestTask(this));
        });
        // Registered for cmd 45, so any cmd-45 scene that ends reaches onSceneEnd, which filters
        // on sendFeedScene.
        AppComponents.getSceneQueue().addListener(45, this);
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(45, this);
        super.onDestroy();
    }

    String getFeedTitle() {
        return titleEditText.getText().toString();
    }

    String getFeedContent() {
        return contentEditText.getText().toString();
    }

    /** Starts a tag ("#tag#") at the content's cursor. */
    static void onTagClick(SendFeedActivity activity) {
        EditText content = activity.contentEditText;
        // getSelectionStart is -1 when the field has no selection; clamping to 0 inserts the tag
        // at the start instead of failing.
        int at = Math.max(content.getSelectionStart(), 0);
        content.getText().insert(at, "##");
        content.requestFocus();
        // With the cursor at 5, "##" takes positions 5 and 6 and the cursor moves to 6, between
        // the two marks, where the tag text is typed.
        content.setSelection(at + 1);
    }

    /** Shows the panel, the keyboard hidden, or hides it. */
    static void toggleViewPagerLayout(SendFeedActivity activity) {
        if (activity.viewPagerLayout.getVisibility() == View.VISIBLE) {
            activity.viewPagerLayout.setVisibility(View.GONE);
        } else {
            // The keyboard is hidden only when the panel opens; closing the panel leaves focus and
            // keyboard as they are.
            activity.hideSoftKeyboard();
            activity.viewPagerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request with code 100 and a RESULT_OK result sets programId; a cancelled pick
        // keeps the earlier choice. A result without the extra gives 0.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            programId = data.getLongExtra("programId", 0);
            ((Button) findViewById(R.id.send_feed_program)).setText(R.string.sns_program_attached);
        }
    }

    /** Sent: the draft is dropped and the screen closes; else the text is kept as the draft. */
    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        if (scene != sendFeedScene) {
            return;
        }
        dismissProgressDialog();
        if (code != 0 || errNo != 0) {
            // On failure the screen stays open, and the alert is given SendFeedClearTask.
            showAlertDialog(getString(R.string.tips), getString(R.string.sns_request_failed, errNo), new SendFeedClearTask(this));
            return;
        }
        // The draft is cleared before finish, so the next time the screen opens it starts empty.
        SendFeedDraft.clear(this);
        ToastHelper.showToast(this, getString(R.string.sns_done));
        finish();
    }
}
