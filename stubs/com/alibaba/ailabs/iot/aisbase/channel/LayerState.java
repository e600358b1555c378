// Stand-in for the unserved Genie BLE SDK's (aisbase) channel states.
package com.alibaba.ailabs.iot.aisbase.channel;

public enum LayerState {
    CONNECTING, CONNECTED, AUTH_SUCCESSFUL, DISCONNECTING, DISCONNECTED
}
