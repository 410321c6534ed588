/*
 * A feed row; ArrayAdapter lists show its toString.
 */
package com.dorvinia.lizhifm.model;

/**
 * A feed of an sns, with the user who wrote it and the program attached to it (0 when none).
 */
public final class FeedData {
	public long id;
	public long snsId;
	public User user;
	public String title;
	public String content;
	public long programId;

	/** The title, as the feed lists show it. */
	@Override
	public String toString() {
		// ArrayAdapter with simple_list_item_1 shows toString, so a null title shows as "null".
		return title;
	}
}
