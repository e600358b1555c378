/*
 * Drives BLE Wi-Fi provisioning for one device at a time. chatt opens the GATT link. The callback
 * object then discovers services, picks the write and notify characteristics and turns on
 * notifications, and only after that does mReady let commands out. setWifiInfo must come before
 * sendInfo, whose JSON line write cuts into chunks that writeNext sends one per confirmed write.
 * Notification bytes collect in onReceive until a newline and are parsed by onReply. closeGatt
 * wipes all link state, and every callback drops events from any GATT object other than the
 * current mGatt, so a closed link cannot report into a new session.
 */
package com.galrafen.yun.viewmodel;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.EventType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.UUID;

/**
 * 蓝牙配网：连接设备（名称含 "bz-"），把手机当前 Wi-Fi 的名称和密码发给设备，设备联网后回传 pk 与 dn。
 * <p>
 * One instance is shared by the search, Wi-Fi and add screens. The link is a plain GATT
 * connection: the provisioning service is the device's own service that has one writable and one
 * notifying characteristic. Commands and replies are UTF-8 JSON objects, one per line ('\n'
 * terminated), cut into 20-byte writes:
 * <ul>
 * <li>{"cmd":"reset"} clears the network settings the device was given before;</li>
 * <li>{"cmd":"wifi","ssid":..,"password":..} hands over the network; the device answers
 * {"cmd":"wifi","code":0,"pk":..,"dn":..} once it is online, or a non-zero code.</li>
 * </ul>
 * Results go out on the bus: 20845 to "BluetoothSearchFragment" when the link is ready (arg1 0)
 * or could not be set up (arg1 1), 20848 there when an open link drops, and 20846 to
 * "BluetoothAddDevice" with "pk@_@dn" (arg1 0) or a failure (arg1 1).
 */
public class BluetoothAddDeviceViewModel extends BaseFragmentViewModel {
    public static final String TAG = "BluetoothAddDeviceViewModel";
    /**
     * Standard client characteristic configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it makes the device send notifications, while setCharacteristicNotification alone only
     * routes them locally.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Tail shared by the 16-bit standard UUIDs once expanded to 128 bits; isStandardService uses
     * it to recognise those services.
     */
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";
    /**
     * Bytes per GATT write; the 16-byte reset line goes out as one chunk, and a 45-byte line would
     * go out as 20, 20 and 5.
     */
    private static final int CHUNK_SIZE = 20;

    /**
     * Current link; every callback compares against it by identity to drop events from links
     * already closed.
     */
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /**
     * True once services are found and notifications are on; a drop before that counts as a
     * failed connection (20845 arg1 1), after it as an interrupted one (20848).
     */
    private boolean mReady = false;
    /**
     * True while one chunk write waits for onCharacteristicWrite; writeNext sends nothing else
     * until it is cleared.
     */
    private boolean mWriting = false;
    /**
     * Chunks not yet written, in send order; cleared on close and on any failed write, which drops
     * the rest of that command.
     */
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    /**
     * Bytes of the reply line being received; a notification may split a line anywhere, even
     * inside a multi-byte UTF-8 character, so decoding waits for the newline.
     */
    private final ByteArrayOutputStream mReceiveBuffer = new ByteArrayOutputStream();

    /**
     * Never null, because setWifiInfo and reset store an empty string instead, so sendInfo always
     * has values to put.
     */
    private String mSsid = "";
    private String mPassword = "";

    /**
     * 连接设备并查找配网服务
     */
    @SuppressLint("MissingPermission")
    public synchronized void chatt(BluetoothDevice device) {
        // Drops any earlier link and its queued data first, so at most one connection exists and
        // callbacks from the old one are ignored.
        closeGatt();
        if (device == null) {
            sendSearch(EventType.BLUETOOTH_CHATT, 1);
            return;
        }
        // Direct connection (autoConnect false) over LE; the outcome arrives in
        // onConnectionStateChange.
        mGatt = device.connectGatt(AApplication.getInstance(), false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // With no GATT object nothing will report back later, so the failure is sent here.
        if (mGatt == null) {
            sendSearch(EventType.BLUETOOTH_CHATT, 1);
        }
    }

    /**
     * 保存要发给设备的 Wi-Fi 信息
     */
    public void setWifiInfo(String ssid, String password) {
        mSsid = ssid == null ? "" : ssid;
        mPassword = password == null ? "" : password;
    }

    /**
     * 让设备清除之前的配网信息
     */
    public void sendInitReset() {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", "reset");
        } catch (JSONException e) {
            return;
        }
        // Goes out only on a ready link; otherwise write returns false and the reset is skipped
        // with no event.
        write(json.toString());
    }

