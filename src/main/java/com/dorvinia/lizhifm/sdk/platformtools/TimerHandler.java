/*
 * Schedules message 0 on the given looper. handleMessage runs the callback, and a looping handler
 * whose callback returned true sends the same message again after the last interval.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs its callback on the given looper once the time given to startTimer is up; a looping timer
 * starts again with the same interval while the callback returns true.
 */
public class TimerHandler extends Handler {

    private final TimerCallback callback;
    private final boolean looping;
    private long interval;

    public TimerHandler(Looper looper, TimerCallback callback, boolean looping) {
        super(looper);
        this.callback = callback;
        this.looping = looping;
    }

    public void startTimer(long ms) {
        // Kept for the repeats, which reuse this value until startTimer is called again.
        interval = ms;
        // Dropping any pending message first makes a restart replace the old schedule rather than
        // run a second timer beside it.
        removeMessages(0);
        sendEmptyMessageDelayed(0, ms);
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback.onTimeout() && looping) {
            sendEmptyMessageDelayed(0, interval);
        }
    }
}
