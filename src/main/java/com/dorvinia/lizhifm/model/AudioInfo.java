/*
 * Builds an audio description (URL, name, bit rate, sample rate) in one of two ways: from JSON,
 * falling back field by field to a default instance, or by overlaying only the fields that a
 * protobuf message actually carries onto an existing instance.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.network.protocol.ProtoAudioInfo;
import com.google.protobuf.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioInfo {
	public String url;
	public String name;
	public int bitRate;
	public int sampleRate;

	/**
	 * Each key present in json wins. A missing key takes def's value, or stays null or 0 when def
	 * is null, so fromJson({"name":"a"}, d) copies d's url and both rates. A bitRate or sampleRate
	 * that cannot be read as an int throws JSONException.
	 */
	public static AudioInfo fromJson(JSONObject json, AudioInfo def) throws JSONException {
		AudioInfo audioInfo = new AudioInfo();
		if (json.has("url")) {
			audioInfo.url = json.getString("url");
		} else if (def != null) {
			audioInfo.url = def.url;
		}

		if (json.has("name")) {
			audioInfo.name = json.getString("name");
		} else if (def != null) {
			audioInfo.name = def.name;
		}

		if (json.has("bitRate")) {
			audioInfo.bitRate = json.getInt("bitRate");
		} else if (def != null) {
			audioInfo.bitRate = def.bitRate;
		}

		if (json.has("sampleRate")) {
			audioInfo.sampleRate = json.getInt("sampleRate");
		} else if (def != null) {
			audioInfo.sampleRate = def.sampleRate;
		}
		return audioInfo;
	}

	/**
	 * Only fields the proto marks as present overwrite this instance; absent ones keep their
	 * current values.
	 */
	public final void copyFromProto(ProtoAudioInfo audioInfo) {
		if (audioInfo.hasUrl()) {
			// the proto field holds either a String or its raw bytes
			Object urlValue = audioInfo.url;
			String urlText;
			if (urlValue instanceof String) {
				urlText = (String) urlValue;
			} else {
				ByteString urlBytes = (ByteString) urlValue;
				urlText = urlBytes.toStringUtf8();
				// When isValidUtf8() holds, the text replaces the proto field, so later reads take
				// the String branch.
				if (urlBytes.isValidUtf8())
					audioInfo.url = urlText;
			}
			url = urlText;
		}
		if (audioInfo.hasSampleRate())
			sampleRate = audioInfo.sampleRate;
		if (audioInfo.hasBitRate())
			bitRate = audioInfo.bitRate;
		if (audioInfo.hasName()) {
			Object nameValue = audioInfo.name;
			String nameText;
			if (nameValue instanceof String) {
				nameText = (String) nameValue;
			} else {
				ByteString nameBytes = (ByteString) nameValue;
				nameText = nameBytes.toStringUtf8();
				if (nameBytes.isValidUtf8())
					audioInfo.name = nameText;
			}
			name = nameText;
		}
	}
}
