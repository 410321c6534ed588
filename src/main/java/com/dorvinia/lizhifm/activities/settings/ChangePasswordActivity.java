/*
 * Wires the three password fields, their clear buttons, focus listeners and text watchers, and the
 * submit and back buttons, to listener classes that reach the fields through this activity. The
 * server's answer comes back through onSceneEnd, which hears scene type 20 on the net scene queue
 * from onCreate until onDestroy.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * Changes the password: the old one, the new one twice, each field with its clear button.
 */
public class ChangePasswordActivity extends BaseActivity implements SceneEndListener {

    /**
     * Package-visible so the listener and action classes can reach the fields through the
     * activity.
     */
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    View oldPasswordClear;
    View newPasswordClear;
    View confirmPasswordClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        oldPasswordEdit = findViewById(R.id.change_password_old);
        newPasswordEdit = findViewById(R.id.change_password_new);
        confirmPasswordEdit = findViewById(R.id.change_password_confirm);
        oldPasswordClear = findViewById(R.id.change_password_old_clear);
        newPasswordClear = findViewById(R.id.change_password_new_clear);
        confirmPasswordClear = findViewById(R.id.change_password_confirm_clear);
        oldPasswordClear.setOnClickListener(new ChangePasswordClearOldListener(this));
        newPasswordClear.setOnClickListener(new ChangePasswordClearNewListener(this));
        confirmPasswordClear.setOnClickListener(new ChangePasswordClearConfirmListener(this));
        oldPasswordEdit.setOnFocusChangeListener(new ChangePasswordOldFocusListener(this));
        newPasswordEdit.setOnFocusChangeListener(new ChangePasswordNewFocusListener(this));
        confirmPasswordEdit.setOnFocusChangeListener(new ChangePasswordConfirmFocusListener(this));
        // Each watcher goes on the field whose clear button it shows.
        newPasswordEdit.addTextChangedListener(new ChangePasswordOldTextWatcher(this));
        confirmPasswordEdit.addTextChangedListener(new ChangePasswordNewTextWatcher(this));
        findViewById(R.id.change_password_submit).setOnClickListener(new ChangePasswordSubmitListener(this));
        findViewById(R.id.change_password_back).setOnClickListener(new ChangePasswordFinishListener(this));
        // Type 20 must match the removeListener call in onDestroy.
        AppComponents.getNetSceneQueue().addListener(20, this);
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Dismissed first on every outcome, before the toast or the alert appears.
        dismissProgressDialog();
        if (code == 0 && errNo == 0) {
            ToastHelper.showToast(this, getString(R.string.changepassword_done));
            finish();
        } else {
            // errNo 1 shows the fixed failure text. Any other value is put into the error text;
            // errNo 7 gives changepassword_error with 7, and a nonzero code with errNo 0 gives it
            // with 0.
            showAlertDialog(getString(R.string.changepassword_dialog_title_hint), errNo == 1
                    ? getString(R.string.changepassword_failed) : getString(R.string.changepassword_error, errNo));
        }
    }

    @Override
    protected void onDestroy() {
        AppComponents.getNetSceneQueue().removeListener(20, this);
        super.onDestroy();
    }
}
