/*
 * Produces the list text for members of a virtual device group: a display name, whether that name
 * uses the normal colour, and the member count. Both name helpers test the same
 * isUnknownVirtualDevice flag, so a gray entry is always one that is shown by its ids.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;

/**
 * 虚拟设备（设备分组）列表的显示文字。
 * A group member that is no longer in the account's device list (isUnknownVirtualDevice) has
 * only its ids, so it is shown by id in the gray colour.
 */
public class VirtuaDeviceUtil {

    /**
     * 设备显示名：备注名，没有时为设备名；已不在设备列表中的设备显示设备 ID（通道加 "-通道号"）
     */
    public static String virtuaDeviceNameText(DeviceInfoBean bean) {
        if (bean == null) {
            return "";
        }
        if (bean.isUnknownVirtualDevice()) {
            String id = bean.getDeviceId() == null ? "" : bean.getDeviceId();
            // A non-empty father id marks a channel: device id D with channel 3 shows as D-3,
            // otherwise the bare id is shown.
            return TextUtils.isEmpty(bean.getFatherDeviceId()) ? id : id + "-" + bean.getChannelNo();
        }
        // An empty nickname falls back to the device name as the bean returns it.
        return TextUtils.isEmpty(bean.getDeviceNickName()) ? bean.getDeviceName() : bean.getDeviceNickName();
    }

    /**
     * true 用正常字色，false 用灰色（设备已不在设备列表中，或没有设备）
     */
    public static boolean virtuaDeviceNameColor(DeviceInfoBean bean) {
        return bean != null && !bean.isUnknownVirtualDevice();
    }

    /**
     * 分组内的设备（通道）数量
     */
    public static String channelNo(VirtuaDeviceBean bean) {
        // A null bean and a null list both count as 0 members.
        if (bean == null || bean.getDeviceList() == null) {
            return "0";
        }
        return String.valueOf(bean.getDeviceList().size());
    }
}
