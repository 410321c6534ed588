/*
 * The main settings screen. onCreate finds the sign-in, sign-out and retry views and the subscribe
 * switch, and points every row at its own listener; three rows instead start another screen
 * inline. It registers for command 3 on the net scene queue and calls refreshRows to fit the rows
 * to the session. logout sends a PendingScene, and onSceneEnd then either refreshes the rows or
 * shows the retry view. A result for request 4098 also refreshes them. showRow is the one-row
 * layout that other settings screens reuse.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.PendingScene;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;
import com.dorvinia.lizhifm.util.storage.UserSession;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * The settings screen: a row for each setting and screen, sign-in or sign-out for the session, and
 * the retry views shown when a sign-out fails.
 */
public class SettingsActivity extends BaseActivity implements SceneEndListener {

    /**
     * Set elsewhere. When it is present, onDestroy also unregisters it from command 10.
     */
    UpdateVersionUtil updateVersionUtil;
    /**
     * The sign-out last sent. onSceneEnd ignores every other scene that ends on command 3.
     */
    PendingScene logoutScene;
    View loginView;
    View logoutView;
    View retryView;
    SettingsButton subscribeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loginView = findViewById(R.id.settings_login);
        logoutView = findViewById(R.id.settings_logout);
        retryView = findViewById(R.id.settings_retry);
        subscribeButton = findViewById(R.id.settings_subscribe);
        subscribeButton.setSettingsButtonListener(new SettingsSubscribeToggleListener(this));
        click(R.id.settings_back, new SettingsFinishListener(this));
        click(R.id.settings_login, new SettingsLoginListener(this));
        click(R.id.settings_logout, new SettingsLogoutListener(this));
        click(R.id.settings_retry_text, new SettingsRetryListener(this));
        click(R.id.settings_retry_button, new SettingsRetryClickListener(this));
        click(R.id.settings_account_security, new SettingsAccountSecurityListener(this));
        click(R.id.settings_change_password, v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        click(R.id.settings_change_user_info, new SettingsChangeUserInfoListener(this));
        click(R.id.settings_authorization, new SettingsAuthorizationListener(this));
        click(R.id.settings_edit_fm, new SettingsEditFmListener(this));
        click(R.id.settings_play, v -> startActivity(new Intent(this, PlaySettingsActivity.class)));
        click(R.id.settings_message_notify, new SettingsMessageNotifyListener(this));
        click(R.id.settings_check_update, new SettingsCheckUpdateListener(this));
        click(R.id.settings_feedback, new SettingsFeedbackListener(this));
        click(R.id.settings_help, new SettingsHelpListener(this));
        click(R.id.settings_net_help, v -> startActivity(new Intent(this, NetUnConnectedHelpActivity.class)));
        click(R.id.settings_contact, new SettingsContactListener(this));
        click(R.id.settings_score, new SettingsScoreListener(this));
        click(R.id.settings_about, new SettingsAboutListener(this));
        click(R.id.settings_exit, new SettingsExitListener(this));
        AppComponents.getNetSceneQueue().addListener(3, this);
        // Must run after the views are found, since it sets their visibility and style.
        refreshRows();
    }

    /** A screen of one row: the text, its click told to the listener. */
    static void showRow(BaseActivity activity, CharSequence text, View.OnClickListener listener) {
        // Replaces the whole content view of the given activity, so any layout it had before is
        // dropped.
        activity.setContentView(R.layout.activity_settings_simple);
        TextView row = activity.findViewById(R.id.settings_simple_row);
        row.setText(text);
        row.setOnClickListener(listener);
    }

    private void click(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    /** Shows sign-in or sign-out, and the subscribe switch, for the session. */
    void refreshRows() {
        UserSession session = AppComponents.getSession();
        boolean loggedIn = session.isLoggedIn();
        loginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        logoutView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Subscribed means signed in and the user id sits between commas in the string stored
        // under "update_radio_program_switch". A trailing comma is added first so that the last
        // entry can match. For example, ",7,345" becomes ",7,345,", which contains ",345," but not
        // ",34,". A missing key gives "" and so the switch shows off.
        boolean subscribed = loggedIn && AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0)
                .getString("update_radio_program_switch", "").concat(",").contains("," + session.getUserId() + ",");
        subscribeButton.setButtonStyles(subscribed ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);
    }

    /** Sends the sign-out; cancelling its progress dialog cancels it. */
    void logout() {
        // Hides the retry views before a new attempt. onSceneEnd shows them again if the sign-out
        // fails.
        retryView.setVisibility(View.GONE);
        // A fresh scene is made each time, so a result from an earlier attempt no longer matches
        // logoutScene.
        logoutScene = new PendingScene();
        AppComponents.getNetSceneQueue().send(logoutScene);
        // Cancelling the dialog runs SettingsCancelSceneRunnable with this scene.
        showProgressDialog("", true, new SettingsCancelSceneRunnable(this, logoutScene));
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        if (scene != logoutScene) {
            return;
        }
        dismissProgressDialog();
        // Both code and errNo must be 0 for the rows to be redrawn from the session. Otherwise the
        // retry views come back.
        if (code == 0 && errNo == 0) {
            refreshRows();
        } else {
            retryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4098 re-reads the session and subscription. Other results are ignored
        // here.
        if (requestCode == 4098) {
            refreshRows();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from command 3 before super.onDestroy, matching the registration in
        // onCreate.
        AppComponents.getNetSceneQueue().removeListener(3, this);
        if (updateVersionUtil != null) {
            AppComponents.getNetSceneQueue().removeListener(10, updateVersionUtil);
        }
        super.onDestroy();
    }
}
