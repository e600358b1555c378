// Stand-in for the unserved Genie BLE SDK's (aisbase) command send listener.
package com.alibaba.ailabs.iot.aisbase.callback;

public interface ICommandSendListener {

    void onSent();

    void onFailure(int errorCode, String errorMsg);
}
