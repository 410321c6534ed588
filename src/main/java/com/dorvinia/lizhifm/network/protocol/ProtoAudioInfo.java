/*
 * Holds an audio message's fields; each has-method tests its field for null, so setting a field to
 * null makes it absent again.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * Audio message; url and name hold a String or its raw bytes (a ByteString); a null field is absent.
 */
public final class ProtoAudioInfo {
	public Object url;
	public Object name;
	public Integer sampleRate;
	public Integer bitRate;

	public boolean hasUrl() {
		return url != null;
	}

	public boolean hasName() {
		return name != null;
	}

	public boolean hasSampleRate() {
		return sampleRate != null;
	}

	public boolean hasBitRate() {
		return bitRate != null;
	}
}
