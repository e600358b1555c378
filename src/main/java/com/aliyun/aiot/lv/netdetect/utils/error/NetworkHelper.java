/*
 * Three independent static readers over system services, each returning a fallback (TYPE_NONE or
 * an empty string) instead of throwing when the context or service is missing. getNetworkType goes
 * from the legacy NetworkInfo type to the mobile subtype and consults NetworkCapabilities only for
 * other types.
 */
package com.aliyun.aiot.lv.netdetect.utils.error;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Reads the phone's current connection: its type, the Wi-Fi name and the carrier name.
 */
public class NetworkHelper {

    /**
     * The active connection's type; cellular connections are split by radio generation.
     */
    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType(Context context) {
        // A null context or a missing service is reported as no connection.
        if (context == null) {
            return NetworkType.TYPE_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetworkType.TYPE_NONE;
        }
        NetworkInfo info;
        // Without the network state permission this throws SecurityException, which is reported as
        // TYPE_OTHER rather than TYPE_NONE.
        try {
            info = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return NetworkType.TYPE_OTHER;
        }
        // A network that exists but is still connecting also counts as none.
        if (info == null || !info.isConnected()) {
            return NetworkType.TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.TYPE_WIFI;
        }
        // For other legacy types, the active network's capabilities decide: a Wi-Fi transport
        // still yields TYPE_WIFI, anything else TYPE_OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NetworkType.TYPE_WIFI;
            }
            return NetworkType.TYPE_OTHER;
        }
        // Mobile subtypes are grouped by generation: HSPAP gives TYPE_3G, and IWLAN is grouped
        // with LTE as TYPE_4G. An unlisted subtype falls to TYPE_MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.TYPE_5G;
            default:
                return NetworkType.TYPE_MOBILE;
        }
    }

    /**
     * The connected Wi-Fi's name without quotes, or "" when it cannot be read (no Wi-Fi, or no
     * location permission).
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "";
        }
        // WifiManager is taken from the application context, so the service never holds an
        // activity context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo wifiInfo = wm.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        // When the name is hidden, for example with location off, the system reports its unknown
        // placeholder, and that maps to "".
        if (TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Quotes are stripped only when they wrap the name, so "\"Home\"" becomes "Home". The
        // length check keeps a lone quote from reaching substring(1, 0), which would throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getCarrierName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        // A null operator name is returned as "", so callers always get a string.
        String name = tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
