/*
 * Clears both new-password fields after a length alert and puts focus on the new one, reaching the
 * fields through the submit listener's activity. The user then types the new password and its
 * confirmation again.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when its alert is dismissed: clears the new and confirm fields and focuses the new one.
 */
final class ChangePasswordLengthAction implements Runnable {
    final ChangePasswordSubmitListener listener;

    ChangePasswordLengthAction(ChangePasswordSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.newPasswordEdit.setText("");
        listener.activity.confirmPasswordEdit.setText("");
        listener.activity.newPasswordEdit.requestFocus();
    }
}
