/*
 * Routes scenes and their ends. send marks the queue as the scene's end listener, records it as
 * running and runs doScene. The scene later reports to onSceneEnd from any thread, and the report
 * is reposted to the main looper, where the listeners registered for the scene's cmd are told.
 * cancel removes a scene from running so that its end is dropped.
 */
package com.dorvinia.lizhifm.network;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The one scene queue: sends scenes, and on the main looper tells the listeners of a scene's cmd
 * that it ended, unless it was cancelled.
 */
public final class NetSceneQueue implements SceneEndListener {

    /**
     * Synchronized because scenes are added on the sender's thread and removed both by cancel and
     * on the main looper.
     */
    private final Set<NetScene> running = Collections.synchronizedSet(new HashSet<NetScene>());

    /**
     * Lists of listeners keyed by cmd; addListener and removeListener are called from activities
     * on the main thread.
     */
    private final SparseArray<List<SceneEndListener>> listeners = new SparseArray<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int send(NetScene scene) {
        // The end listener is set before doScene, so a scene that ends at once already reports to
        // the queue.
        scene.endListener = this;
        running.add(scene);
        return scene.doScene();
    }

    /** Drops the scene: a request not yet gone out is not sent; no answer or end reaches anyone. */
    public void cancel(NetScene scene) {
        scene.cancelled = true;
        running.remove(scene);
    }

    public void addListener(int cmd, SceneEndListener listener) {
        List<SceneEndListener> list = listeners.get(cmd);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(cmd, list);
        }
        // A listener added twice for the same cmd is kept once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(int cmd, SceneEndListener listener) {
        List<SceneEndListener> list = listeners.get(cmd);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public void onSceneEnd(final int code, final int errNo, final String msg, final NetScene scene) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<SceneEndListener> list = listeners.get(scene.getCmd());
                // remove returns true only once, so a scene that reports its end twice is
                // delivered once, and a cancelled scene, already removed, is not delivered at all.
                if (running.remove(scene) && list != null) {
                    // Iterating over a copy lets a listener remove itself during the callback
                    // without breaking the loop.
                    for (SceneEndListener listener : new ArrayList<>(list)) {
                        listener.onSceneEnd(code, errNo, msg, scene);
                    }
                }
            }
        });
    }
}