    /**
     * 把 Wi-Fi 名称和密码发给设备；没有连接时直接回失败
     */
    public void sendInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", "wifi");
            json.put("ssid", mSsid);
            json.put("password", mPassword);
        } catch (JSONException e) {
            sendResult(1, null);
            return;
        }
        // write refuses when the link is not ready, and that is reported to the add screen the
        // same way as a refused network.
        if (!write(json.toString())) {
            sendResult(1, null);
        }
    }

    /**
     * 断开设备，清除 Wi-Fi 信息
     */
    public void reset() {
        // Unlike clearDataFor0nDestroyView, this also forgets the Wi-Fi credentials.
        closeGatt();
        mSsid = "";
        mPassword = "";
    }

    @Override
    public void clearDataFor0nDestroyView() {
        closeGatt();
    }

    @Override
    protected void onCleared() {
        closeGatt();
        super.onCleared();
    }

    @SuppressLint("MissingPermission")
    private synchronized void closeGatt() {
        // All link state is reset before the GATT is touched, so the next chatt starts with an
        // empty queue and an empty receive buffer.
        mReady = false;
        mWriting = false;
        mWriteQueue.clear();
        mReceiveBuffer.reset();
        mWriteCharacteristic = null;
        mNotifyCharacteristic = null;
        if (mGatt != null) {
            // mGatt is cleared before disconnect, so callbacks caused by this close fail the
            // identity check and report nothing.
            BluetoothGatt gatt = mGatt;
            mGatt = null;
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                Log.e(TAG, "close gatt: " + e);
            }
        }
    }

    private synchronized boolean write(String command) {
        // Refuses until notifications are set up, so no command can go out before its reply could
        // come back.
        if (!mReady || mGatt == null || mWriteCharacteristic == null) {
            return false;
        }
        // The newline is the same line terminator onReceive splits replies on.
        byte[] data = (command + "\n").getBytes(StandardCharsets.UTF_8);
        for (int start = 0; start < data.length; start += CHUNK_SIZE) {
            int len = Math.min(CHUNK_SIZE, data.length - start);
            byte[] chunk = new byte[len];
            System.arraycopy(data, start, chunk, 0, len);
            mWriteQueue.add(chunk);
        }
        // Sends at once only if no write is in flight; otherwise the new chunks wait behind the
        // current one.
        writeNext();
        return true;
    }

    /**
     * GATT takes one write at a time; the next chunk goes when the previous one is confirmed.
     */
    @SuppressLint("MissingPermission")
    private synchronized void writeNext() {
        if (mWriting || mWriteQueue.isEmpty() || mGatt == null || mWriteCharacteristic == null) {
            return;
        }
        mWriteCharacteristic.setValue(mWriteQueue.poll());
        // The return value doubles as the in-flight flag: false means the stack refused the write,
        // so nothing waits for a callback that will not come.
        mWriting = mGatt.writeCharacteristic(mWriteCharacteristic);
        if (!mWriting) {
            // A refused chunk of any command, reset included, ends as a failed add on the add
            // screen.
            mWriteQueue.clear();
            sendResult(1, null);
        }
    }

    private synchronized void onReceive(byte[] value) {
        if (value == null) {
            return;
        }
        // Several lines in one notification each reach onReply; a trailing partial line stays
        // buffered for the next notification.
        for (byte b : value) {
            if (b == '\n') {
                // trim drops a carriage return or spaces around the line, and blank lines are
                // skipped.
                String line = new String(mReceiveBuffer.toByteArray(), StandardCharsets.UTF_8).trim();
                mReceiveBuffer.reset();
                if (!TextUtils.isEmpty(line)) {
                    onReply(line);
                }
            } else {
                mReceiveBuffer.write(b);
            }
        }
    }

    private void onReply(String line) {
        try {
            JSONObject json = new JSONObject(line);
            // Only wifi replies end the flow; replies to reset and to any other command are
            // ignored.
            if (!"wifi".equals(json.optString("cmd"))) {
                return;
            }
            String pk = json.optString("pk");
            String dn = json.optString("dn");
            // A missing code reads as -1 and fails, as does code 0 without pk or dn;
            // {"cmd":"wifi","code":0,"pk":"a","dn":"b"} gives arg1 0 with a and b joined by
            // FILE_NAME_INTERVAL.
            if (json.optInt("code", -1) == 0 && !TextUtils.isEmpty(pk) && !TextUtils.isEmpty(dn)) {
                sendResult(0, pk + FileNameUtils.FILE_NAME_INTERVAL + dn);
            } else {
                sendResult(1, null);
            }
        } catch (JSONException e) {
            // A line that is not JSON is only logged, with no result, so the add screen keeps
            // waiting.
            Log.e(TAG, "bad reply: " + line);
        }
    }

    private void sendSearch(int what, int arg1) {
        LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, what, arg1, 0));
    }

    private void sendResult(int arg1, String pkDn) {
        // arg1 0 carries the joined pk and dn as obj; arg1 1 carries null.
        LiveDataBusController.getInstance().sendBusMessage("BluetoothAddDevice", Message.obtain(null, EventType.BLUETOOTH_BACK_INFO, arg1, 0, pkDn));
    }

    private static boolean isStandardService(UUID uuid) {
        // Lower-cased first because the suffix constant is lower case.
        String s = uuid.toString().toLowerCase();
        // Generic Access, Generic Attribute and Device Information are not the provisioning link.
        return s.endsWith(BASE_UUID_SUFFIX) && (s.startsWith("00001800") || s.startsWith("00001801") || s.startsWith("0000180a"));
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (gatt != mGatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // discoverServices only starts the search; false means it could not start, so the
                // link is closed and reported failed.
                if (!gatt.discoverServices()) {
                    closeGatt();
                    sendSearch(EventType.BLUETOOTH_CHATT, 1);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // Read before closeGatt clears mReady: a ready link reports BLUETOOTH_DISCONNECTED
                // with arg1 0, a link still being set up reports BLUETOOTH_CHATT with arg1 1.
                boolean wasReady = mReady;
                closeGatt();
                sendSearch(wasReady ? EventType.BLUETOOTH_DISCONNECTED : EventType.BLUETOOTH_CHATT, wasReady ? 0 : 1);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != mGatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Takes the first non-standard service that has both kinds of characteristic, and
                // within it the first writable and the first notifying one, which may be the same
                // characteristic.
                for (BluetoothGattService service : gatt.getServices()) {
                    if (isStandardService(service.getUuid())) {
                        continue;
                    }
                    BluetoothGattCharacteristic write = null;
                    BluetoothGattCharacteristic notify = null;
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        int properties = characteristic.getProperties();
                        if (write == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            write = characteristic;
                        }
                        if (notify == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            notify = characteristic;
                        }
                    }
                    if (write != null && notify != null) {
                        mWriteCharacteristic = write;
                        mNotifyCharacteristic = notify;
                        gatt.setCharacteristicNotification(notify, true);
                        BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            if (gatt.writeDescriptor(descriptor)) {
                                // Ready once the descriptor write is confirmed.
                                return;
                            }
                        }
                        // Reached when the characteristic has no configuration descriptor or its
                        // write could not start; the link then counts as ready anyway.
                        mReady = true;
                        sendSearch(EventType.BLUETOOTH_CHATT, 0);
                        return;
                    }
                }
            }
            // Reached after a failed discovery or when no service has both characteristics.
            closeGatt();
            sendSearch(EventType.BLUETOOTH_CHATT, 1);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Once the link is ready, later descriptor callbacks are ignored, so only the first
            // confirmation decides readiness.
            if (gatt != mGatt || mReady) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mReady = true;
                sendSearch(EventType.BLUETOOTH_CHATT, 0);
            } else {
                closeGatt();
                sendSearch(EventType.BLUETOOTH_CHATT, 1);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (gatt != mGatt) {
                return;
            }
            // Holds the same monitor as write and writeNext so the flag and queue change together
            // with them; writeNext runs after the block and takes the lock itself.
            synchronized (BluetoothAddDeviceViewModel.this) {
                mWriting = false;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    mWriteQueue.clear();
                    sendResult(1, null);
                    return;
                }
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Replies count only from the chosen notify characteristic, matched by UUID.
            if (gatt != mGatt || mNotifyCharacteristic == null
                    || !characteristic.getUuid().equals(mNotifyCharacteristic.getUuid())) {
                return;
            }
            onReceive(characteristic.getValue());
        }
    };
}
