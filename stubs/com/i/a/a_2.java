package com.i.a;

import android.content.Context;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Stand-in for an outside analytics SDK's event call: it logs the event through the app's Logger
 * and does nothing else.
 */
public final class a_2 {

    public static void c(Context context, String event) {
        Logger.debug("event %s", event);
    }
}
