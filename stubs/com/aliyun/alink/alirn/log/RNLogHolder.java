// Stand-in for the unserved IoT React Native container SDK: its log holder.
package com.aliyun.alink.alirn.log;

import android.util.Log;

public class RNLogHolder {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
