/*
 * Converts raw camera lens configuration values into display text, all taken from app string
 * resources fetched through SeeApplication.getResourcesContext. The array lookups share one
 * pattern: take element 0 as the default, then index the array only when the value is non-null and
 * below the array length. Exceptions are swallowed. A negative value passes the length check but
 * throws, which leaves element 0. A failure to load the array leaves an empty string.
 */
package com.galrafen.yun.util.viewutil;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

public class DeviceLensConfigByGunBallUtil {

    /**
     * Only the value 0 maps to the ball label; null or any other value gives the gun label.
     */
    public static String getGunBallType(Integer jsonObject) {
        String gun = SeeApplication.getResourcesContext().getResources().getString(R.string.gun);
        if (jsonObject != null && jsonObject == 0)
            return SeeApplication.getResourcesContext().getResources().getString(R.string.ball);
        return gun;
    }

    /**
     * For example, with a three-entry trigger array, 2 returns the third entry, while 3 or null
     * returns the first.
     */
    public static String getTrigger(Integer trigger) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.trigger);
            result = backlight_model[0];
            if (trigger != null && trigger < backlight_model.length)
                result = backlight_model[trigger];
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Appends the unit to the raw number without scaling, so 512 gives "512 kb/s"; null gives an
     * empty string.
     */
    public static String calculateInternetSpeed(Integer internetSpeed) {
        String speed = "";
        if (internetSpeed != null) {
            speed = internetSpeed + " kb/s";
        }
        return speed;
    }

    public static String getMirror(Integer mirror) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model);
            result = backlight_model[0];
            if (mirror != null && mirror < backlight_model.length)
                result = backlight_model[mirror];
        } catch (Exception e) {
        }
        return result;
    }

    public static String getBacklight(Integer backlight) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.backlight_model);
            result = backlight_model[0];
            if (backlight != null && backlight < backlight_model.length)
                result = backlight_model[backlight];
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same lookup as getBacklight, over the wide_dynamic_mode array.
     */
    public static String getDynamicMode(Integer wide_dynamic_mode) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_mode);
            result = backlight_model[0];
            if (wide_dynamic_mode != null && wide_dynamic_mode < backlight_model.length)
                result = backlight_model[wide_dynamic_mode];
        } catch (Exception e) {
        }
        return result;
    }

    public static String getDynamicLevel(Integer wide_dynamic_level) {
        String result = "";
        try {
            String[] backlight_model = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_level);
            result = backlight_model[0];
            if (wide_dynamic_level != null && wide_dynamic_level < backlight_model.length)
                result = backlight_model[wide_dynamic_level];
        } catch (Exception e) {
        }
        return result;
    }
}
