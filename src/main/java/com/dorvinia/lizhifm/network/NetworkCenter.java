/*
 * Starts one HandlerThread for network work and builds the dispatcher on its looper; scenes take
 * the dispatcher from here when they are constructed.
 */
package com.dorvinia.lizhifm.network;

import android.os.Handler;
import android.os.HandlerThread;

import com.dorvinia.server.LocalServer;

/**
 * The network's work looper and the dispatcher that carries the scenes' requests.
 */
public final class NetworkCenter {

    public final Handler workHandler;

    public final Dispatcher dispatcher;

    public NetworkCenter() {
        // The thread is started before getLooper, since its looper exists only once the thread
        // runs.
        HandlerThread thread = new HandlerThread("network-work");
        thread.start();
        workHandler = new Handler(thread.getLooper());
        dispatcher = new LocalServer(workHandler);
    }
}
