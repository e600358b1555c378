/*
 * Binds a test device through the cloud API and brings it online as a local simulated device, then
 * later takes it offline and unbinds it. startMockDev asks LVAPIClient to bind and checks that the
 * response carries the device credentials. It then releases an earlier, different device, connects
 * SoftMockDevice with the new credentials and reports through the stored MockDevCallback.
 * stopAndUnbind disconnects the device on a background thread and asks the API to unbind it.
 * deviceInfo holds the last bound device, is shared by these steps and is cleared on unbind.
 */
package com.aliyun.aiot.lv.netdetect;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.aiot.lv.netdetect.beans.MockDevInfo;
import com.aliyun.aiot.lv.netdetect.mock.SoftMockDevice;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.HashMap;

public class SoftMockDevManager {

    /**
     * Callback of the latest startMockDev. bringDeviceOnline reports through this field, not
     * through the callback captured by the bind response handler.
     */
    private MockDevCallback callback;
    /**
     * Device from the last successful bind, compared with the next bind and used for unbinding.
     */
    private MockDevInfo deviceInfo;
    private Context context;
    private int retryCount = 0;

    private SoftMockDevManager() {
    }

    public static SoftMockDevManager getInstance() {
        return MockDevManagerHolder.INSTANCE;
    }

    /**
     * The stored callback and context are replaced on each call, so an earlier call whose bind is
     * still in flight reports its online result to the newer callback.
     */
    public void startMockDev(Context context, @NonNull MockDevCallback callback) {
        this.callback = callback;
        this.context = context;
        LVAPIClient.getInstance().bindTestDev(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.d("SoftMockDevManager", "bindTestDev  onFailure   e:" + e.toString());
                // Transport failures are reported with code 0 and the exception message, and the
                // request id falls back to an empty string.
                callback.onFailure(ioTRequest != null ? ioTRequest.getId() : "", 0, e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.d("SoftMockDevManager", "bindTestDev  onResponse ");
                if (ioTResponse != null) {
                    int code = ioTResponse.getCode();
                    if (code != 200) {
                        // Uses the localized message when present and falls back to the plain
                        // message when it is empty.
                        String msg = ioTResponse.getLocalizedMsg();
                        callback.onFailure(ioTRequest != null ? ioTRequest.getId() : "", code, TextUtils.isEmpty(msg) ? ioTResponse.getMessage() : msg);
                        return;
                    }

                    if (ioTResponse.getData() != null) {
                        // The data is parsed from its string form, so any value whose string form
                        // is a JSON object works.
                        JSONObject data = JSON.parseObject(String.valueOf(ioTResponse.getData()));
                        // the device secret is kept out of the log
                        JSONObject loggedData = new JSONObject(new HashMap<>(data));
                        loggedData.remove("deviceSecret");
                        LogUtil.d("SoftMockDevManager", "bindTestDev  onResponse   ioTResponse:" + loggedData.toJSONString());
                        // All four keys are required; if any is missing, the response falls
                        // through to the generic failure below.
                        if (data.containsKey("deviceSecret")
                                && data.containsKey("iotId")
                                && data.containsKey("productKey")
                                && data.containsKey("deviceName")) {

                            MockDevInfo device = new MockDevInfo();
                            device.setIotId(data.getString("iotId"));
                            device.setIdentifier(data.getString("deviceName"));
                            device.setProductKey(data.getString("productKey"));
                            // The device secret is stored in the type field, and bringDeviceOnline
                            // reads it back from there to initialise the device.
                            device.setType(data.getString("deviceSecret"));

                            // An earlier device is released only when it differs from the new one
                            // by MockDevInfo.equals. This release runs on the calling thread,
                            // unlike the one in stopAndUnbind.
                            if (!isSameDevice(device) && deviceInfo != null) {
                                stopMockDev();
                            }
                            deviceInfo = device;
                            bringDeviceOnline(context, deviceInfo, ioTResponse.getId(), ioTResponse.getMessage());
                            return;
                        }
                    }
                }
                // Reached for a null response, null data or missing keys, and reports a failure
                // with code 0 and an empty message.
                callback.onFailure(ioTRequest != null ? ioTRequest.getId() : "", 0, "");
            }
        });
    }


    /**
     * Unbinds only a device with a non-empty iotId. deviceInfo is cleared at once, before the
     * background stop finishes or the unbind response arrives.
     */
    public void stopAndUnbind(MockDevCallback callback) {
        stopMockDevSubThread();
        if (deviceInfo != null && !StringUtil.isNullOrEmpty(deviceInfo.getIotId())) {
            unbindMockDev(deviceInfo.getIotId(), callback);
        }
        deviceInfo = null;
    }

    private void unbindMockDev(String iotId, MockDevCallback callback) {
        LVAPIClient.getInstance().unbindTestDev(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.d("SoftMockDevManager", "unbindTestDev  onFailure   e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // A non-200 response is ignored; only a null response is reported as a failure.
                if (ioTResponse != null) {
                    int code = ioTResponse.getCode();
                    if (code == 200) {
                        if (callback != null) {
                            // Reads deviceInfo when the response arrives; by then stopAndUnbind
                            // has set it to null, unless a later bind has replaced it.
                            callback.onSuccess(deviceInfo, ioTResponse.getId(), code, ioTResponse.getMessage());
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(ioTRequest.getId(), 0, "");
                    }
                }
            }
        });
    }

    /**
     * Returns false when no device is held, so the first bind never counts as the same device.
     */
    private boolean isSameDevice(MockDevInfo device) {
        if (deviceInfo == null) {
            return false;
        }
        return deviceInfo.equals(device);
    }

    private void bringDeviceOnline(Context context, MockDevInfo device, String id, String message) {
        // The secret kept in the type field is passed as the third argument.
        SoftMockDevice.getInstance().init(context,
                device.getProductKey(),
                device.getIdentifier(),
                device.getType());

        // Success is decided by the result of connect alone.
        boolean success = SoftMockDevice.getInstance().connect();
        LogUtil.d("SoftMockDevManager", "设备上线：" + success);
        if (success) {
            callback.onSuccess(deviceInfo, id, 200, message);
        } else {
            String error = "";
            if (context != null) {
                error = context.getString(R.string.lv_task_device_online_file);
            } else {
                error = "device fails to go online";
            }
            // A failure to go online is still reported with code 200 because the bind itself
            // succeeded. The message comes from resources when a context is available.
            callback.onFailure(id, 200, error);

        }
    }

    /**
     * Disconnects and releases only when the device reports that it is connected.
     */
    private void stopMockDev() {
        LogUtil.d("SoftMockDevManager", "stopMockDev");
        if (SoftMockDevice.getInstance().isConnected()) {
            SoftMockDevice.getInstance().disconnect();
            SoftMockDevice.getInstance().release();
        }
    }

    private void stopMockDevSubThread() {
        LogUtil.d("SoftMockDevManager", "stopMockDevSubThread");
        // Runs stopMockDev on a new thread, so this returns before the device is disconnected.
        new Thread(() -> stopMockDev()).start();
    }

    private static class MockDevManagerHolder {
        private static final SoftMockDevManager INSTANCE = new SoftMockDevManager();
    }

    /**
     * onFailure receives code 0 for transport and parsing failures, the server code for a non-200
     * bind, and 200 when the device fails to go online.
     */
    public interface MockDevCallback {
        void onSuccess(MockDevInfo label, String requestId, int code, String msg);

        void onFailure(String requestId, int code, String msg);
    }
}
