/*
 * A process-wide singleton holding one flag. setTimerShown sets the flag and the given activity's
 * timer view together, and SubPlayControlActivity reads the flag in onCreate, so a new play screen
 * starts in the same state.
 */
package com.dorvinia.lizhifm.util;

import android.view.View;

import com.dorvinia.lizhifm.subApp.activitys.SubPlayControlActivity;

/**
 * Whether the play screen's timer view is shown.
 */
public final class PlayTimerManager {

	private static final PlayTimerManager instance = new PlayTimerManager();

	private boolean timerShown;

	public static PlayTimerManager getInstance() {
		return instance;
	}

	public boolean isTimerShown() {
		return timerShown;
	}

	public void setTimerShown(SubPlayControlActivity activity, boolean shown) {
		timerShown = shown;
		// The activity's timerView must already be set, as it is once its onCreate has run.
		activity.timerView.setVisibility(shown ? View.VISIBLE : View.GONE);
	}
}
