// Stand-in for the unserved IoT BLE SDK: its log helper.
package com.aliyun.iot.ble.util;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
