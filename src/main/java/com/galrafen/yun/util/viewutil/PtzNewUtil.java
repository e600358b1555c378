/*
 * Decides preset visibility for data-bound views: true only when method holds 1 and hidePreset
 * holds false.
 */
package com.galrafen.yun.util.viewutil;

import androidx.databinding.ObservableField;

public class PtzNewUtil {

    public static boolean showPreset(ObservableField<Integer> method, ObservableField<Boolean> hidePreset) {
        if (method.get() == 1) {
            if (!hidePreset.get()) {
                return true;
            }
        }
        return false;
    }
}
