/*
 * Static text helpers with no state. The checks and clean accept null. Each formatter that prints
 * a decimal point passes Locale.US, so the output stays the same whatever the device language.
 */
package com.dorvinia.lizhifm.util;

import java.util.Locale;

/**
 * String helpers: emptiness checks, cleaning, and the counts, sizes and times the screens show.
 */
public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        // Text made only of whitespace counts as blank, because trim removes it before the length
        // is checked.
        return s == null || s.trim().length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Trims the text and drops its control characters, keeping line breaks. */
    public static String clean(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The text is trimmed before filtering, so outer newlines go too. Inner \r and \t are ISO
        // controls and are dropped; only \n survives.
        for (char c : s.trim().toCharArray()) {
            if (c == '\n' || !Character.isISOControl(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** 9999 and below as they are; above, in tens of thousands ("1.2w") with one decimal. */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Example: 12345 gives 1.2345, printed as "1.2w". 99999 rounds up to "10.0w".
        return String.format(Locale.US, "%.1fw", count / 10000.0);
    }

    /** Bytes as B, KB, MB or GB. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        // The unit index starts at -1, so the first division lands on KB, and it stops at GB.
        // Example: 1536 gives 1.5 and "1.50KB". 2048 GB stays "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formatTime(long seconds) {
        // Example: 3725 gives h 1, m 2, s 5 and "1:02:05"; 125 gives "02:05".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The 0xff mask turns a negative byte into 0 to 255, so -1 prints as "ff" and not as a
            // sign-extended int.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
