/*
 * Stores each radio as one JSON text per id in the shared Database. saveRadio loads the stored
 * radio, lets copyWithProtoBuf apply the message to it, writes it back through toJson and posts on
 * the radio's notification key. getRadio turns the text back through fromJson. The two must use
 * the same keys, including radioIdenties, or stored radios stop loading.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.model.Photo;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.model.Tag;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Radios, one row each: the id and the radio as JSON (the keys Radio.parseJson reads, and its
 * user ids, contribution count and description).
 */
public final class RadioStorage {

    public final Database database;

    public RadioStorage(Database database) {
        this.database = database;
        database.execute("CREATE TABLE IF NOT EXISTS radios (id INTEGER PRIMARY KEY, data TEXT)");
    }

    /** The stored radio, or null. */
    public Radio getRadio(long id) {
        try (Cursor cursor = database.query("SELECT data FROM radios WHERE id = ?", String.valueOf(id))) {
            // Text that is not valid JSON, or lacks a required key, is logged and read as null,
            // the same as no row.
            return cursor.moveToFirst() ? fromJson(id, new JSONObject(cursor.getString(0))) : null;
        } catch (JSONException e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Merges the message into the stored radio, stores it and tells the radio's observers. Returns
     * the stored id, or -1 when it could not be stored.
     */
    public long saveRadio(ProtoRadio protoRadio) {
        // copyWithProtoBuf starts from the stored radio's values when one exists, and from a fresh
        // Radio otherwise.
        Radio radio = getRadio(protoRadio.id);
        if (radio == null) {
            radio = new Radio();
        }
        radio.copyWithProtoBuf(protoRadio);
        long id = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("id", radio.id);
            values.put("data", toJson(radio).toString());
            // replace overwrites by the primary key and returns the row id, or -1 when SQLite
            // reports an error.
            id = database.getWritableDatabase().replace("radios", null, values);
            // A JSONException from toJson skips both the write and this post.
            AppComponents.getNotificationCenter().post(Radio.radioKeyIdQuery(radio.id), radio.id);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return id;
    }

    private static JSONObject toJson(Radio radio) throws JSONException {
        JSONArray tags = new JSONArray();
        for (Tag tag : radio.tags) {
            tags.put(new JSONObject().put("id", tag.id).put("name", tag.name).put("rank", tag.rank)
                    .put("tagClassId", tag.tagClassId));
        }
        JSONArray identities = new JSONArray();
        for (RadioIdentity identity : radio.identities) {
            identities.put(new JSONObject().put("type", identity.type).put("name", identity.name)
                    .put("description", identity.description));
        }
        // A null cover goes in as a null value, which JSONObject.put treats as removing the key,
        // so fromJson's has("cover") check then finds nothing.
        return new JSONObject().put("name", radio.name).put("intro", radio.intro)
                .put("waveband", radio.waveband)
                .put("cover", radio.cover == null ? null : radio.cover.toJson())
                .put("userIds", new JSONArray(radio.userIds)).put("listeners", radio.listeners)
                .put("programs", radio.programs).put("playCount", radio.playCount)
                .put("albums", radio.albums).put("contributionCount", radio.contributionCount)
                .put("exTags", tags).put("flag", radio.flag).put("description", radio.description)
                .put("radioIdenties", identities).put("comments", radio.comments);
    }

    private static Radio fromJson(long id, JSONObject json) throws JSONException {
        Radio radio = new Radio();
        radio.id = id;
        // optString with a null default keeps absent text fields null instead of empty strings.
        radio.name = json.optString("name", null);
        radio.intro = json.optString("intro", null);
        radio.waveband = json.optString("waveband", null);
        if (json.has("cover")) {
            radio.cover = Photo.fromJson(json.getJSONObject("cover"));
        }
        radio.userIds = new ArrayList<>();
        // getJSONArray and getInt throw for a missing key, so these fields are required, and a row
        // lacking any of them loads as null through getRadio.
        JSONArray userIds = json.getJSONArray("userIds");
        for (int i = 0; i < userIds.length(); i++) {
            radio.userIds.add(userIds.getLong(i));
        }
        radio.listeners = json.getInt("listeners");
        radio.programs = json.getInt("programs");
        radio.playCount = json.getLong("playCount");
        radio.albums = json.getInt("albums");
        radio.contributionCount = json.getInt("contributionCount");
        radio.tags = new ArrayList<>();
        JSONArray tags = json.getJSONArray("exTags");
        for (int i = 0; i < tags.length(); i++) {
            radio.tags.add(Tag.fromJson(tags.getJSONObject(i)));
        }
        radio.flag = json.getInt("flag");
        radio.description = json.optString("description", null);
        radio.identities = new ArrayList<>();
        JSONArray identities = json.getJSONArray("radioIdenties");
        for (int i = 0; i < identities.length(); i++) {
            // The radio id is passed in because the stored identity entries do not hold it.
            radio.identities.add(RadioIdentity.fromJson(id, identities.getJSONObject(i)));
        }
        radio.comments = json.getInt("comments");
        return radio;
    }
}
