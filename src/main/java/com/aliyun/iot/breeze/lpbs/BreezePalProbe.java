/*
 * Tells the caller whether this Breeze plugin currently handles a device. probeDevice reads the
 * device's connection state from MixBleDelegate and answers the listener exactly once with a
 * PalProbeResult. A connected, connecting or disconnecting device gets result 0 with this plugin's
 * id. Any other state, or no delegate instance, gets the default result built with 2.
 */
package com.aliyun.iot.breeze.lpbs;

import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.alcs.lpbs.bridge.IPalProbe;
import com.aliyun.alink.linksdk.alcs.lpbs.data.PalDeviceInfo;
import com.aliyun.alink.linksdk.alcs.lpbs.data.PalProbeResult;
import com.aliyun.alink.linksdk.alcs.lpbs.listener.PalProbeListener;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.mix.MixBleDelegate;

public class BreezePalProbe implements IPalProbe {
    private static final String TAG = "[lpbs_breeze]" + BreezePalProbe.class.getSimpleName();

    @Override
    public void probeDevice(final PalDeviceInfo deviceInfo, final PalProbeListener listener) {
        ALog.d(TAG, "probeDevice deviceInfo:" + deviceInfo + " listener:" + listener);
        // With no listener there is no one to answer, so the probe returns without a result.
        if (null == listener) {
            ALog.d(TAG, "probeDevice listener empty");
            return;
        }

        PalProbeResult palProbeResult = new PalProbeResult(2, "com.aliyun.iot.breeze.lpbs");
        if (null != MixBleDelegate.getInstance()) {
            int deviceState;

            // TextUtils.isEmpty is true for both null and "", so a device without a MAC is looked
            // up by its device id.
            if(TextUtils.isEmpty(deviceInfo.mac)) {
                deviceState = MixBleDelegate.getInstance().getDeviceState(deviceInfo.deviceId);
            }else {
                deviceState = MixBleDelegate.getInstance().getDeviceState(deviceInfo.mac);
            }

            // A disconnecting device still counts as held by this plugin, because its link has not
            // closed yet.
            if (deviceState == BluetoothProfile.STATE_CONNECTED || deviceState == BluetoothProfile.STATE_CONNECTING
                || BluetoothProfile.STATE_DISCONNECTING == deviceState) {
                palProbeResult.probeResult = 0;
                palProbeResult.probePluginId = "com.aliyun.iot.breeze.lpbs";
                listener.onComplete(deviceInfo, palProbeResult);
                return;
            }
        }

        listener.onComplete(deviceInfo, palProbeResult);
    }
}
