/*
 * Runs one Bluetooth LE scan at a time and reports its progress on the LiveDataBusController
 * channel "BluetoothSearchFragment": one message per newly seen device, then a stop or failure
 * message. findBluetooth starts the scan and arms a 10-second timeout. The scan callback, the
 * timeout Runnable and onDestroy share the status flag, the address map and timeoutHandler, and
 * each path that ends a scan resets the flag so a new scan can start.
 */
package com.galrafen.yun.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.galrafen.yun.R;
import com.galrafen.yun.other.BluetoothFoundReceiver;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.HashMap;

/*
 * 蓝牙控制器
 */
public class BluetoothController extends BaseController {
    private static BluetoothController mBluetoothController;

    /**
     * Read once when the singleton is built. getAdapter() can return null on hardware without
     * Bluetooth, and checkBluetooth treats that as unavailable.
     */
    private BluetoothAdapter bluetoothAdapter = ((BluetoothManager) SeeApplication.getResourcesContext()
            .getSystemService("bluetooth")).getAdapter();
    private BluetoothFoundReceiver bluetoothFoundReceiver;
    /**
     * Maps address to device for the current scan, so each address is reported once per scan. It
     * is cleared when a scan starts and in onDestroy.
     */
    private HashMap<String, BluetoothDevice> map = new HashMap<>();
    ScanCallback scanCallback = null;

    enum BLUETOOTH {
        BLUETOOTH_SCANNER_NO,
        BLUETOOTH_SCANNER_ING,
    }

    private BLUETOOTH bluetoothScannerStatus = BLUETOOTH.BLUETOOTH_SCANNER_NO;
    /**
     * Created with no Looper argument, so the timeout runs on the looper of the thread that first
     * calls getInstance.
     */
    Handler timeoutHandler = new Handler();

    public static BluetoothController getInstance() {
        if (mBluetoothController == null) {
            synchronized (BluetoothController.class) {
                if (mBluetoothController == null) {
                    mBluetoothController = new BluetoothController();
                }
            }
        }
        return mBluetoothController;
    }

    private void registerReceiver() {
        bluetoothFoundReceiver = new BluetoothFoundReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //蓝牙状态改变
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        //搜索到蓝牙设备
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        //蓝牙扫描结束
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        //蓝牙状态
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        //注册广播
        SeeApplication.getResourcesContext().registerReceiver(bluetoothFoundReceiver, intentFilter);
    }

    public boolean checkBluetooth() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Returns false and shows a toast while a scan is running, so scans never overlap. The adapter
     * and its LE scanner are used directly here, so Bluetooth must be present and enabled (see
     * checkBluetooth) before calling.
     */
    public boolean findBluetooth() {
        if (bluetoothScannerStatus == BLUETOOTH.BLUETOOTH_SCANNER_ING) {
            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.searching_bluetooth_devices_please_wait_patiently));
            return false;
        }
        map.clear();
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                scanner.stopScan(this);
                LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, EventType.BLUETOOTH_FOUND_DEVICE_FAILED));
                bluetoothScannerStatus = BLUETOOTH.BLUETOOTH_SCANNER_NO;
                // Cancels the pending 10-second timeout so it does not also send a stop message
                // after the failure.
                timeoutHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice bluetoothDevice = result.getDevice();
                // A device that keeps advertising yields many results, but only the first one for
                // an address is stored and announced. For example, three results from one address
                // give one BLUETOOTH_FOUND_DEVICE message.
                if (map.get(bluetoothDevice.getAddress()) == null) {
                    map.put(bluetoothDevice.getAddress(), bluetoothDevice);

                    LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment",
                            Message.obtain(null, EventType.BLUETOOTH_FOUND_DEVICE, bluetoothDevice));
                }
            }
        };
        scanner.startScan(scanCallback);
        bluetoothScannerStatus = BLUETOOTH.BLUETOOTH_SCANNER_ING;
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the scanCallback field when it runs. A new scan cannot start while the
                // flag says scanning, so this is still the callback of the scan being timed.
                scanner.stopScan(scanCallback);
                bluetoothScannerStatus = BLUETOOTH.BLUETOOTH_SCANNER_NO;
                LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, EventType.BLUETOOTH_FOUND_DEVICE_STOP));
            }
        }, 1000 * 10);
        return true;
    }

    /**
     * Stops a running scan if the scanner is still reachable. It then always cancels the timeout,
     * resets the flag and clears the map, so the next findBluetooth starts fresh.
     */
    public void onDestroy() {
        if (bluetoothScannerStatus == BLUETOOTH.BLUETOOTH_SCANNER_ING) {
            if (bluetoothAdapter != null) {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
            }
        }
        timeoutHandler.removeCallbacksAndMessages(null);
        bluetoothScannerStatus = BLUETOOTH.BLUETOOTH_SCANNER_NO;
        map.clear();
    }
}
