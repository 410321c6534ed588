/*
 * Called on the TimerHandler's looper; the returned value is read only by a looping handler.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * Run when a TimerHandler's time is up; a looping timer runs again while it returns true.
 */
public interface TimerCallback {

    boolean onTimeout();
}
