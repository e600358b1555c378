/*
 * Enumerates network connection kinds, each pairing an integer code with a fixed label; kinds with
 * an empty label get their display name from string resources instead.
 */
package com.aliyun.aiot.lv.netdetect.utils.error;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.aiot.lv.netdetect.R;

public enum NetworkType {
    TYPE_NONE(-1, ""),
    TYPE_OTHER(0, ""),
    TYPE_WIFI(1, "Wi-Fi"),
    /**
     * Codes do not follow declaration order: mobile is 6, while 2G through 5G use 2 to 5.
     */
    TYPE_MOBILE(6, ""),
    TYPE_2G(2, "2G"),
    TYPE_3G(3, "3G"),
    TYPE_4G(4, "4G"),
    TYPE_5G(5, "5G");

    private final int value;
    private final String name;

    NetworkType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getLocalizedName(Context context) {
        // Only NONE, OTHER and MOBILE have empty labels and reach the lookup; with a null context
        // they return the empty label.
        if (TextUtils.isEmpty(name) && context != null) {
            if (TYPE_NONE == this)
                return context.getString(R.string.lv_network_name_none);
            else if (TYPE_MOBILE == this)
                return context.getString(R.string.lv_network_name_mobile);
            else if (TYPE_OTHER == this)
                return context.getString(R.string.lv_network_name_other);
        }
        return name;
    }
}
