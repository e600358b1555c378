/*
 * Wraps the application's private SharedPreferences files, selected by name. Every call looks the
 * file up through the application instance, then either reads with a fixed default or writes with
 * commit. Each setter writes synchronously, so the value is on disk when it returns, at the cost
 * of blocking the calling thread. The same key under different names holds separate values.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.iot.aep.sdk.framework.AApplication;

/**
 * 简述：按文件名读写 SharedPreferences。
 * Missing keys read as "", false, 0 or 0L (the DefultReturnTrue variant reads true).
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getSharedPreferences(String name) {
        // Callers need no context of their own, but the application instance must already exist.
        // Android caches each named SharedPreferences, so repeated lookups do not reread the file.
        return AApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setSharedPreferencesDataString(String name, String key, String value) {
        // commit's boolean result is dropped here, so a failed write is not reported to the
        // caller.
        getSharedPreferences(name).edit().putString(key, value).commit();
    }

    public static String getSharedPreferencesDataString(String name, String key) {
        // Storing null with putString removes the key, so it reads back as "" through this
        // overload.
        return getSharedPreferencesDataString(name, key, "");
    }

    public static String getSharedPreferencesDataString(String name, String key, String defValue) {
        return getSharedPreferences(name).getString(key, defValue);
    }

    public static void setSharedPreferencesDataBool(String name, String key, boolean value) {
        getSharedPreferences(name).edit().putBoolean(key, value).commit();
    }

    public static boolean getSharedPreferencesDataBool(String name, String key) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must keep one setter type.
        return getSharedPreferences(name).getBoolean(key, false);
    }

    /**
     * 未保存过时返回 true（默认开启的开关）
     */
    public static boolean getSharedPreferencesDataBoolDefultReturnTrue(String name, String key) {
        return getSharedPreferences(name).getBoolean(key, true);
    }

    public static void setSharedPreferencesDataInt(String name, String key, int value) {
        getSharedPreferences(name).edit().putInt(key, value).commit();
    }

    public static int getSharedPreferencesDataInt(String name, String key) {
        // A missing key and a stored 0 read the same here.
        return getSharedPreferences(name).getInt(key, 0);
    }

    public static void setSharedPreferencesDataLong(String name, String key, long value) {
        getSharedPreferences(name).edit().putLong(key, value).commit();
    }

    public static long getSharedPreferencesDataLong(String name, String key) {
        return getSharedPreferences(name).getLong(key, 0L);
    }

    public static void removeSharedPreferencesKey(String name, String key) {
        // After removal, each getter returns its default again; the DefultReturnTrue variant
        // returns true.
        getSharedPreferences(name).edit().remove(key).commit();
    }
}
