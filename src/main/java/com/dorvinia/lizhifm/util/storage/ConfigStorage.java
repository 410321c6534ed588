/*
 * Preference names join the prefix and the int key; for example, prefix "cfg_" and key 5 give
 * "cfg_5". Reads go through getAll and return whatever type was stored; the typed getters cast it.
 * putValue picks the editor call by the value's runtime type and commits at once.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.SharedPreferences;

/**
 * Int-keyed values kept in the app's preferences file under a prefix of their own.
 */
public final class ConfigStorage {

    private final SharedPreferences preferences;
    private final String prefix;

    public ConfigStorage(SharedPreferences preferences, String prefix) {
        this.preferences = preferences;
        this.prefix = prefix;
    }

    /** The value under key, or null. */
    public Object getValue(int key) {
        return preferences.getAll().get(prefix + key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(int key, T def) {
        Object value = getValue(key);
        // The cast is unchecked. A stored value of another type than def fails with
        // ClassCastException where the caller uses it, as when getBoolean meets a stored String.
        return value == null ? def : (T) value;
    }

    public boolean getBoolean(int key, boolean def) {
        return getValue(key, def);
    }

    public String getString(int key) {
        return (String) getValue(key);
    }

    /** Stores a Long, Integer, Boolean or String; null removes the key. */
    public void putValue(int key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        String name = prefix + key;
        if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value == null) {
            editor.remove(name);
        } else {
            // Any other type is stored as its toString, so it reads back as a String.
            editor.putString(name, value.toString());
        }
        // commit writes synchronously before returning.
        editor.commit();
    }
}
