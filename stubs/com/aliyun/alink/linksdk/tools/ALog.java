// Stand-in for the unserved IoT link SDK tools: the SDK's log facade, written to android.util.Log
// above the set level and handed to a dispatcher when one is set.
package com.aliyun.alink.linksdk.tools;

import android.util.Log;

import com.aliyun.alink.linksdk.tools.log.ILogDispatcher;

public class ALog {
    public static final byte LEVEL_DEBUG = 1;
    public static final byte LEVEL_INFO = 2;
    public static final byte LEVEL_WARNING = 3;
    public static final byte LEVEL_ERROR = 4;

    private static volatile byte level = LEVEL_DEBUG;
    private static volatile ILogDispatcher dispatcher;

    public static void setLevel(byte newLevel) {
        level = newLevel;
    }

    public static void setLogDispatcher(ILogDispatcher logDispatcher) {
        dispatcher = logDispatcher;
    }

    public static void d(String tag, String msg) {
        write(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(LEVEL_ERROR, tag, msg);
    }

    public static void e(String tag, String msg, String error) {
        write(LEVEL_ERROR, tag, msg + " " + error);
    }

    public static void e(String tag, String msg, Exception e) {
        write(LEVEL_ERROR, tag, msg + " " + Log.getStackTraceString(e));
    }

    private static void write(byte msgLevel, String tag, String msg) {
        if (msgLevel < level) {
            return;
        }
        String text = String.valueOf(msg);
        ILogDispatcher d = dispatcher;
        if (d != null) {
            d.log(msgLevel, tag, text);
        }
        switch (msgLevel) {
            case LEVEL_DEBUG:
                Log.d(tag, text);
                break;
            case LEVEL_INFO:
                Log.i(tag, text);
                break;
            case LEVEL_WARNING:
                Log.w(tag, text);
                break;
            default:
                Log.e(tag, text);
                break;
        }
    }
}
