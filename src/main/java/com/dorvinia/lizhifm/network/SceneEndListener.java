/*
 * The callback for a scene's end, used by both the queue and the screens.
 */
package com.dorvinia.lizhifm.network;

/**
 * Told that a scene has ended: code and errNo are 0 on success.
 */
public interface SceneEndListener {

    void onSceneEnd(int code, int errNo, String msg, NetScene scene);
}
