// Stand-in for the unserved IoT app SDK sign-in: told whether a login worked.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
