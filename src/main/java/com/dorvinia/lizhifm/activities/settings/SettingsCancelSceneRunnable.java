/*
 * Runnable that cancels one PendingScene on the shared net scene queue, built with the settings
 * screen and the scene it stops.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.PendingScene;

final class SettingsCancelSceneRunnable implements Runnable {
    final SettingsActivity settingsActivity;
    final PendingScene scene;

    SettingsCancelSceneRunnable(SettingsActivity settingsActivity, PendingScene scene) {
        this.settingsActivity = settingsActivity;
        this.scene = scene;
    }

    @Override
    public final void run() {
        // With a null scene, running it does nothing.
        if (scene != null) {
            AppComponents.getNetSceneQueue().cancel(scene);
        }
    }
}
