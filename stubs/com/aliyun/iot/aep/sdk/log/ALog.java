// Stand-in for the unserved IoT app SDK log: the same facade as the link SDK's, with its own level.
package com.aliyun.iot.aep.sdk.log;

import android.util.Log;

public class ALog {
    public static final byte LEVEL_DEBUG = 1;
    public static final byte LEVEL_INFO = 2;
    public static final byte LEVEL_WARNING = 3;
    public static final byte LEVEL_ERROR = 4;

    private static volatile byte level = LEVEL_DEBUG;

    public static void setLevel(byte newLevel) {
        level = newLevel;
    }

    public static void d(String tag, String msg) {
        if (level <= LEVEL_DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (level <= LEVEL_INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (level <= LEVEL_WARNING) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (level <= LEVEL_ERROR) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        if (level <= LEVEL_ERROR) Log.e(tag, String.valueOf(msg), t);
    }
}
