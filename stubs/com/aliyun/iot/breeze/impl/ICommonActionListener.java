// Stand-in for the unserved IoT BLE SDK: told the outcome of an action.
package com.aliyun.iot.breeze.impl;

public interface ICommonActionListener {
    void onSuccess(Object data);

    void onError(int error);
}
