/*
 * One process-wide instance holds the flag and a Runnable posted on the main handler. When the
 * Runnable fires, it clears the flag before stopping the shared player, so isEnabled reads false
 * after a timed stop.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;

/**
 * Timed stop: once enabled, the player stops when its time (30 minutes) is up.
 */
public final class TimingStopHelper {

    /**
     * In milliseconds, as postDelayed expects.
     */
    static final long STOP_AFTER = 30 * 60 * 1000;

    private static TimingStopHelper instance;

    private boolean enabled;

    private final Runnable stop = () -> {
        enabled = false;
        AppComponents.getPlayer().stop();
    };

    public static synchronized TimingStopHelper getInstance() {
        if (instance == null) {
            instance = new TimingStopHelper();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Starts the time anew, or drops it; a toast tells the user. */
    public void setEnabled(Activity activity, boolean on) {
        enabled = on;
        // Removing first means a second enable restarts the full 30 minutes instead of queueing
        // two stops.
        AppContext.mainHandler.removeCallbacks(stop);
        if (on) {
            AppContext.mainHandler.postDelayed(stop, STOP_AFTER);
        }
        ToastHelper.showToast(activity, activity.getString(on ? R.string.timing_stop_on : R.string.timing_stop_off));
    }
}
