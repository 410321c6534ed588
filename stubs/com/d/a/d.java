package com.d.a;

import com.google.protobuf.ByteString;

/**
 * Stand-in for an outside protobuf runtime's byte string (seen here only by its short name): it
 * hands on to protobuf-java's ByteString.
 */
public final class d {

    private final ByteString bytes;

    private d(ByteString bytes) {
        this.bytes = bytes;
    }

    /** A copy of the given bytes. */
    public static d a(byte[] data) {
        return new d(ByteString.copyFrom(data));
    }

    /** The bytes. */
    public byte[] d() {
        return bytes.toByteArray();
    }

    /** The bytes as UTF-8 text. */
    public String e() {
        return bytes.toStringUtf8();
    }

    /** Whether the bytes are valid UTF-8. */
    public boolean f() {
        return bytes.isValidUtf8();
    }
}
