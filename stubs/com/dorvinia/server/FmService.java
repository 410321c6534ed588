/*
 * In-memory albums, each owned by its creator; updateAlbum makes one under the next id from 1 or
 * edits the signed-in user's own, and both commands answer with only id, name and intro.
 */
package com.dorvinia.server;

import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.reqresp.AlbumReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateAlbumReqResp;
import com.dorvinia.lizhifm.network.request.UpdateAlbumRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's albums (commands 30 and 31): a signed-in user creates albums and updates
 * their own; anyone reads one.
 */
final class FmService {

    private static final class StoredAlbum {
        long owner;
        String name;
        String intro;
        byte[] cover;
        List<Long> programIds;
    }

    private final LocalServer server;
    private final Map<Long, StoredAlbum> albums = new HashMap<>();
    private long nextAlbumId = 1;

    FmService(LocalServer server) {
        this.server = server;
    }

    /** Mode 1 creates an album, mode 2 updates one of the user's; a null name, intro or cover stays. */
    synchronized int updateAlbum(UpdateAlbumReqResp reqResp) {
        UpdateAlbumRequest req = reqResp.request;
        if (server.signedInUser == 0) {
            return 401;
        }
        long id = req.mode == 1 ? nextAlbumId++ : req.albumId;
        StoredAlbum album = req.mode == 1 ? new StoredAlbum() : albums.get(id);
        if (album == null || req.mode != 1 && album.owner != server.signedInUser) {
            reqResp.response.rcode = 1;
            return 0;
        }
        album.owner = server.signedInUser;
        if (req.name != null) {
            album.name = req.name;
        }
        if (req.intro != null) {
            album.intro = req.intro;
        }
        if (req.cover != null) {
            album.cover = req.cover.toByteArray();
        }
        album.programIds = req.programIds;
        albums.put(id, album);
        reqResp.response.album = answer(id, album);
        return 0;
    }

    synchronized int album(AlbumReqResp reqResp) {
        StoredAlbum album = albums.get(reqResp.request.albumId);
        if (album == null) {
            reqResp.response.rcode = 1;
        } else {
            reqResp.response.album = answer(reqResp.request.albumId, album);
        }
        return 0;
    }

    private static Album answer(long id, StoredAlbum stored) {
        Album album = new Album();
        album.id = id;
        album.name = stored.name;
        album.intro = stored.intro;
        return album;
    }
}
