// Stand-in for the unserved IoT app SDK credentials: why a credential refresh failed.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

public class IoTCredentialManageError {
    /** No account is signed in. */
    public static final int ERROR_NOT_LOGIN = 1;

    public int errorCode;
    public String detail;

    public IoTCredentialManageError(int errorCode, String detail) {
        this.errorCode = errorCode;
        this.detail = detail;
    }
}
