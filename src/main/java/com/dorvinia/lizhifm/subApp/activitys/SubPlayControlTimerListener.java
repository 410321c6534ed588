/*
 * Toggles the play timer's visibility through the shared PlayTimerManager instance on each tap,
 * then logs a click_play_timer statistics event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.util.PlayTimerManager;

final class SubPlayControlTimerListener implements View.OnClickListener {
    final SubPlayControlActivity activity;
    
    SubPlayControlTimerListener(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The new state is the negation of the current one, so two taps return the timer to where
        // it was.
        PlayTimerManager.getInstance().setTimerShown(activity, !PlayTimerManager.getInstance().isTimerShown());
        com.analytics.events.StatisticsAgent.onEvent(activity, "click_play_timer");
    }
}
