/*
 * Supplies display text for video flip settings: a gun or ball label, a speed with a kb/s suffix,
 * and a mirror mode name from the mirror_model string array.
 */
package com.galrafen.yun.util.viewutil;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

public class DeviceVideoFlipByGunBallUtil {

    public static String getGunBallType(Integer jsonObject) {
        String gun = SeeApplication.getResourcesContext().getResources().getString(R.string.gun);
        if (jsonObject != null && jsonObject == 0)
            return SeeApplication.getResourcesContext().getResources().getString(R.string.ball);
        return gun;
    }

    public static String calculateInternetSpeed(Integer internetSpeed) {
        String speed = "";
        if (internetSpeed != null) {
            speed = internetSpeed + " kb/s";
        }
        return speed;
    }

    /**
     * Returns mirror_model entry 0 for null or out-of-range values, including negative ones whose
     * exception is swallowed; an empty string results only if loading the array fails.
     */
    public static String getMirror(Integer backlight) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model);
            result = backlight_model[0];
            if (backlight != null && backlight < backlight_model.length)
                result = backlight_model[backlight];
        } catch (Exception e) {
        }
        return result;
    }
}
