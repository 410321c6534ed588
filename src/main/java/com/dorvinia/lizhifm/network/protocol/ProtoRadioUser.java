/*
 * Plain holder linking a user id to a radio id; both read 0 when unset.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * A user of a radio (a listener or a jockey): the user's id and the radio's.
 */
public final class ProtoRadioUser {
	public long id;
	public long radioId;
}
