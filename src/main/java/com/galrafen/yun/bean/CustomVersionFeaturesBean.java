/*
 * Works out which optional app features are on from a list of feature strings and a few fixed
 * rules, and exposes the result as boolean getters. The constructor first marks each feature whose
 * exact string appears in the array, then applies the rules shared by all builds and checks the
 * debug switch kept in shared preferences. Every flag starts false and construction only ever
 * turns flags on. Building an instance can also stop and clear log collection, because the debug
 * check does so when the debug window is closed.
 */
package com.galrafen.yun.bean;

import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.LogCatCollectUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.controller.PreferenceController;

public class CustomVersionFeaturesBean {
    /**
     * Each constant is a distinct single bit, from 0x01 up to 0x8000, so any set of them can be
     * OR-ed into one long without overlap.
     */
    public static long SEE = 0x01;
    public static long SEE_F = 0x02;
    public static long VAA9 = 0x04;
    public static long FEIXUNKE = 0x08;
    public static long GUOFENG = 0x010;
    public static long GUOFENG_F = 0x020;
    public static long STARLING_F = 0x040;
    public static long LAIKU = 0x080;
    public static long LAIKU_F = 0x100;
    public static long TURBO_F = 0x200;
    public static long SEE2_F = 0x0400;
    public static long SCVIEW = 0x0800;
    public static long KUAIJIEDA = 0x1000;
    public static long CK = 0x2000;
    public static long GUANG_FEI_SHI = 0x4000;
    public static long WIBE = 0x8000;

    /**
     * Matching against these strings is case-sensitive and whole-string, so "third_login" and
     * "third_login/wechat" turn on separate flags.
     */
    public static String SEAVICE_YUN = "oss";
    public static String SEAVICE_4G = "4g";
    public static String LINK_SHARE = "link_share";
    public static String DIRECT_CONNECT = "direct_connect";
    public static String AP_CONNECT = "ap_connect";
    public static String THIRD_LOGIN = "third_login";
    public static String THIRD_LOGIN_WECHAT = "third_login/wechat";
    public static String THIRD_LOGIN_TOUCH = "third_login/one_touch";
    public static String THIRD_LOGIN_VERIFY_CODE = "third_login/verify_code";
    public static String VIDEO_TUTORIALS = "video_tutorials";


    /**
     * Each flag stays false unless its string is listed or a fixed rule sets it.
     */
    private boolean hasYun = false;
    private boolean has4G = false;
    private boolean hasLinkShare = false;
    private boolean hasDirectConnect = false;
    private boolean hasWifiDirectConnect = false;
    private boolean hasOtherLogin = false;
    private boolean hasLoginWechat = false;
    private boolean hasLoginOneTouch = false;
    private boolean hasLoginVerifyCode = false;
    private boolean hasVideoTutorials = false;
    private boolean hasAppShareFriend = false;
    private boolean hasNavigationBarDiscovery = false;//发现页面
    private boolean hasNavigationBarPositioning = false;
    private boolean debugModel = false;


    private boolean feixunkeMall = false;
    private boolean vaa9AddDeviceType = false;

    public CustomVersionFeaturesBean(String[] deviceTypes) {


        // The array-driven step and the fixed-rule step write different fields, and the second one
        // also runs the debug check along with its logging side effects.
        projectGetConfigurationOnline(deviceTypes);

        projectSpecificConfiguration();


    }

    private void projectSpecificConfiguration() {

        //所有项目
        hasAppShareFriend = true;

        if (0x08 == VAA9) {
            hasNavigationBarDiscovery = true;
            hasNavigationBarPositioning = true;
            vaa9AddDeviceType = true;
        }

        if (0x08 == FEIXUNKE) {
            feixunkeMall = false;
        }
        // This check can only raise debugModel; when the window is closed the field keeps its
        // default of false.
        if (isDebugModelOpen()) {
            debugModel = true;
        }
    }

    public boolean isDebugModel() {
        return debugModel;
    }

