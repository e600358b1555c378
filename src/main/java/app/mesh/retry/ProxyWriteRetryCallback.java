/*
 * Handles a failed write of proxy data. It logs the status, then resends the same bytes through
 * the manager with one fewer retry. When retries run out, it reports an error only if provisioning
 * has not completed.
 */
package app.mesh.retry;

import aisble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import app.mesh.log.MeshLog;
import com.alibaba.ailabs.iot.mesh.ble.BleMeshManager;

/**
 * 代理数据重传回调
 */
public class ProxyWriteRetryCallback implements FailCallback {

    public final BleMeshManager manager;
    //可重试次数
    public final int retryCount;
    //第一次发送失败的数据
    public final byte[] data;

    public ProxyWriteRetryCallback(BleMeshManager manager, int retryCount, byte[] data) {
        this.manager = manager;
        this.retryCount = retryCount;
        this.data = data;
    }

    @Override
    public void onRequestFailed(BluetoothDevice device, int status) {
        MeshLog.debug(manager.TAG, "writeProxyCharacteristic error: " + status);
        //重试
        if (retryCount <= 0) {
            // Once provisioning is marked complete, a proxy write that fails after its last retry
            // is dropped without calling onError.
            if (!manager.isProvisioningComplete) {
                manager.mCallbacks.onError(device, "Error on retry writing characteristic", status);
            }
            return;
        }
        manager.send(data, retryCount - 1);
    }

}
