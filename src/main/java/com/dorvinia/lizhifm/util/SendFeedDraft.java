/*
 * Wraps the one SharedPreferences file named by AppContext.getPreferencesName. Every setter calls
 * commit, which writes to disk on the calling thread. Each getter returns a default when its key
 * is absent: an empty string for text values and false for auto play.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContext;

/**
 * Values kept in the app's preferences: the feed draft (title and content) that the send-feed
 * screen restores, auto play, and the download path ("" meaning the default folder).
 */
public final class SendFeedDraft {

    private static final String TITLE = "send_feed_draft_title";
    private static final String CONTENT = "send_feed_draft_content";
    private static final String AUTO_PLAY = "auto_play";
    private static final String DOWNLOAD_PATH = "download_path";

    private static SharedPreferences preferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(AppContext.getPreferencesName(), 0);
    }

    private static SharedPreferences preferences() {
        return preferences(AppContext.getContext());
    }

    public static void saveTitle(String title) {
        // commit returns whether the write succeeded; that result is ignored here.
        preferences().edit().putString(TITLE, title).commit();
    }

    public static void saveContent(String content) {
        preferences().edit().putString(CONTENT, content).commit();
    }

    public static String getTitle() {
        return preferences().getString(TITLE, "");
    }

    public static String getContent() {
        return preferences().getString(CONTENT, "");
    }

    /** Drops the saved draft. */
    public static void clear(Context context) {
        // Removes both keys in one commit, so title and content are dropped together and other
        // keys stay. Only this method uses the given context; the others use
        // AppContext.getContext().
        preferences(context).edit().remove(TITLE).remove(CONTENT).commit();
    }

    public static boolean isAutoPlayEnabled() {
        return preferences().getBoolean(AUTO_PLAY, false);
    }

    public static void setAutoPlayEnabled(boolean enabled) {
        preferences().edit().putBoolean(AUTO_PLAY, enabled).commit();
    }

    /** The folder chosen in the file explorer. */
    public static void setDownloadPath(String path) {
        preferences().edit().putString(DOWNLOAD_PATH, path).commit();
    }

    public static String getDownloadPath() {
        return preferences().getString(DOWNLOAD_PATH, "");
    }

    /** The download path settings' choice: "" for the default folder, or the external one. */
    public static void setSelectedDownloadPath(String path) {
        // Writes the same key as setDownloadPath, so whichever of the two is called last wins.
        setDownloadPath(path);
    }
}
