/*
 * An sns row as the sns lists show it.
 */
package com.dorvinia.lizhifm.model;

/**
 * An sns and the radio it belongs to, with its name and its host.
 */
public final class SnsProgram {
	public long snsId;
	public long radioId;
	public String name;
	public long hostId;

	/** The name, as the sns lists show it. */
	@Override
	public String toString() {
		// The ArrayAdapter in SnsListFragment shows this name.
		return name;
	}
}
