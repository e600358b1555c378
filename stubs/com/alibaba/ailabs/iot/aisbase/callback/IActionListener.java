// Stand-in for the unserved Genie BLE SDK's (aisbase) result listener.
package com.alibaba.ailabs.iot.aisbase.callback;

public interface IActionListener<T> {

    void onSuccess(T data);

    void onFailure(int code, String message);
}
