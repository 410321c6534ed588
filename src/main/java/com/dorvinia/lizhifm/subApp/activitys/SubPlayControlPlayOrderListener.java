/*
 * Cycles the player's play mode on each tap, shows a toast for the mode now in effect and logs a
 * click_play_order statistics event against the activity.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.util.ToastHelper;

final class SubPlayControlPlayOrderListener implements View.OnClickListener {
    final SubPlayControlActivity activity;
    
    SubPlayControlPlayOrderListener(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        com.dorvinia.lizhifm.audioengine.playlist.PlayModeManager.switchPlayMode();//切换播放模式
        // The mode is read back after switching, so the toast shows the new mode, not the one the
        // tap moved away from.
        ToastHelper.showPlayModeToast(activity, com.dorvinia.lizhifm.audioengine.playlist.PlayModeManager.getPlayMode());//显示播放模式对应的提示语
        com.analytics.events.StatisticsAgent.onEvent(activity, "click_play_order");
    }
}
