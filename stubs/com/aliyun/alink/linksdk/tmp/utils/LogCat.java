// Stand-in for the unserved IoT thing-model SDK: its log helper.
package com.aliyun.alink.linksdk.tmp.utils;

import android.util.Log;

public class LogCat {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
