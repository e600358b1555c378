// Stand-in for the unserved IoT app SDK sign-in: told whether a logout worked.
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}
