/*
 * Filled by UpdateAlbumScene's constructor; programIds holds the very list passed in, so later
 * changes to it show here.
 */
package com.dorvinia.lizhifm.network.request;

import java.util.List;
import com.google.protobuf.ByteString;

/**
 * Creates (mode 1) or updates (mode 2) an album; a null name, intro or cover stays as it is.
 */
public final class UpdateAlbumRequest {
    public long albumId;
    public String name;
    public String intro;
    public ByteString cover;
    public List<Long> programIds;
    public int mode;
}
