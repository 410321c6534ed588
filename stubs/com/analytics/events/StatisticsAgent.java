package com.analytics.events;

import android.content.Context;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Stand-in for an outside analytics SDK: it logs the event through the app's Logger and does
 * nothing else.
 */
public final class StatisticsAgent {

    public static void onEvent(Context context, String event) {
        Logger.debug("event %s", event);
    }

    public static void logEvent(Context context, String event) {
        Logger.debug("event %s", event);
    }
}
