/*
 * Keeps a map from keys to observer lists, guarded by the instance lock, and delivers posted
 * objects on the thread of AppContext.mainHandler. addObserver and removeObserver may change the
 * map from any thread. post queues a task that copies the key's list while holding the lock, then
 * calls each observer after releasing it, so an observer may add or remove observers inside
 * onNotify without breaking the loop.
 */
package com.dorvinia.lizhifm.notification;

import com.dorvinia.lizhifm.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands what is posted under a key to the observers of that key, on the main looper.
 */
public final class NotificationCenter {

    /**
     * Each list keeps insertion order, so observers are told in the order they were added. A key's
     * list stays in the map after its last observer is removed.
     */
    private final Map<String, List<NotificationObserver>> observers = new HashMap<>();

    public synchronized void addObserver(String key, NotificationObserver observer) {
        List<NotificationObserver> list = observers.computeIfAbsent(key, k -> new ArrayList<>());
        // Adding the same observer twice has no effect, so each post reaches it once.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(String key, NotificationObserver observer) {
        List<NotificationObserver> list = observers.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** Tells the key's observers, as they are when the main looper runs it. */
    public void post(String key, Object object) {
        AppContext.mainHandler.post(() -> {
            List<NotificationObserver> list;
            synchronized (this) {
                // The list is copied when the task runs. An observer added after that misses this
                // post, and one removed during the loop is still told.
                list = new ArrayList<>(observers.getOrDefault(key, new ArrayList<>()));
            }
            for (NotificationObserver observer : list) {
                observer.onNotify(key, object);
            }
        });
    }
}