    /**
     * The mode counts as open only if the stored start time is non-zero and at most 3 hours old
     * (1000*60*60*3 = 10,800,000 ms); the result is then the stored "logcat" boolean. Otherwise
     * each call turns the logcat flag off, clears the collected log file and returns false.
     * Example: a start 2 hours ago with logcat true gives true, while a start 4 hours ago gives
     * false and clears the log.
     */
    public boolean isDebugModelOpen() {
        long debugTime = SharedPreferencesUtils.getSharedPreferencesDataLong(
                StringConstantResource.SHAREDPREFERENCES_NAME,
                PreferenceController.SHAREDPREFERENCES_DEBUG_MODEL_START_TIME);
        if (debugTime == 0 || System.currentTimeMillis() - debugTime > 1000 * 60 * 60 * 3) {
            //不开启调试模式 或者已经过了3小时
            LogCatCollectUtil.getInstance().setLogcatFlag2(false);
            LogCatCollectUtil.getInstance().clearLogcatFile();
            return false;
        }
        return SharedPreferencesUtils.getSharedPreferencesDataBool(
                StringConstantResource.SHAREDPREFERENCES_NAME,
                "logcat");
    }

    public boolean isFeixunkeMall() {
        return feixunkeMall;
    }

    public boolean isHas4G() {
        return has4G;
    }

    public boolean isHasAppShareFriend() {
        return hasAppShareFriend;
    }

    public boolean isHasDirectConnect() {
        return hasDirectConnect;
    }

    public boolean isHasLinkShare() {
        return hasLinkShare;
    }

    public boolean isHasLoginOneTouch() {
        return hasLoginOneTouch;
    }

    public boolean isHasLoginVerifyCode() {
        return hasLoginVerifyCode;
    }

    public boolean isHasLoginWechat() {
        return hasLoginWechat;
    }

    public boolean isHasNavigationBarDiscovery() {
        return hasNavigationBarDiscovery;
    }

    public boolean isHasNavigationBarPositioning() {
        return hasNavigationBarPositioning;
    }

    public boolean isHasOtherLogin() {
        return hasOtherLogin;
    }

    public boolean isHasVideoTutorials() {
        return hasVideoTutorials;
    }

    public boolean isHasWifiDirectConnect() {
        return hasWifiDirectConnect;
    }

    public boolean isHasYun() {
        return hasYun;
    }

    public boolean isVaa9AddDeviceType() {
        return vaa9AddDeviceType;
    }

    /**
     * Walks the array once and sets the flag for each string it recognises. Unknown strings and
     * null entries are skipped, because equals is called on the constant, and a null array changes
     * nothing. Flags are never cleared, so duplicates are harmless and a second call can only add
     * features. Example: {"oss", "third_login/wechat"} sets hasYun and hasLoginWechat, while
     * hasOtherLogin stays false.
     */
    public void projectGetConfigurationOnline(String[] deviceTypes) {
        if (deviceTypes != null) {
            for (String deviceType : deviceTypes) {
                if (SEAVICE_YUN.equals(deviceType)) {
                    hasYun = true;
                } else if (SEAVICE_4G.equals(deviceType)) {
                    has4G = true;
                } else if (LINK_SHARE.equals(deviceType)) {
                    hasLinkShare = true;
                } else if (DIRECT_CONNECT.equals(deviceType)) {
                    hasDirectConnect = true;
                } else if (AP_CONNECT.equals(deviceType)) {
                    hasWifiDirectConnect = true;
                } else if (THIRD_LOGIN.equals(deviceType)) {
                    hasOtherLogin = true;
                } else if (THIRD_LOGIN_WECHAT.equals(deviceType)) {
                    hasLoginWechat = true;
                } else if (THIRD_LOGIN_TOUCH.equals(deviceType)) {
                    hasLoginOneTouch = true;
                } else if (THIRD_LOGIN_VERIFY_CODE.equals(deviceType)) {
                    hasLoginVerifyCode = true;
                } else if (VIDEO_TUTORIALS.equals(deviceType)) {
                    hasVideoTutorials = true;
                }
            }
        }
    }

    /**
     * Overrides the value computed at construction; the time check is not run again.
     */
    public void setDebugModel(boolean debugModel) {
        this.debugModel = debugModel;
    }

    public void setFeixunkeMall(boolean feixunkeMall) {
        this.feixunkeMall = feixunkeMall;
    }
}
