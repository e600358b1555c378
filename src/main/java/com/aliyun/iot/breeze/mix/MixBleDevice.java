/*
 * Gives callers one device type for both back ends by forwarding most calls unchanged to the
 * BaseBleDevice it was built with, a BreezeDeviceWrapper or a GenieDeviceWrapper. Only the
 * provisioning send and the auth state check which wrapper is present, because those two differ
 * between the back ends.
 */
package com.aliyun.iot.breeze.mix;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.BreezeDeviceDescriptor;
import com.aliyun.iot.breeze.api.SendConfig;
import com.aliyun.iot.breeze.mix.breeze.BreezeDeviceWrapper;
import com.aliyun.iot.breeze.mix.genie.GenieDeviceWrapper;

/***
 * 此处因为需要兼容genie及breeze两种SDK，所以定义了此类；
 * 对于genie设备内部调用指向对应的GenieDevice实现，
 * 对于breeze就直接指向对应的breeze设备实现即可。
 */
public class MixBleDevice {

    private static final String TAG = "MixBleDevice";

    /**
     * Set once in the constructor and never replaced, so the back end of a MixBleDevice stays
     * fixed for its lifetime.
     */
    private BaseBleDevice mBleDevice;

    public MixBleDevice(BaseBleDevice bleDevice) {
        mBleDevice = bleDevice;
    }

    /**
     * 获取设备描述信息
     */
    public BreezeDeviceDescriptor getDescriptor() {
        return mBleDevice.getDescriptor();
    }

    /**
     * 创建消息对象
     *
     * @param opcode  操作码
     * @param message 调用发送消息接口时，传递的数据
     * @return 消息对象
     */
    public MixMessage newMessage(int opcode, byte[] message) {
        return mBleDevice.newMessage(opcode, message);
    }

    /**
     * 高级功能，创建消息对象
     *
     * @param encrypt 是否加密
     * @param opcode  操作码
     * @param message 调用发送消息接口时，传递的数据
     * @return 消息对象
     */
    public MixMessage newMessage(boolean encrypt, int opcode, byte[] message) {
        return mBleDevice.newMessage(encrypt, opcode, message);
    }

    /**
     * 添加消息响应监听器
     *
     * @param msgCb 消息回调
     */
    public void addOnMessageCallback(MixBleDevice.OnMessageCallback msgCb) {
        mBleDevice.addOnMessageCallback(msgCb);
    }

    /**
     * 移除消息响应监听器
     *
     * @param msgCb 消息回调
     */
    public void removeOnMessageCallback(MixBleDevice.OnMessageCallback msgCb) {
        mBleDevice.removeOnMessageCallback(msgCb);
    }

    /**
     * 设备是否准备好
     *
     * @return 如果true代表服务发现，绑定等一系列操作完成，可以发送消息，否则不能进行消息发送
     */
    public boolean ready() {
        return mBleDevice.ready();
    }

    /**
     * Receives the raw bytes of each incoming message; the same instance is the key used later to
     * remove the listener.
     */
    public interface OnMessageCallback {
        void onMessage(byte[] message);
    }

    /**
     * 发送消息
     *
     * @param payload          明文消息内容
     * @param operationCallback 操作回调
     */
    public void sendMessage(byte[] payload,
                            OperationCallback operationCallback) {
        mBleDevice.sendMessage(payload, operationCallback);
    }

    /**
     * 发送消息
     *
     * @param payload  消息内容
     * @param callback 响应回调
     */
    public void sendMessage(byte[] payload, ResponseCallback callback) {
        mBleDevice.sendMessage(payload, callback);
    }

    /**
     * 发送消息
     *
     * @param payload          消息内容
     * @param responseCallback 响应回调
     * @param sendConfig       发送消息时的配置
     */
    public void sendMessage(byte[] payload,
                            ResponseCallback responseCallback,
                            SendConfig sendConfig) {
        mBleDevice.sendMessage(payload, responseCallback, sendConfig);
    }

    /**
     * 使用创建的消息发送
     */
    public void sendMessage(MixMessage message,
                                           ResponseCallback responseCallback) {
        mBleDevice.sendMessage(message, responseCallback);
    }

    /**
     * The Genie wrapper takes only the parameter bytes of the ControlMessage, so the message must
     * have been built by a Genie device, while the Breeze path sends the whole MixMessage. Any
     * other BaseBleDevice gets only a debug log, and the callback is never invoked.
     */
    public void sendProvisionMessage(MixMessage message,
                                     ResponseCallback responseCallback) {
        if(mBleDevice instanceof GenieDeviceWrapper) {
            mBleDevice.sendProvisionMessage(message.getControlMessage().getParameters(), responseCallback);
        } else if(mBleDevice instanceof BreezeDeviceWrapper){
            mBleDevice.sendMessage(message, responseCallback);
        } else {
            ALog.d(TAG, "sendProvisionMessage() called with: message = [" + message + "], callback = [" + responseCallback + "]");
        }

    }

    /**
     * 发送消息
     *
     * @param payload          明文消息内容
     * @param operationCallback 操作回调
     * @param sendConfig        发送消息时的配置
     */
    public void sendMessage(byte[] payload,
                            OperationCallback operationCallback,
                            SendConfig sendConfig) {
        mBleDevice.sendMessage(payload, operationCallback, sendConfig);
    }

    /**
     * Only the Genie back end has an auth state; any other wrapper yields 0.
     */
    public int getAuthState() {
        if(mBleDevice instanceof  GenieDeviceWrapper) {
            return ((GenieDeviceWrapper)mBleDevice).getAuthState();
        }
        return 0;
    }



    /**
     * Each back end decides how listeners accumulate; the Breeze wrapper adds a new one on every
     * call and keeps the earlier ones.
     */
    public void setDeviceStateChangeListener(ConnectStateChangeCallback connectionCallback) {
        mBleDevice.setDeviceStateChangeListener(connectionCallback);
    }

    /**
     * The codes match those of OperationCallback value for value, so ERROR_TIMEOUT is 2 in both.
     * ERROR_UNKNOWN sits at Integer.MAX_VALUE, far above the small codes.
     */
    public interface ResponseCallback {
        int NO_ERROR = 1;
        int ERROR_TIMEOUT = 2;
        int ERROR_GATT = 3;
        int ERROR_UNKNOWN = Integer.MAX_VALUE;

        /**
         * 响应回调
         *
         * @param code     错误码，成功是NO_ERROR,失败为ERROR_GATT或ERROR_TIMEOUT
         * @param response 响应内容
         */
        void onResponse(int code, byte[] response);
    }

    /**
     * 操作回调
     */
    public interface OperationCallback {

        int NO_ERROR = 1;
        int ERROR_TIMEOUT = 2;
        int ERROR_GATT = 3;
        int ERROR_UNKNOWN = Integer.MAX_VALUE;

        void onOpSuccess();

        void onOpError(int code, String message);
    }
}
