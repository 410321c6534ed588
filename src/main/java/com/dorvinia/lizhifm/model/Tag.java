package com.dorvinia.lizhifm.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvinia.lizhifm.network.protocol.ProtoTag;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.google.protobuf.ByteString;

public final class Tag {
	public int id;
	public String name;
	public String description;
	public int rank;
	public int tagClassId;

	/**
	 * description is always empty here, whatever the proto holds.
	 */
	public Tag(ProtoTag protoTag) {
		id = protoTag.id;
		// the proto field holds either a String or its raw bytes
		Object nameValue = protoTag.name;
		String nameText;
		if (nameValue instanceof String) {
			nameText = (String) nameValue;
		} else {
			ByteString nameBytes = (ByteString) nameValue;
			nameText = nameBytes.toStringUtf8();
			// When isValidUtf8() holds, the text replaces the proto field, so later reads take the
			// String branch.
			if (nameBytes.isValidUtf8())
				protoTag.name = nameText;
		}
		name = nameText;
		rank = protoTag.rank;
		description = "";
		tagClassId = protoTag.tagClassId;

	}

	public Tag() {

	}

	/**
	 * Returns null on a JSONException, which Radio.parseJson skips. description is never read and
	 * stays null.
	 */
	public static Tag fromJson(JSONObject json) {
		Tag tag = null;
		try {
			tag = new Tag();
			if (json.has("id"))
				tag.id = json.getInt("id");
			if (json.has("name"))
				tag.name = json.getString("name");
			if (json.has("rank"))
				tag.rank = json.getInt("rank");
			if (json.has("tagClassId"))
				tag.tagClassId = json.getInt("tagClassId");
		} catch (JSONException e) {
			Logger.error(e);
			tag = null;
		}
		return tag;
	}

}
