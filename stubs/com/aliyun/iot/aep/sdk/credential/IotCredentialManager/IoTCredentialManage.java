// Stand-in for the unserved IoT app SDK credentials: refreshes the IoT token.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

public interface IoTCredentialManage {
    void asyncRefreshIoTCredential(IoTCredentialListener listener);
}
