/*
 * Posts itself to a Handler on the main looper. Because the Trigger is its own Runnable,
 * removeCallbacks(this) removes exactly its pending run.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main looper once, the given time after start; stop drops a pending
 * call.
 */
public final class Trigger implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TriggerListener listener;

    public Trigger(TriggerListener listener) {
        this.listener = listener;
    }

    public void start(long ms) {
        // A second start replaces the pending call, so the listener runs once, after the latest
        // delay.
        handler.removeCallbacks(this);
        handler.postDelayed(this, ms);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // The boolean from onTrigger is ignored, so a Trigger never repeats by itself.
        listener.onTrigger();
    }
}
