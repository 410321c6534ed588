/*
 * Tracks the signed-in user id under one preference key and keeps that user's values in a
 * ConfigStorage over the same preferences, whose keys carry a per-user prefix. begin must run
 * before per-user values are read or written, because values() picks the prefix from the current
 * id on every call. After end, reads and writes fall back to the prefix of user 0.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.SharedPreferences;

/**
 * The one session: the signed-in user and int-keyed values kept per user (10 user id, 13 sync
 * key, 17 continue flag, 48 bound phone), with the app's settings beside it.
 */
public final class UserSession {

    private static final String CURRENT_USER = "session_user";

    /** The app's config. */
    public final ConfigStorage settings;
    private final SharedPreferences preferences;

    public UserSession(SharedPreferences preferences, ConfigStorage settings) {
        this.preferences = preferences;
        this.settings = settings;
    }

    /** Begins the session of this user. */
    public void begin(long userId) {
        // commit writes synchronously. The id must be stored first so that setValue below lands
        // under this user's prefix.
        preferences.edit().putLong(CURRENT_USER, userId).commit();
        setValue(10, userId);
    }

    /** Ends the session; the user's values stay for the next sign-in. */
    public void end() {
        preferences.edit().remove(CURRENT_USER).commit();
    }

    public boolean hasSession() {
        return preferences.contains(CURRENT_USER);
    }

    public boolean isLoggedIn() {
        // A session whose key-10 value is missing or 0 counts as not logged in.
        return hasSession() && getUserId() > 0;
    }

    /** 1 while a session is open, else 0. */
    public int getState() {
        return hasSession() ? 1 : 0;
    }

    public long getUserId() {
        return getValueOrDefault(10, 0L);
    }

    /** The signed-in user's value under key, or null. */
    public Object getValue(int key) {
        return values().getValue(key);
    }

    public <T> T getValue(int key, T def) {
        return values().getValue(key, def);
    }

    public long getValueOrDefault(int key, long def) {
        // The stored value must be a Number. def is boxed, so a missing key yields def, for
        // example 0 for getUserId.
        return ((Number) getValue(key, def)).longValue();
    }

    public void setValue(int key, Object value) {
        values().putValue(key, value);
    }

    private ConfigStorage values() {
        // Built anew on each call so it always follows the current user; user 7 gives the prefix
        // "user7_", and with no session the id reads as 0.
        return new ConfigStorage(preferences, "user" + preferences.getLong(CURRENT_USER, 0) + "_");
    }
}
