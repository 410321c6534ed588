package com.dorvinia.lizhifm.model;

/**
 * A feed of an sns, with the user who wrote it.
 */
public final class FeedData {
	public User user;
}
