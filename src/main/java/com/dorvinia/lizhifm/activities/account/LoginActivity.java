/*
 * Each tap sends a new LoginScene with the typed name and password on the shared scene queue and
 * shows a cancelable progress dialog. The end callback for scene type 2 closes the dialog and
 * either finishes with RESULT_OK or shows a failure alert.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.LoginScene;

/**
 * The sign-in screen: name, password and a button; its result is OK once signed in.
 */
public class LoginActivity extends BaseActivity implements SceneEndListener {

    EditText nameEdit;
    EditText passwordEdit;
    LoginScene loginScene;

    public static Intent intentFor(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        nameEdit = (EditText) findViewById(R.id.login_name);
        passwordEdit = (EditText) findViewById(R.id.login_password);
        // Registered before any send so that the end isn't missed; removed in onDestroy.
        AppComponents.getSceneQueue().addListener(2, this);
        findViewById(R.id.login_button).setOnClickListener(v -> {
            hideSoftKeyboard();
            // The field always holds the latest scene; ends of earlier ones are ignored below.
            loginScene = new LoginScene(nameEdit.getText().toString(), passwordEdit.getText().toString());
            AppComponents.getSceneQueue().send(loginScene);
            // Cancelling the dialog cancels that scene on the queue.
            showProgressDialog("", true, () -> AppComponents.getSceneQueue().cancel(loginScene));
        });
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(2, this);
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Other type-2 scenes, from other screens or earlier taps, also reach this listener.
        if (scene != loginScene) {
            return;
        }
        dismissProgressDialog();
        // Success needs both code and errNo to be 0; anything else keeps the screen open.
        if (code == 0 && errNo == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            showAlertDialog(getString(R.string.login_failed_title), getString(R.string.login_failed_msg));
        }
    }
}
