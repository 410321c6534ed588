/*
 * Holds a radio message as public fields, where a null wrapper or object field means the field is
 * absent and each has-method is just that null test. The lists start empty rather than null, so
 * the count methods need no null checks. The getters return fields as stored, which may be null.
 */
package com.dorvinia.lizhifm.network.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio message. A null field is absent; intro and description hold a String or its raw bytes
 * (a ByteString).
 */
public final class ProtoRadio {
	/**
	 * Primitive, so it has no presence test; an unset id reads 0.
	 */
	public long id;
	public String name;
	public Object intro;
	public String waveband;
	public ProtoPhoto cover;
	public List<ProtoRadioUser> users = new ArrayList<>();
	/**
	 * Kept apart from users; nothing here keeps the two lists in step.
	 */
	public List<Long> userIds = new ArrayList<>();
	public Integer listeners;
	public Integer programs;
	public Long playCount;
	public Integer albums;
	public Integer contributionCount;
	public List<ProtoTag> tags = new ArrayList<>();
	public Integer flag;
	public Object description;
	public List<ProtoRadioIdentity> identities = new ArrayList<>();
	public Integer comments;
	public Stamp stamp;
	/** The radio's owner. */
	public ProtoUserInfo user;
	public List<ProtoRadioUser> jockeys = new ArrayList<>();

	/** A radio's stamp. */
	public static final class Stamp {
		public int id;
		public String name;
	}

	public boolean hasName() {
		return name != null;
	}

	/**
	 * Returns null when the name is absent; test hasName first.
	 */
	public String getName() {
		return name;
	}

	public boolean hasIntro() {
		return intro != null;
	}

	public boolean hasWaveband() {
		return waveband != null;
	}

	public String getWaveband() {
		return waveband;
	}

	public boolean hasCover() {
		return cover != null;
	}

	/**
	 * Counts users, not userIds; an empty list gives 0.
	 */
	public int getUsersCount() {
		return users.size();
	}

	public boolean hasListeners() {
		return listeners != null;
	}

	public boolean hasPrograms() {
		return programs != null;
	}

	public boolean hasPlayCount() {
		return playCount != null;
	}

	public boolean hasAlbums() {
		return albums != null;
	}

	public boolean hasContributionCount() {
		return contributionCount != null;
	}

	public boolean hasFlag() {
		return flag != null;
	}

	public boolean hasDescription() {
		return description != null;
	}

	public boolean hasComments() {
		return comments != null;
	}

	public boolean hasStamp() {
		return stamp != null;
	}

	public int getJockeysCount() {
		return jockeys.size();
	}
}
