/*
 * A comment: its id, its writer and its text.
 */
package com.dorvinia.lizhifm.model;

/**
 * A comment on a feed, with the user who wrote it.
 */
public final class Comment {
	public long id;
	public User user;
	public String content;

	/** As the comment lists show it. */
	@Override
	public String toString() {
		// The user must be set; with user named "A" and content "hi" this gives "A: hi".
		return user.name + ": " + content;
	}
}
