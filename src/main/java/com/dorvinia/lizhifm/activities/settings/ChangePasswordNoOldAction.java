/*
 * Moves focus to the old password field through the submit listener's activity, leaving every
 * field's text as it is.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when its alert is dismissed: focuses the old password field.
 */
final class ChangePasswordNoOldAction implements Runnable {
    final ChangePasswordSubmitListener listener;

    ChangePasswordNoOldAction(ChangePasswordSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.oldPasswordEdit.requestFocus();
    }
}
