/*
 * Stateless static helpers for emptiness checks, SQL placeholder lists and timestamp formatting.
 */
package com.aliyun.aiot.lv.netdetect.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers of the detection module, including the two that the Room DAO uses to build an
 * "IN (?,?,?)" list.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        // Only null and length 0 count as empty; " " does not.
        return s == null || s.length() == 0;
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * Appends count bind placeholders separated by commas, for example "?,?,?" for 3.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        // A count of 0 or less appends nothing, and 1 appends a single "?" with no comma.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Formats a millisecond timestamp with the given pattern in the default time zone.
     */
    public static String timeStamp2Date(long timeMillis, String format) {
        if (isNullOrEmpty(format)) {
            // A null or empty pattern falls back to the full date and time.
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // must not be shared.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }
}
