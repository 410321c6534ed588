/*
 * Reaches the player held by AppComponents, and removes a program from its playlist only when that
 * playlist is of the given type.
 */
package com.dorvinia.lizhifm.audioengine.player;

import com.dorvinia.lizhifm.AppComponents;

/**
 * Reaches the app's player.
 */
public final class PlayerHelper {

    public static PlayerService getService() {
        return AppComponents.getPlayer();
    }

    /** Drops the program from the player's playlist when the playlist is of that type. */
    public static void removeProgram(long type, long programId) {
        // Removing program 7 with type 2 while the player holds a type-1 playlist does nothing.
        if (getService().getPlaylistType() == type) {
            getService().removeProgram(programId);
        }
    }
}
