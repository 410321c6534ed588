/*
 * Filled by AlbumScene's constructor with the album's id.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Asks for an album.
 */
public final class AlbumRequest {
    public long albumId;
}
