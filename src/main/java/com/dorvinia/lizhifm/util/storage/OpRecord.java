/*
 * An immutable pair of op code and payload. The array is held as given, not copied, so later
 * changes to it show through.
 */
package com.dorvinia.lizhifm.util.storage;

/**
 * One op to send with the next sync: its op code and data.
 */
public final class OpRecord {

    private final int opCode;
    private final byte[] data;

    public OpRecord(int opCode, byte[] data) {
        this.opCode = opCode;
        this.data = data;
    }

    public int getOpCode() {
        return opCode;
    }

    public byte[] getData() {
        return data;
    }
}
