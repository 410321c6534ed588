/*
 * Each hook formats its arguments into one debug log line.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;
import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Stand-in for an outside tracing SDK's event hooks: it logs the event through the app's Logger
 * and does nothing else.
 */
public final class NBSEventTrace {

    public static void onClickEvent(View view) {
        Logger.debug("trace click %s", view);
    }

    public static void onTouchEvent(View view, MotionEvent event) {
        Logger.debug("trace touch %s %s", view, event);
    }
}
