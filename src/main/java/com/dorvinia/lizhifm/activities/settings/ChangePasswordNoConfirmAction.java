/*
 * Moves focus to the confirm field through the submit listener's activity, leaving every field's
 * text as it is.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when its alert is dismissed: focuses the confirm field.
 */
final class ChangePasswordNoConfirmAction implements Runnable {
    final ChangePasswordSubmitListener listener;

    ChangePasswordNoConfirmAction(ChangePasswordSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.confirmPasswordEdit.requestFocus();
    }
}
