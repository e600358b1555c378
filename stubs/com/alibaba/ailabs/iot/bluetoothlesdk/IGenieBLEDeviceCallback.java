// Stand-in for the unserved Genie BLE SDK's device state callback.
package com.alibaba.ailabs.iot.bluetoothlesdk;

import com.alibaba.ailabs.iot.aisbase.channel.LayerState;

public interface IGenieBLEDeviceCallback {

    void onChannelStateChanged(LayerState layerState);

    void onlineStateChanged(boolean online);
}
