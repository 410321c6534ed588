/*
 * Sends all app logging to android.util.Log under one tag. The message methods run String.format
 * only when arguments are given. e, logThrowable and printException pass straight through to
 * error.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.util.Log;

/**
 * The app's log: a format string with its arguments, or a Throwable, on android.util.Log.
 */
public final class Logger {

    private static final String TAG = "lizhifm";

    private static String format(String msg, Object... args) {
        // With no arguments the message is logged as it is, so a literal '%' does not throw; a
        // null message is logged as "null".
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void error(Throwable t) {
        // A throwable with no message is logged as "null" together with its stack trace.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void e(String msg, Object... args) {
        error(msg, args);
    }

    public static void logThrowable(Throwable t) {
        error(t);
    }

    public static void printException(Throwable t) {
        error(t);
    }
}
