/*
 * Describes a playable song, built either from a local file's media metadata or from a Song record
 * whose file path is looked up among downloads, and packs its fields into a Bundle under fixed
 * keys.
 */
package com.dorvinia.lizhifm.model;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

public final class SongInfo {
	public String path;
	public String name = "Unkown";
	public String time;
	public int duration;
	public String singer = "Unkown";
	public String format;
	public long contributionId;
	public boolean hasFavor;

	public final void setName(String name) {
		if (name != null && name.length() > 0)
			this.name = name;
	}

	public final void setFormat(String format) {
		if (format != null && format.length() > 0)
			this.format = format;
	}

	public static SongInfo fromFile(final MediaMetadataRetriever metaRetriever, final String filePath) {
		String singer;
		String timeStr;
		int duration = 0;
		try {
			// Any failure here, from setDataSource or a non-numeric duration, makes fromFile
			// return null.
			metaRetriever.setDataSource(filePath);
			timeStr = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			if (timeStr != null && timeStr.length() > 0)
				duration = Integer.parseInt(timeStr);
			singer = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
		} catch (Exception e) {
			Logger.error(e);
			return null;
		}

		SongInfo songInfo = new SongInfo();
		songInfo.path = filePath;
		// The name is the last path element with its extension, so "/sdcard/a.mp3" gives "a.mp3".
		songInfo.setName(new File(filePath).getName());

		if (singer != null && singer.length() > 0)
			songInfo.singer = singer;

		// Duration is in milliseconds: 185000 gives 3 minutes and 5 seconds, "03:05". Minutes are
		// not wrapped into hours, so 3600000 gives "60:00".
		songInfo.time = String.format("%02d:%02d", duration / 60000, duration / 1000 % 60);
		songInfo.duration = duration;
		// setFormat ignores an empty string, so format stays null here.
		songInfo.setFormat("");

		return songInfo;
	}

	public static SongInfo fromSong(Song song) {
		SongInfo songInfo = new SongInfo();
		// Song durations are in seconds and are scaled to milliseconds to match fromFile.
		songInfo.duration = song.duration * 1000;
		songInfo.time = String.format("%02d:%02d", songInfo.duration / 60000, songInfo.duration / 1000 % 60);
		songInfo.name = song.name;
		Download download = AppComponents.getInstance().downloadStorage.getDownloadByRowId(song.downloadId);
		// Without a matching download the path stays null.
		if (download != null) {
			songInfo.path = download.filePath;
		}
		songInfo.contributionId = song.contributionId;
		songInfo.format = ".mp3";
		// A null singer keeps the default singer text.
		if (song.singer != null)
		songInfo.singer = song.singer.name;
		return songInfo;
	}

	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("song_name", name);
		bundle.putString("song_path", path);
		bundle.putString("song_time", time);
		bundle.putInt("song_duration", duration);
		bundle.putString("song_singer", singer);
		bundle.putString("song_format", format);
		bundle.putLong("contribution_id", contributionId);
		return bundle;
	}

	@Override
	public final String toString() {
		return "SongInfo [name=" + name + ", time=" + time + ", path=" + path + ", singer=" + singer
				+ ", duration=" + duration + "]";
	}
}
