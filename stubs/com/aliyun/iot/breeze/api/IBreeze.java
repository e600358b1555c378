// Stand-in for the unserved IoT BLE SDK: opens and closes device connections.
package com.aliyun.iot.breeze.api;

import com.aliyun.iot.breeze.BreezeDeviceDescriptor;

public interface IBreeze {
    void open(boolean autoReconnect, BreezeDeviceDescriptor descriptor, ConnectionCallback callback, ConnectConfig config);

    void open(boolean autoReconnect, String mac, ConnectionCallback callback, ConnectConfig config);

    void close(BreezeDeviceDescriptor descriptor, ConnectionCallback callback);

    void close(String mac, ConnectionCallback callback);

    int getDeviceState(String mac);

    void setAuthCallback(IAuthCallback callback);

    interface ConnectionCallback {
        void onConnectionStateChange(IBreezeDevice device, int status, int newState);
    }
}
