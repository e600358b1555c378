// Stand-in for the unserved Genie BLE mesh SDK's result listener.
package com.alibaba.ailabs.iot.mesh.callback;

public interface IActionListener<T> {

    void onSuccess(T data);

    void onFailure(int code, String message);
}
