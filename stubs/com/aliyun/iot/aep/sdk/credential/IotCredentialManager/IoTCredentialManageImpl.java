// Stand-in for the unserved IoT app SDK credentials: a refresh succeeds with a fresh token (valid
// for one hour) for the identity signed in to the in-memory IoT cloud, and fails with
// ERROR_NOT_LOGIN when none is. The listener is called on the main thread.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;

import java.util.UUID;

public class IoTCredentialManageImpl implements IoTCredentialManage {
    private static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;
    private static IoTCredentialManageImpl instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized IoTCredentialManageImpl getInstance(Application application) {
        if (instance == null) {
            instance = new IoTCredentialManageImpl();
        }
        return instance;
    }

    @Override
    public void asyncRefreshIoTCredential(final IoTCredentialListener listener) {
        final LocalIoTCloud.Account account = LocalIoTCloud.get().currentAccount();
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onRefreshIoTCredentialFailed(new IoTCredentialManageError(IoTCredentialManageError.ERROR_NOT_LOGIN, "not signed in"));
                    return;
                }
                long now = System.currentTimeMillis();
                IoTCredentialData data = new IoTCredentialData();
                data.identity = account.identityId;
                data.iotToken = UUID.randomUUID().toString().replace("-", "");
                data.refreshIoTToken = UUID.randomUUID().toString().replace("-", "");
                data.iotTokenExpireTime = now + TOKEN_LIFETIME_MS;
                data.refreshIoTTokenExpireTime = now + 24 * TOKEN_LIFETIME_MS;
                listener.onRefreshIoTCredentialSuccess(data);
            }
        });
    }
}
