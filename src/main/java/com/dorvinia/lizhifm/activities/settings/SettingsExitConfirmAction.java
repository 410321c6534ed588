/*
 * Calls finishAffinity on the exit listener's activity, which finishes it and the activities
 * beneath it in its task that share its affinity.
 */
package com.dorvinia.lizhifm.activities.settings;

/**
 * Run when the user confirms leaving: closes the app's screens.
 */
final class SettingsExitConfirmAction implements Runnable {
    final SettingsExitListener listener;

    SettingsExitConfirmAction(SettingsExitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.finishAffinity();
    }
}
