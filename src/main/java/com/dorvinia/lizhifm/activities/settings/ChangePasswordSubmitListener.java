/*
 * Validates the three change-password fields on click and, if they pass, sends a
 * ChangePasswordScene through the shared net scene queue. Each failed check shows one alert dialog
 * with its own action object and stops there. The checks run in a fixed order, so only the first
 * problem is reported.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.scene.ChangePasswordScene;
import com.dorvinia.lizhifm.util.StringUtils;

final class ChangePasswordSubmitListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Empty checks run old, then new, then confirm, so an empty old field is reported even
        // when the others are also empty.
        if (StringUtils.isEmpty(activity.oldPasswordEdit.getText().toString())) {
            activity.showAlertDialog(activity.getString(R.string.changepassword_dialog_title_hint), activity.getString(R.string.changepassword_none_old), new ChangePasswordNoOldAction(this));
        } else if (StringUtils.isEmpty(activity.newPasswordEdit.getText().toString())) {
            activity.showAlertDialog(activity.getString(R.string.changepassword_dialog_title_hint), activity.getString(R.string.changepassword_none_new), new ChangePasswordNoNewAction(this));
        } else if (StringUtils.isEmpty(activity.confirmPasswordEdit.getText().toString())) {
            activity.showAlertDialog(activity.getString(R.string.changepassword_dialog_title_hint), activity.getString(R.string.changepassword_none_confirm), new ChangePasswordNoConfirmAction(this));
        } else {
            String oldPassword = activity.oldPasswordEdit.getText().toString();
            String newPassword = activity.newPasswordEdit.getText().toString();
            String confirmPassword = activity.confirmPasswordEdit.getText().toString();
            // Match is checked before length, so a mismatched pair of short passwords gets the
            // retry dialog, not the length one.
            if (!newPassword.equals(confirmPassword)) {
                activity.showAlertDialog(activity.getString(R.string.changepassword_dialog_retry_title), activity.getString(R.string.changepassword_dialog_retry_msg), new ChangePasswordMismatchAction(this));
            } else if (newPassword.length() < 6 || newPassword.length() > 16) {
                activity.showAlertDialog(activity.getString(R.string.changepassword_dialog_length_title), activity.getString(R.string.changepassword_dialog_length_msg), new ChangePasswordLengthAction(this));
            } else {
                activity.hideSoftKeyboard();
                // The scene is sent before the progress dialog appears, and the dialog gets a
                // runnable bound to this exact scene so that request can be cancelled.
                ChangePasswordScene scene = new ChangePasswordScene(oldPassword, newPassword);
                AppComponents.getNetSceneQueue().send(scene);
                activity.showProgressDialog("", true, new ChangePasswordCancelSceneRunnable(this, scene));
            }
        }
    }
}
