/*
 * Holds a radio station's profile and merges data into it from two sources. parseJson looks up the
 * stored radio by id and overwrites only the keys the JSON carries, so repeated parses accumulate
 * into one cached object. copyWithProtoBuf fills an instance from a protobuf message; it always
 * rebuilds some lists, while scalar fields change only when present. Both paths sort identities
 * with RadioIdentityComparator, the flag bit field drives the live and bit-test helpers, and the
 * static helpers build key strings tagged with a radio id.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.network.protocol.ProtoRadioIdentity;
import com.dorvinia.lizhifm.network.protocol.ProtoRadioUser;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Radio {
	public long id;
	public List<Long> userIds;
	public String name;
	public String intro;
	public String waveband;
	public Photo cover;
	public int listeners;
	public int albums;
	public int contributionCount;
	public int comments;
	public int programs;
	public long playCount;
	public List<Tag> tags;
	public int weight;
	/**
	 * Bit field read by isFlagBit8, isOpenLive and isFlagBit20.
	 */
	public int flag;
	public int favorCount;
	public RadioStamp stamp;
	public List<RadioIdentity> identities;
	public String description = "";
	public int score;
	public int pubTime;
	public String extraText;

	public Radio() {

	}

	/**
	 * True when the value-8 bit of flag is set.
	 */
	public final boolean isFlagBit8() {
		return (flag & 8) > 0;
	}

	/**
	 * 该电台是否开播
	 */
	public final boolean isOpenLive() {
		// Any of the bits 2, 4 or 16 (mask 22) counts as live: flag 6 gives 6 & 22 = 6 and returns
		// true, while flag 8 gives 0 and returns false.
		if ((flag & (2 | 4 | 16)) > 0) {
			Logger.info("Radio isOpenLive true,flag=%s",flag);
			return true;
		}else {
			Logger.info("Radio isOpenLive false,flag=%s",flag);
			return false;
		}
	}

	public final boolean isFlagBit20() {
		// Tests the value-32 bit of flag.
		return (flag & 32) > 0;
	}

	public static String radioKeyIdQuery(long radioId) {
		// For radio id 42 this builds "updateRadioKeyId=42".
		return String.format("updateRadioKeyId=%d", radioId);
	}

	public static String favorRadioKeyIdQuery(long radioId) {
		return String.format("updateFavorRadioKeyId=%d", radioId);
	}

	public static String contributionRadioKeyIdQuery(long radioId) {
		return String.format("updateContributionRadioKeyId=%d", radioId);
	}

	/**
	 * This and favorRadioKeyIdQuery3 return the same string as favorRadioKeyIdQuery for the same
	 * id.
	 */
	public static String favorRadioKeyIdQuery2(long radioId) {
		return String.format("updateFavorRadioKeyId=%d", radioId);
	}

	public static String favorRadioKeyIdQuery3(long radioId) {
		return String.format("updateFavorRadioKeyId=%d", radioId);
	}

	public static Radio parseJson(JSONObject json) throws JSONException {
		Logger.debug("Radio parseJson ");
		// A missing id becomes 0, and any id of 0 or below skips all parsing, so the method
		// returns null.
		long id = json.has("id") ? json.getLong("id") : 0;
		Radio radio = null;
		if (id > 0) {
			// Starts from the stored radio when one exists, so any key absent from the JSON keeps
			// its stored value rather than being reset.
			radio = AppComponents.getInstance().radioStorage.getRadio(id);
			if (radio == null) {
				radio = new Radio();
				radio.id = id;
			}
			if (json.has("name"))
				radio.name = json.getString("name");
			if (json.has("intro"))
				radio.intro = json.getString("intro");
			if (json.has("waveband"))
				radio.waveband = json.getString("waveband");
			if (json.has("cover"))
				radio.cover = Photo.fromJson(json.getJSONObject("cover"));
			if (json.has("listeners"))
				radio.listeners = json.getInt("listeners");
			if (json.has("programs"))
				radio.programs = json.getInt("programs");
			if (json.has("albums"))
				radio.albums = json.getInt("albums");
			Logger.debug("Radio parseJson has playCount=%s", json.has("playCount"));
			if (json.has("playCount")) {
				Logger.debug("Radio parseJson  playCount=%s", json.getInt("playCount"));
				radio.playCount = json.getLong("playCount");
			}
			if (json.has("comments"))
				radio.comments = json.getInt("comments");
			if (json.has("flag")) {
				Logger.debug("Radio parseJson  flag=%s", json.getInt("flag"));
				radio.flag = json.getInt("flag");
			}
			if (json.has("exTags")) {
				// A present exTags key replaces the tag list outright; entries for which
				// Tag.fromJson returns null after a JSONException are dropped.
				radio.tags = new ArrayList<Tag>();
				JSONArray tagsArrayJson = json.getJSONArray("exTags");
				if (tagsArrayJson.length() > 0) {
					for (int i = 0; i < tagsArrayJson.length(); i++) {
						Tag tag = Tag.fromJson(tagsArrayJson.getJSONObject(i));
						if (tag != null)
							radio.tags.add(tag);
					}
				}
			}
			if (json.has("radioIdenties")) {
				// The identity list is likewise rebuilt whenever the key is present, with each
				// entry bound to this radio's id, and it is sorted only when the JSON array is
				// non-empty.
				radio.identities = new ArrayList<RadioIdentity>();
				JSONArray identityArrayJson = json.getJSONArray("radioIdenties");
				if (identityArrayJson.length() > 0) {
					for (int i = 0; i < identityArrayJson.length(); i++) {
						RadioIdentity identity = RadioIdentity.fromJson(radio.id,
								identityArrayJson.getJSONObject(i));
						if (identity != null)
							radio.identities.add(identity);
					}
					Collections.sort(radio.identities, new RadioIdentityComparator());
				}
			}
		}
		return radio;
	}

	public final void copyWithProtoBuf(ProtoRadio protoRadio) {
		// The id is always overwritten, unlike the scalar fields below, which change only when the
		// proto marks them present.
		id = protoRadio.id;
		if (protoRadio.hasName())
			name = protoRadio.getName();
		if (protoRadio.hasIntro()) {
			// the proto field holds either a String or its raw bytes
			Object introValue = protoRadio.intro;
			String introText;
			if (introValue instanceof String) {
				introText = (String) introValue;
			} else {
				ByteString introBytes = (ByteString) introValue;
				introText = introBytes.toStringUtf8();
				// When isValidUtf8() holds, the text replaces the field, so later reads take the
				// String branch.
				if (introBytes.isValidUtf8())
					protoRadio.intro = introText;
			}
			intro = introText;
		}
		if (protoRadio.hasWaveband())
			waveband = protoRadio.getWaveband();
		if (protoRadio.hasCover())
			cover = new Photo(protoRadio.cover);
		// When the proto lists user objects, their ids are collected in order; otherwise the
		// proto's own userIds list is taken as is, so this new ArrayList is kept only in the first
		// case.
		userIds = new ArrayList<Long>();
		if(protoRadio.getUsersCount() > 0) {
		    for(ProtoRadioUser radioUser : protoRadio.users) {
		        userIds.add(radioUser.id);
			}
		} else {
		    userIds = protoRadio.userIds;
		}
		if (protoRadio.hasListeners())
			listeners = protoRadio.listeners;
		if (protoRadio.hasPrograms())
			programs = protoRadio.programs;
		if (protoRadio.hasPlayCount())
			playCount = protoRadio.playCount;
		if (protoRadio.hasAlbums())
			albums = protoRadio.albums;
		if (protoRadio.hasContributionCount())
			contributionCount = protoRadio.contributionCount;
		// Tags are rebuilt on every call, so an empty proto tag list clears the previous tags.
		tags = new ArrayList<Tag>();
		for (int i = 0; i < protoRadio.tags.size(); i++) {
			tags.add(new Tag(protoRadio.tags.get(i)));
		}
		if (protoRadio.hasFlag())
			flag = protoRadio.flag;
		Logger.info("Radio copyWithProtoBufRadioWithoutRadioStamp flag=%s",flag);
		if (protoRadio.hasDescription()) {
			Object descriptionValue = protoRadio.description;
			String descriptionText;
			if (descriptionValue instanceof String) {
				descriptionText = (String) descriptionValue;
			} else {
				ByteString descriptionBytes = (ByteString) descriptionValue;
				descriptionText = descriptionBytes.toStringUtf8();
				if (descriptionBytes.isValidUtf8())
					protoRadio.description = descriptionText;
			}
			description = descriptionText;
		}
		// Identities are rebuilt on every call too, each copying type, name and description and
		// taking this radio's id; their strings use the same String-or-bytes decoding as intro.
		identities = new ArrayList<RadioIdentity>();
		if (protoRadio.identities.size() > 0) {
			for (ProtoRadioIdentity radioIdentityProto : protoRadio.identities) {
				RadioIdentity identity = new RadioIdentity();
				identity.radioId = id;
				identity.type = radioIdentityProto.type;
				Object nameValue = radioIdentityProto.name;
				String nameText;
				if (nameValue instanceof String) {
					nameText = (String) nameValue;
				} else {
					ByteString nameBytes = (ByteString) nameValue;
					nameText = nameBytes.toStringUtf8();
					if (nameBytes.isValidUtf8())
						radioIdentityProto.name = nameText;
				}
				identity.name = nameText;
				Object descriptionValue = radioIdentityProto.description;
				String descriptionText;
				if (descriptionValue instanceof String) {
					descriptionText = (String) descriptionValue;
				} else {
					ByteString descriptionBytes = (ByteString) descriptionValue;
					descriptionText = descriptionBytes.toStringUtf8();
					if (descriptionBytes.isValidUtf8())
						radioIdentityProto.description = descriptionText;
				}
				identity.description = descriptionText;
				identities.add(identity);
			}
			Collections.sort(identities, new RadioIdentityComparator());
		}
		if (protoRadio.hasComments())
			comments = protoRadio.comments;
		// stamp and cover are replaced only when present, so an absent stamp leaves the earlier
		// one in place.
		if (protoRadio.hasStamp())
			stamp = new RadioStamp(protoRadio.stamp);
	}

}
