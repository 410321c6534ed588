/*
 * The base of every scene. A subclass builds its request in doScene and sends it through dispatch,
 * which counts rounds and drops answers once the scene is cancelled. Subclasses may override the
 * type, timeout and retry limit.
 */
package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.AppComponents;

/**
 * The base of every scene: one job against the server, sent through the NetSceneQueue, which is
 * told its end.
 */
public abstract class NetScene {

    public SceneEndListener endListener;

    /** Set by NetSceneQueue.cancel: a request not yet gone out is not sent; no answer reaches the scene. */
    public volatile boolean cancelled;

    /**
     * Taken from the network center when the scene is constructed; attachDispatcher can replace
     * it.
     */
    protected Dispatcher dispatcher = AppComponents.getNetworkCenter().dispatcher;

    /**
     * Counts the calls to dispatch, retries included.
     */
    private int rounds;

    public abstract int doScene();

    public abstract int getCmd();

    protected int getSceneType() {
        return 0;
    }

    protected long getTimeout() {
        return 30 * 1000;
    }

    protected int getMaxRetry() {
        return 3;
    }

    /** Whether the scene has dispatched as many rounds as getMaxRetry allows. */
    public boolean isLimitReached() {
        // With the default limit of 3, the check is true after the third dispatch.
        return rounds >= getMaxRetry();
    }

    public boolean isNotifySync() {
        return false;
    }

    public void resetSelector() {
    }

    protected final void attachDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    protected final int dispatch(ReqResp reqResp, NetResponseListener listener) {
        rounds++;
        // The wrapper checks cancelled on the thread that delivers the answer, so an answer
        // arriving after cancel never reaches the scene's listener.
        return dispatcher.dispatch(this, reqResp, (type, code, errNo, msg, answer) -> {
            if (!cancelled) {
                listener.onResponse(type, code, errNo, msg, answer);
            }
        });
    }
}
