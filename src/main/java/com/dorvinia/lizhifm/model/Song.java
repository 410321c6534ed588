/*
 * A song: plain fields with no behaviour.
 */
package com.dorvinia.lizhifm.model;

/**
 * A song: its name, singer, duration in seconds, and the ids of its download and contribution.
 */
public final class Song {
	public String name;
	public User singer;
	public int duration;
	public long downloadId;
	public long contributionId;
}
