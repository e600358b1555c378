/*
 * Answers one yes/no question from LocationManager and picks the API by Android version.
 */
package com.aliyun.aiot.lv.netdetect.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * Location service checks; the Wi-Fi name can only be read while location is on.
 */
public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // From Android 9 the single system switch is read; before that, either the GPS or the
        // network provider being on counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return lm.isLocationEnabled();
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
