/*
 * A user as userStorage keeps it, set in full through the constructor.
 */
package com.dorvinia.lizhifm.model;

/**
 * A user as userStorage keeps it.
 */
public final class UserRecord {
	public long id;
	public String name;
	public Photo portrait;
	public int gender;

	public UserRecord(long id, String name, Photo portrait, int gender) {
		this.id = id;
		this.name = name;
		this.portrait = portrait;
		this.gender = gender;
	}
}
