/*
 * Reads the phone's Wi-Fi state through the WifiManager of the AApplication instance, so the query
 * methods need no context argument. getNowWifiInfo yields a connection only when Wi-Fi is on and a
 * network is joined, and is24gWifi judges that connection's band from its frequency.
 * openSystemWifi sends the user to the system Wi-Fi settings.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.aliyun.iot.aep.sdk.framework.AApplication;

/**
 * 手机 Wi-Fi 状态：是否打开、当前连接、频段，以及打开系统 Wi-Fi 设置。
 */
public class WifiUtil {

    private static WifiManager getWifiManager() {
        return (WifiManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Wi-Fi 是否已打开
     */
    public static boolean checkWifiIsOpen() {
        WifiManager wifiManager = getWifiManager();
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * 当前连接的 Wi-Fi；Wi-Fi 关闭或没有连接时返回 null
     */
    public static WifiInfo getNowWifiInfo() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A network id of -1 means no configured network is joined, so that info is treated the
        // same as none.
        if (wifiInfo == null || wifiInfo.getNetworkId() == -1) {
            return null;
        }
        return wifiInfo;
    }

    /**
     * 是否 2.4G 频段（2400-2500 MHz）；取不到频率时按 2.4G 处理，不拦住用户
     */
    public static boolean is24gWifi(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            return true;
        }
        int frequency = wifiInfo.getFrequency();
        if (frequency <= 0) {
            return true;
        }
        // Both bounds are exclusive: 2412 MHz passes, 5180 MHz fails, and exactly 2400 or 2500
        // also fail.
        return frequency > 2400 && frequency < 2500;
    }

    /**
     * 打开系统 Wi-Fi 设置
     */
    public static void openSystemWifi(Context context) {
        // Unlike the other methods here, context is used without a null check, so callers must
        // pass one.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
