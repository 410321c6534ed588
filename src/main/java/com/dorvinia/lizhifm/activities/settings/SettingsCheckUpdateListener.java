/*
 * Starts a manual update check from settings, using an UpdateVersionUtil cached on the activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;

final class SettingsCheckUpdateListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsCheckUpdateListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The util is created only on the first click; later clicks reuse the same instance held
        // in activity.updateVersionUtil.
        if (activity.updateVersionUtil == null) {
            activity.updateVersionUtil = new UpdateVersionUtil(activity, AppComponents.getConfigStorage().getValue(26, 16).intValue(), true, null);
        }
        // On every click, config key 51 is set to 1 and the util is registered with the scene
        // queue under 10, both before checkUpdate(0) runs.
        AppComponents.getConfigStorage().putValue(51, 1);
        AppComponents.getNetSceneQueue().addListener(10, activity.updateVersionUtil);
        activity.updateVersionUtil.checkUpdate(0);
    }
}
