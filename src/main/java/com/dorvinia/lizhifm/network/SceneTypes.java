/*
 * Scene type constants for getSceneType.
 */
package com.dorvinia.lizhifm.network;

/**
 * Kinds of scene.
 */
public final class SceneTypes {

    public static final int SYNC = 1;
}
