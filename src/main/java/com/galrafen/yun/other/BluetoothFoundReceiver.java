/*
 * Listens for Bluetooth broadcasts and forwards each discovered device to the LiveDataBus channel
 * keyed "BluetoothSearchFragment"; discovery start, discovery finish and adapter state changes are
 * matched but do nothing.
 */
package com.galrafen.yun.other;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.EventType;

public class BluetoothFoundReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        try {
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                //开始搜索
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //搜索结束
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                //找到设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The message has what BLUETOOTH_FOUND_DEVICE and, as obj, the BluetoothDevice
                // taken from EXTRA_DEVICE.
                LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, EventType.BLUETOOTH_FOUND_DEVICE, device));
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // BluetoothAdapter 本地蓝牙适配器状态发生改变
            }
        } catch (Exception e) {
            // Any exception is only printed; a null action, for instance, passes the first three
            // checks, fails on action.equals and ends here.
            e.printStackTrace();
        }

    }

}
