/*
 * Plain holder for a notify message; fromUser starts as an empty user, so it is non-null until
 * reassigned.
 */
package com.dorvinia.lizhifm.network.protocol;

import com.google.protobuf.ByteString;

/**
 * Notify message: its id, time, sender and JSON content as bytes.
 */
public final class ProtoNotifyMessage {
	public long id;
	public int time;
	public ProtoUserInfo fromUser = new ProtoUserInfo();
	public ByteString content;
}
