/*
 * The album is read only when rcode is 0; the scenes store it then.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.model.Album;

/**
 * rcode 0 and the album as the server keeps it; 1 when there is no such album of the user's.
 */
public final class AlbumResponse {
    public int rcode;
    public Album album;
}
