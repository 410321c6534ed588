/*
 * A radio's stamp, copied from the protocol's stamp message.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.network.protocol.ProtoRadio;

/**
 * A radio's stamp.
 */
public final class RadioStamp {
	public int id;
	public String name;

	public RadioStamp(ProtoRadio.Stamp stamp) {
		id = stamp.id;
		name = stamp.name;
	}
}
