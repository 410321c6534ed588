/*
 * A download row; DownloadService and the player read and update its fields.
 */
package com.dorvinia.lizhifm.model;

/**
 * A program's download: its row id, program, radio, name, url, file and state (1 and 2 running, 4
 * paused, 8 done).
 */
public final class Download {
	public long id;
	public long programId;
	public long radioId;
	public String name;
	public String url;
	public String filePath;
	public int state;
}
