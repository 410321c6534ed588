/*
 * Runnable bound to one ChangePasswordScene that, when run, cancels that scene on the shared net
 * scene queue from AppComponents.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.scene.ChangePasswordScene;

final class ChangePasswordCancelSceneRunnable implements Runnable {
    final ChangePasswordSubmitListener listener;
    final ChangePasswordScene scene;

    ChangePasswordCancelSceneRunnable(ChangePasswordSubmitListener listener, ChangePasswordScene scene) {
        this.listener = listener;
        this.scene = scene;
    }

    @Override
    public final void run() {
        // A null scene makes running this a no-op, so the queue is never touched.
        if (scene != null) {
            AppComponents.getNetSceneQueue().cancel(scene);
        }
    }
}
