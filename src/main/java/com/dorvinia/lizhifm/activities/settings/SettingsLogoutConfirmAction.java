/*
 * Runs when signing out is confirmed. It calls logout on the listener's activity, which sends the
 * sign-out scene and shows its progress dialog.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when the user confirms signing out: sends the sign-out.
 */
final class SettingsLogoutConfirmAction implements Runnable {
    final SettingsLogoutListener listener;

    SettingsLogoutConfirmAction(SettingsLogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.logout();
    }
}
