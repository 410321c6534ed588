/*
 * Represents a user with id, name, portrait and gender, built from local storage, a protobuf
 * message, a database cursor or JSON, and written back to JSON. Equality and hashing use only the
 * id.
 */
package com.dorvinia.lizhifm.model;

import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class User {
	public long id;
	public String name;
	public Photo portrait = new Photo();
	public int gender;

	public User() {

	}

	public User(long userId) {
		// Loads the stored record by id; when none is found, the User(UserRecord) constructor
		// leaves every field at its default.
		this(AppComponents.getInstance().userStorage.getUser(userId));
	}

	public User(long id, String name, Photo portrait, int gender) {
		this.id = id;
		this.name = name;
		this.portrait = portrait;
		this.gender = gender;
	}

	public User(ProtoUserInfo userInfo) {
		// Only fields present in the proto are copied; the others keep their defaults, including
		// the empty Photo.
		if (userInfo.hasId())
			this.id = userInfo.id;
		if (userInfo.hasName())
			this.name = userInfo.getName();
		if (userInfo.hasPortrait())
			this.portrait = new Photo(userInfo.portrait);
		if (userInfo.hasGender())
			this.gender = userInfo.gender;
	}

	public User(UserRecord userRecord) {
		if (userRecord != null) {
			this.id = userRecord.id;
			this.name = userRecord.name;
			this.portrait = userRecord.portrait;
			this.gender = userRecord.gender;
		}
	}

	public User(JSONObject json) {
		try {
			if (json.has("userId"))
				this.id = json.getLong("userId");
			// When both keys exist, id is read after userId and wins.
			if (json.has("id"))
				this.id = json.getLong("id");
			if (json.has("name"))
				this.name = json.getString("name");
			if (json.has("portrait"))
				this.portrait = Photo.fromJson(json.getJSONObject("portrait"));
			if (json.has("gender")) {
				this.gender = json.getInt("gender");
			}
		} catch (Exception e) {
			// A failing key is logged and parsing stops there, keeping the fields read before it.
			Logger.error(e);
		}
	}

	public static User fromCursor(Cursor cursor) {
		User user = new User();
		user.portrait = new Photo();
		// Columns are looked up by name, and the portrait's thumbnail and original image fields
		// are flattened into the ptr_t_* and ptr_o_* columns.
		user.id = cursor.getLong(cursor.getColumnIndex("id"));
		user.name = cursor.getString(cursor.getColumnIndex("name"));
		user.gender = cursor.getInt(cursor.getColumnIndex("gender"));
		user.portrait.thumb.file = cursor.getString(cursor.getColumnIndex("ptr_t_f"));
		user.portrait.thumb.width = cursor.getInt(cursor.getColumnIndex("ptr_t_w"));
		user.portrait.thumb.height = cursor.getInt(cursor.getColumnIndex("ptr_t_h"));
		user.portrait.original.file = cursor.getString(cursor.getColumnIndex("ptr_o_f"));
		user.portrait.original.width = cursor.getInt(cursor.getColumnIndex("ptr_o_w"));
		user.portrait.original.height = cursor.getInt(cursor
				.getColumnIndex("ptr_o_h"));
		return user;
	}

	public static User fromUserRecord(UserRecord userRecord) {
		User user = new User();
		user.id = userRecord.id;
		user.name = userRecord.name;
		user.portrait = userRecord.portrait;
		user.gender = userRecord.gender;
		return user;
	}

	public static User fromJson(JSONObject json) {
		User user = new User();
		try {
			// Reads userId as a string and parses it, matching toJson, which writes the id as a
			// string; a non-numeric value is logged and the id stays 0. Unlike the JSON
			// constructor, this does not read the id key.
			if (json.has("userId"))
				user.id = Long.parseLong(json.getString("userId"));
			if (json.has("name"))
				user.name = json.getString("name");
			if (json.has("portrait"))
				user.portrait = Photo.fromJson(json.getJSONObject("portrait"));
			if (json.has("gender")) {
				user.gender = json.getInt("gender");
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return user;
	}

	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// gender is not written, so a round trip through fromJson resets it to 0.
			json.put("userId", String.valueOf(id));
			json.put("name", name);
			json.put("portrait", portrait.toJson());
		} catch (JSONException e) {
			Logger.error(e);
		}
		return json;
	}

	@Override
	public final boolean equals(Object object) {
		return object != null && object.getClass() == getClass() && id == ((User) object).id;
	}

	@Override
	public final int hashCode() {
		return Long.valueOf(id).hashCode();
	}

}
