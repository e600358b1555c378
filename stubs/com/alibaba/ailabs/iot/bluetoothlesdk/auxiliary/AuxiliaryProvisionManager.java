// Stand-in for the unserved Genie BLE SDK's auxiliary provisioning manager: keeps the status
// listeners by device mac (no device pushes status on this host).
package com.alibaba.ailabs.iot.bluetoothlesdk.auxiliary;

import com.alibaba.ailabs.iot.bluetoothlesdk.interfaces.AuxiliaryDeviceStatusListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuxiliaryProvisionManager {

    private static final AuxiliaryProvisionManager INSTANCE = new AuxiliaryProvisionManager();

    private final Map<String, List<AuxiliaryDeviceStatusListener>> mListeners = new ConcurrentHashMap<>();

    public static AuxiliaryProvisionManager getInstance() {
        return INSTANCE;
    }

    public void registerAuxiliaryDeviceStatusListener(String mac, AuxiliaryDeviceStatusListener listener) {
        if (mac == null || listener == null) {
            return;
        }
        List<AuxiliaryDeviceStatusListener> list = mListeners.get(mac);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            mListeners.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterAuxiliaryDeviceStatusListener(String mac, AuxiliaryDeviceStatusListener listener) {
        if (mac == null) {
            return;
        }
        List<AuxiliaryDeviceStatusListener> list = mListeners.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }
}
