// Stand-in for the unserved cloud TTS SDK's logger: writes to the Android log.
package com.tencent.utils;

import android.util.Log;

public class TLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
