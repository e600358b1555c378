/*
 * Static helpers over the app's SharedPreferences, each file opened from the application context
 * in private mode. The key constants name the stored values. Most helpers take an already opened
 * SharedPreferences and read or write one key; the select-device-type pair opens its own
 * "select_device_type" file. Every write goes through commit(), which writes to disk on the
 * calling thread; the boolean it returns is ignored.
 */
package com.galrafen.yun.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import javax.annotation.Nonnull;

/**
 * 简述：SharedPreferences 工具类
 */
public class PreferenceController extends BaseController {

    public static final String SHAREDPREFERENCES_USER_ACCOUNT = "user_account";//用户账号
    public static final String SHAREDPREFERENCES_USER_PASSWORD = "user_password";//用户密码
    public static final String SHAREDPREFERENCES_CLARITY_TYPE = "clarity_type";//清晰度类型
    public static final String SHAREDPREFERENCES_LAST_REQUEST_TIME = "last_request_time";//上一次接口请求时间
    /**
     * The leading space and suffix are part of the stored key; any change to this string makes
     * flags saved under it unreachable.
     */
    public static final String SHAREDPREFERENCES_FIRST_TIME = " first_time0413";//app 是否第一次登录
    public static final String SHAREDPREFERENCES_SELECT_DEVICE_TYPE = "select_device_type";//用户Pad选择的类型
    public static final String SHAREDPREFERENCES_DEBUG_MODEL_START_TIME = "debug_model_start_time";//用户发送给设备调试指令的时间
    public static final String SHAREDPREFERENCES_SPLIT_SCREEN = "split_screen";//是否需要切换9宫格视频

    public static final String SHAREDPREFERENCES_USER_LOGIN = "user_login";//用户登录成功
    public static final String SHAREDPREFERENCES_NETWORK_SHOW = "network_show";//网络状态
    public static final String SHAREDPREFERENCES_VIDEO_NETWORK_SHOW = "video_network_show";//设备在线状态
    public static final String SHAREDPREFERENCES_USER_TID = "tid";//用户 TID
    public static final String SHAREDPREFERENCES_USER_UID = "uid";//用户 UID
    public static final String SHAREDPREFERENCES_USER_DEVICE_FILTTER = "device_filtter";//设备过滤
    public static final String SHAREDPREFERENCES_AUTHORITY = "Authority";//用户权限
    public static final String SHAREDPREFERENCES_WIFI_PASSWORD = "wifi_password";//设备配网的Wifi密码

    public static SharedPreferences getSharedPreferences(@Nonnull String name) {
        // MODE_PRIVATE keeps the file readable only by this app; the name picks the preferences
        // file.
        return AApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getClarityType(@Nonnull SharedPreferences sharedPreferences, String uid, String key) {
        // Clarity is stored per user: uid "u1" with key "clarity_type" uses the key
        // "u1clarity_type". It returns -1 when nothing is stored.
        int clarityValue = sharedPreferences.getInt(uid + key, -1);
        return clarityValue;
    }

    public static void setClarityType(@Nonnull SharedPreferences sharedPreferences, String uid, String key, int value) {
        // commit() blocks until the value is written, so avoid calling this on the main thread in
        // tight loops.
        sharedPreferences.edit().putInt(uid + key, value).commit();
    }

    public static void setPasswordWifi(@Nonnull SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String getPasswordWifi(@Nonnull SharedPreferences sharedPreferences, String key) {
        String value = sharedPreferences.getString(key, "");
        return value;
    }

    public static boolean getFirstTime(@Nonnull SharedPreferences sharedPreferences) {
        // Returns false until setFirstTime has stored a value.
        boolean clarityValue = sharedPreferences.getBoolean(SHAREDPREFERENCES_FIRST_TIME, false);
        return clarityValue;
    }

    public static void setFirstTime(@Nonnull SharedPreferences sharedPreferences, boolean value) {
        sharedPreferences.edit().putBoolean(SHAREDPREFERENCES_FIRST_TIME, value).commit();
    }

    public static int getSelectDeviceType(String fileName) {
        // The argument is used as the key inside the "select_device_type" file, not as a file
        // name; it returns 0 when unset.
        return getSharedPreferences(SHAREDPREFERENCES_SELECT_DEVICE_TYPE).getInt(fileName, 0);
    }

    public static String getUid(@Nonnull SharedPreferences sharedPreferences) {
        String uid = sharedPreferences.getString(SHAREDPREFERENCES_USER_UID, "");
        // Missing keys come back as "", so callers never see null here.
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public static String getTid(@Nonnull SharedPreferences sharedPreferences) {
        String tid = sharedPreferences.getString(SHAREDPREFERENCES_USER_TID, "");
        return TextUtils.isEmpty(tid) ? "" : tid;
    }

    public static void setTidUid(@Nonnull SharedPreferences sharedPreferences, String uid, String tid) {
        // Both IDs go into one editor and one commit, so they are stored together.
        sharedPreferences.edit().putString(SHAREDPREFERENCES_USER_UID, uid).putString(SHAREDPREFERENCES_USER_TID, tid).commit();
    }

    public static void removeTidUid(@Nonnull SharedPreferences sharedPreferences) {
        sharedPreferences.edit().remove(SHAREDPREFERENCES_USER_UID).remove(SHAREDPREFERENCES_USER_TID).commit();
    }

    public static void setSelectDeviceType(int selectDeviceType, String fileName) {
        getSharedPreferences(SHAREDPREFERENCES_SELECT_DEVICE_TYPE).edit().putInt(fileName, selectDeviceType).commit();
    }
}
