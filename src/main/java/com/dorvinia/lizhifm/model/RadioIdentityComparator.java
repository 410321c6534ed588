/*
 * Orders identities by ascending type; Integer.compare cannot overflow the way subtracting the
 * types could.
 */
package com.dorvinia.lizhifm.model;

import java.util.Comparator;

/**
 * Orders a radio's identities by type.
 */
public final class RadioIdentityComparator implements Comparator<RadioIdentity> {
	@Override
	public int compare(RadioIdentity a, RadioIdentity b) {
		return Integer.compare(a.type, b.type);
	}
}
