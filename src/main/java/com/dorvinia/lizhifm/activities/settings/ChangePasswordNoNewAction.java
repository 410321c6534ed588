/*
 * Moves focus to the new password field through the submit listener's activity, leaving every
 * field's text as it is.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when its alert is dismissed: focuses the new password field.
 */
final class ChangePasswordNoNewAction implements Runnable {
    final ChangePasswordSubmitListener listener;

    ChangePasswordNoNewAction(ChangePasswordSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.newPasswordEdit.requestFocus();
    }
}
