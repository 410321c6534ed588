/*
 * Holds the play mode in a static field, so it lasts only for the process, and cycles it through
 * the four modes in order.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

/**
 * The play mode, which the player reads when a program ends: 0 in order, 1 repeat all,
 * 2 repeat one, 3 shuffle (the order of the play_modes names).
 */
public final class PlayModeManager {

    public static final int IN_ORDER = 0;
    public static final int REPEAT_ALL = 1;
    public static final int REPEAT_ONE = 2;
    public static final int SHUFFLE = 3;

    private static int playMode = IN_ORDER;

    public static int getPlayMode() {
        return playMode;
    }

    /** Moves on to the next mode, after shuffle back to in order. */
    public static void switchPlayMode() {
        // The mode moves one step and wraps: 3 (shuffle) becomes 0 (in order).
        playMode = (playMode + 1) % 4;
    }
}
