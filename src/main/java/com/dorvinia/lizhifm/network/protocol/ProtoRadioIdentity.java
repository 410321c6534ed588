/*
 * Plain holder for one identity of a radio; type is primitive and reads 0 when unset.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * Radio identity message; name and description hold a String or its raw bytes (a ByteString).
 */
public final class ProtoRadioIdentity {
	public int type;
	public Object name;
	public Object description;
}
