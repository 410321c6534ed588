/*
 * Wraps the generated ResponseSync message, which is null until it is set.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.protocol.SyncProtos;

public final class SyncResponse {
    public SyncProtos.ResponseSync response;
}
