/*
 * Plain holder for a tag; its int fields read 0 when unset.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * Tag message; name holds a String or its raw bytes (a ByteString).
 */
public final class ProtoTag {
	public int id;
	public Object name;
	public int rank;
	public int tagClassId;
}
