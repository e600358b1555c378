/*
 * Handles a failed write of provisioning data. It logs the status, then resends the same bytes
 * through the manager with one fewer retry. When no retries are left, it reports an error through
 * the manager's callbacks.
 */
package app.mesh.retry;

import aisble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import app.mesh.log.MeshLog;
import com.alibaba.ailabs.iot.mesh.ble.BleMeshManager;

/**
 * 配网数据重传回调
 */
public class ProvisionWriteRetryCallback implements FailCallback {

    public final BleMeshManager manager;
    //可重试次数
    public final int retryCount;
    //第一次发送失败的数据
    public final byte[] data;

    public ProvisionWriteRetryCallback(BleMeshManager manager, int retryCount, byte[] data) {
        this.manager = manager;
        this.retryCount = retryCount;
        this.data = data;
    }

    @Override
    public void onRequestFailed(BluetoothDevice device, int status) {
        MeshLog.debug(manager.TAG, "writeProvisionCharacteristic error: " + status);
        //重试
        if (retryCount <= 0) {
            manager.mCallbacks.onError(device, "Error on retry writing characteristic", status);
            return;
        }
        manager.send(data, retryCount - 1);
    }

}
