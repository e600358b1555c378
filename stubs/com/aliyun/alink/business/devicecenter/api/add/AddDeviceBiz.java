// Stand-in for the unserved IoT device-center (provisioning) SDK: Wi-Fi provisioning of a device.
// The stand-in reaches no radio: startAddDevice passes the pre-check and asks for the Wi-Fi
// (onProvisionPrepare with network type 1); toggleProvision reports onProvisioning and, as no
// device answers, reports a failed result with DCErrorCode PROVISION_TIMEOUT when the timeout
// (seconds) has passed. stopAddDevice ends the flow silently. Callbacks run on the main thread.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;
    private Runnable timeoutRunnable;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo deviceInfo) {
        this.device = deviceInfo;
    }

    public void startAddDevice(Context context, final IAddDeviceListener addDeviceListener) {
        cancelTimeout();
        this.listener = addDeviceListener;
        if (addDeviceListener == null) {
            return;
        }
        final boolean ok = context != null && device != null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != addDeviceListener) {
                    return;
                }
                if (!ok) {
                    addDeviceListener.onPreCheck(false, new DCErrorCode(DCErrorCode.PROVISION_PARAMS_ERROR, "0", "no device to add"));
                    return;
                }
                addDeviceListener.onPreCheck(true, null);
                addDeviceListener.onProvisionPrepare(1);
            }
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        final IAddDeviceListener current = listener;
        if (current == null) {
            return;
        }
        cancelTimeout();
        if (TextUtils.isEmpty(ssid)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == current) {
                        listener = null;
                        current.onProvisionedResult(false, null, new DCErrorCode(DCErrorCode.PROVISION_PARAMS_ERROR, "0", "empty ssid"));
                    }
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == current) {
                    current.onProvisioning();
                }
            }
        });
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                timeoutRunnable = null;
                if (listener == current) {
                    listener = null;
                    current.onProvisionedResult(false, null, new DCErrorCode(DCErrorCode.PROVISION_TIMEOUT, "0", "no device answered before the timeout"));
                }
            }
        };
        mainHandler.postDelayed(timeoutRunnable, Math.max(0, timeoutSeconds) * 1000L);
    }

    public void stopAddDevice() {
        cancelTimeout();
        listener = null;
    }

    private void cancelTimeout() {
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }
}
