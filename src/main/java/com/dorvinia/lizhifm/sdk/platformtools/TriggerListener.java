/*
 * Called on the main looper by Trigger.run, which ignores the returned boolean.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * Run by a Trigger when its time is up.
 */
public interface TriggerListener {

    boolean onTrigger();
}
