/*
 * Receives from NotificationCenter.post the key and the posted object (as wrapper), on the main
 * handler's thread.
 */
package com.dorvinia.lizhifm.notification;

import android.content.Context;

/**
 * Told of what is posted under the keys it observes on the NotificationCenter.
 */
public interface NotificationObserver {

    void onNotify(String key, Object wrapper);

    /** The context the observer lives in. */
    Context getObserverContext();
}
