/*
 * opData starts empty and is a LinkedHashMap, so ops are iterated in the order they were put in.
 */
package com.dorvinia.lizhifm.network.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks for the changes of the kinds whose bits the selector sets, carrying the client's ops by
 * op code.
 */
public final class SyncRequest {
    public long selector;
    public Map<Integer, byte[]> opData = new LinkedHashMap<>();
    public byte[] syncKey;
}
