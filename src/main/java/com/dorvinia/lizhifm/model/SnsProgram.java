package com.dorvinia.lizhifm.model;

/**
 * An sns and the radio it belongs to.
 */
public final class SnsProgram {
	public long snsId;
	public long radioId;
}
