/*
 * Keeps one PanelDeviceClient per iotId inside a singleton that is created lazily. getClient
 * returns the cached client when it is ready. Otherwise it builds a new client with the
 * application context read in the constructor and replaces the map entry.
 */
package com.aliyun.aiot.lv.netdetect.api;

import android.content.Context;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.HashMap;
import java.util.Map;

public class DeviceManager {

    /**
     * Holder idiom: the JVM builds the single manager, and reads AApplication, on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final DeviceManager instance = new DeviceManager();
    }

    private Map<String, PanelDeviceClient> deviceClients = new HashMap<>();

    /**
     * The running application, taken when the manager is first used.
     */
    private Context appContext;

    private DeviceManager() {
        appContext = AApplication.getInstance();
    }

    /**
     * A client whose asynchronous init has not finished also counts as not ready, so a second call
     * for the same iotId before init completes replaces it with a fresh client.
     */
    public PanelDeviceClient getClient(final String iotId) {
        if (deviceClients == null) {
            deviceClients = new HashMap<>();
        } else {
            if (!deviceClients.isEmpty()) {
                if (deviceClients.containsKey(iotId)) {
                    PanelDeviceClient deviceClient = deviceClients.get(iotId);
                    // 判断client是否ready
                    if (!deviceClient.isReady()) {
                        deviceClients.remove(iotId);
                        deviceClient = new PanelDeviceClient(appContext, iotId);
                        deviceClients.put(iotId, deviceClient);
                    }
                    return deviceClient;
                }
            }
        }
        PanelDeviceClient deviceClient = new PanelDeviceClient(appContext, iotId);
        deviceClients.put(iotId, deviceClient);
        return deviceClient;
    }

    public static DeviceManager getInstance() {
        return InstanceHolder.instance;
    }
}
