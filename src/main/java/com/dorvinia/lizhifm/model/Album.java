/*
 * An album: its id, name and intro.
 */
package com.dorvinia.lizhifm.model;

/**
 * An album of programs.
 */
public final class Album {
	public long id;
	public String name;
	public String intro;
}
