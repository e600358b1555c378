/*
 * Forwards to android.util.Log behind one process-wide switch and prefixes every tag, so the
 * module's lines can be filtered together.
 */
package com.aliyun.aiot.lv.netdetect.utils;

import android.util.Log;

/**
 * Logcat output of the detection module; set enabled to false to silence it.
 */
public class LogUtil {
    /**
     * A tag "ReportManager" is logged as "LvNetDetect_ReportManager".
     */
    private static final String PREFIX = "LvNetDetect_";
    private static boolean enabled = true;

    /**
     * The switch is static, so turning it off silences every caller at once.
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.d(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(PREFIX + tag, String.valueOf(msg));
        }
    }
}
