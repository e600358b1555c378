/*
 * Derives PTZ panel text and visibility flags from data-binding fields. The zoom label appends
 * ".0X" to a numeric string. The preset flags require the play layout not to be hidden, and they
 * are split by whether the device uses take-photo.
 */
package com.galrafen.yun.util;

import androidx.databinding.ObservableField;

public class PtzFragmentUtil {
    public static String  scale(String perTimes) {
        // A null input shows "1.0X"; otherwise "2", for example, becomes "2.0X".
        String retUi="1.0X";
        if (perTimes != null) {
            retUi = perTimes +".0X";
        }
        return retUi;
    }
    public static boolean showPreset(ObservableField<Boolean> hidePlayLayout, ObservableField<Boolean> deviceUseTakePhoto) {
        // Both fields must hold values, because the negations unbox them.
        return !hidePlayLayout.get() && !deviceUseTakePhoto.get();
    }

    public static boolean showPreset(ObservableField<Boolean> hidePlayLayout) {
        return hidePlayLayout.get() ? false : true;
    }
    public static boolean showWifiPreset(ObservableField<Boolean> hidePlayLayout, ObservableField<Boolean> deviceUseTakePhoto) {
        // The inverse of the two-argument showPreset on the take-photo flag: for the same inputs
        // with the layout shown, exactly one of the two returns true.
        return !hidePlayLayout.get() && deviceUseTakePhoto.get();
    }

    public static boolean showWifiPreset(Boolean hidePlayLayout, Boolean deviceUseTakePhoto) {
        return !hidePlayLayout && deviceUseTakePhoto;
    }

}
