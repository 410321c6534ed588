/*
 * Holds a user message; each has-method tests its field for null, and getName returns null when
 * the name is absent.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * User message; a null field is absent.
 */
public final class ProtoUserInfo {
	public Long id;
	public String name;
	public ProtoPhoto portrait;
	public Integer gender;

	public boolean hasId() {
		return id != null;
	}

	public boolean hasName() {
		return name != null;
	}

	public String getName() {
		return name;
	}

	public boolean hasPortrait() {
		return portrait != null;
	}

	public boolean hasGender() {
		return gender != null;
	}
}
