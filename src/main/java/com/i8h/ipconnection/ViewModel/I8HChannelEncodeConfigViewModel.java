/*
 * Fetches a channel's video-encoding abilities and current encoding settings for the main or sub
 * stream, and writes new settings. Each call queues a task on the direct-connection controller and
 * shows a loading view on IpConnectionActivity. Replies come back to handleMessage under the same
 * event codes. Ability replies are stored in the main or child field, extended with custom
 * bitrates chosen by the value passed to setType, and announced to the fragment. Config replies
 * are forwarded to the fragment, and failures dismiss the loading view and show a toast. onCreat
 * registers under TAG on the live-data bus and onDestroyView unregisters.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.AliyunChannelEncodeBean;
import com.i8h.ipconnection.bean.ChannelEncodeBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import org.json.JSONObject;

public class I8HChannelEncodeConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "I8HChannelEncodeConfigViewModel";
    /**
     * Holds the main-stream ability set from the last successful reply; it is null until one
     * arrives and is replaced by each new reply.
     */
    private ChannelEcondeAbilityBean mChannelEcondeAbilityBeanMain;
    /**
     * Holds the sub-stream ability set, filled the same way as the main field by the sub-stream
     * branch of handleMessage.
     */
    private ChannelEcondeAbilityBean mChannelEcondeAbilityBeanChild;
    /**
     * Set through setType and read only in handleMessage: 6 or 7 selects addCustomBitRate2, and
     * any other value, including the default 0, selects addCustomBitRate.
     */
    private int type;

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Bus messages delivered to this callback are not acted on.
     */
    @Override
    public void CallBack(Message msg) {

    }


    /**
     * 获取通道能力集类型(主码流 或者子码流)
     *
     * @param streamType(主码流 或者子码流)
     * @return
     */
    public ChannelEcondeAbilityBean getChannelEcondeAbilityBean(int streamType) {
        // Any value other than STREAMTYPE_MAIN returns the child bean, which is still null if no
        // sub-stream reply has arrived.
        return streamType == IntegerConstantResource.STREAMTYPE_MAIN ? getChannelEcondeAbilityBeanMain() : getChannelEcondeAbilityBeanChild();
    }

    public ChannelEcondeAbilityBean getChannelEcondeAbilityBeanChild() {
        return mChannelEcondeAbilityBeanChild;
    }

    public ChannelEcondeAbilityBean getChannelEcondeAbilityBeanMain() {
        return mChannelEcondeAbilityBeanMain;
    }

    /**
     * 获取设备压缩能力集
     *
     * @param deviceInfo
     * @param type       0获取主码流，1获取子码流
     */
    public void getDeviceEcodeAbility(I8HDeviceInfo deviceInfo, int type) {
        // Both Ch and the request channel map -1 (the device itself) to 1; for example, channel 3
        // stays 3.
        JSONObject json = new JSONObject();
        // A JSON error is only printed, and the request is still queued with whatever fields were
        // added before the error.
        try {

            JSONObject dataJson = new JSONObject();
            dataJson.put("AbilityType", type);

            json.put("Type", 0);
            json.put("Dev", 1);
            json.put("Ch", deviceInfo.getChannelNO() == -1 ? 1 : deviceInfo.getChannelNO());
            json.put("Data", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /* 通道从1开始 */
        requsetBean.setChannel(deviceInfo.getChannelNO() != -1 ? deviceInfo.getChannelNO() : 1);
        requsetBean.setContext(json.toString());
        requsetBean.setTime(deviceInfo.getChanNum());
        Message msg;
        // The task code follows type, and the dialog below uses the same code.
        msg = Message.obtain(null, type == 0 ? EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN : EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB, requsetBean);

        // msg.what is read back so that the loading view uses the exact code chosen above: type 0
        // gives the MAIN code and any other value gives the SUB code.
        IPDirectConnectionController.getInstance().addTask(msg);
        /*显示dialog*/
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,
                msg.what, 0));

    }

    /**
     * Builds the same ability query as the two-argument form, but AbilityType and the event code
     * both come from streamType, with STREAMTYPE_MAIN selecting the MAIN code and anything else
     * the SUB code.
     */
    public void getDeviceEcodeAbility(I8HDeviceInfo deviceInfo, int type, int streamType) {
        JSONObject json = new JSONObject();
        try {

            JSONObject dataJson = new JSONObject();
            dataJson.put("AbilityType", streamType);

            json.put("Type", 0);
            json.put("Dev", 1);
            json.put("Ch", deviceInfo.getChannelNO() == -1 ? 1 : deviceInfo.getChannelNO());
            json.put("Data", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /* 通道从1开始 */
        requsetBean.setChannel(deviceInfo.getChannelNO() != -1 ? deviceInfo.getChannelNO() : 1);
        requsetBean.setContext(json.toString());
        requsetBean.setTime(deviceInfo.getChanNum());
        int flagMsg;

        flagMsg = streamType == IntegerConstantResource.STREAMTYPE_MAIN ? EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN : EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB;

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, flagMsg, requsetBean));
        /*显示dialog*/
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,
                flagMsg, 0));

    }

    /**
     * 获取设备压缩参数
     *
     * @param deviceInfo
     * @param type       0获取主码流，1获取子码流
     */
    public void getDeviceEcode(I8HDeviceInfo deviceInfo, int type) {
        // The body matches the ability query, and only the CONFIG_MAIN/CONFIG_SUB event codes
        // differ; those codes are how handleMessage tells a config reply from an ability reply.
        JSONObject json = new JSONObject();
        try {

            JSONObject dataJson = new JSONObject();
            dataJson.put("AbilityType", type);

            json.put("Type", 0);
            json.put("Dev", 1);
            json.put("Ch", deviceInfo.getChannelNO() == -1 ? 1 : deviceInfo.getChannelNO());
            json.put("Data", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /* 通道从1开始 */
        requsetBean.setChannel(deviceInfo.getChannelNO() != -1 ? deviceInfo.getChannelNO() : 1);
        requsetBean.setContext(json.toString());
        requsetBean.setTime(deviceInfo.getChanNum());
        int flagMsg;

        // Only type 0 selects the main-stream code; for example, 1 or 2 both select the sub-stream
        // code.
        flagMsg = type == 0 ? EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN : EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SUB;

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, flagMsg, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,
                flagMsg, 0));
    }


    /**
     * 设置设备压缩参数
     * 设备本身(通道号 -1)直接放在 Data 中，NVR 通道放在 Data 的 CompressPara 中
     *
     * @param deviceInfo
     * @param bean
     */
    public void setDeviceEncode(I8HDeviceInfo deviceInfo, AliyunChannelEncodeBean bean) {
        JSONObject json = new JSONObject();
        try {

            JSONObject dataJson = new JSONObject();
            // The device form puts the fields directly in Data and sends getInBit as "Bit". The
            // channel form sends it as "InBit" inside CompressPara and repeats AbilityType at the
            // Data level.
            if (deviceInfo.getChannelNO() == -1) {
                dataJson.put("AbilityType", bean.getStreamType());
                dataJson.put("PicQuality", bean.getPicQuality());
                dataJson.put("VideoFrameRate", bean.getFrameRate());
                dataJson.put("IFrameInterval", bean.getIFrameInterval());
                dataJson.put("BitrateType", bean.getBitType());

                dataJson.put("VideoEncType", bean.getVideoEncType());
                dataJson.put("VideoH264Profile", bean.getH264Profile());
                dataJson.put("VideoBitrate", bean.getBitrate());

                dataJson.put("Resolution", bean.getResolution());
                dataJson.put("StreamType", bean.getAVType());
                dataJson.put("Bit", bean.getInBit());
            } else {
                JSONObject compressPara = new JSONObject();
                compressPara.put("AbilityType", bean.getStreamType());
                compressPara.put("PicQuality", bean.getPicQuality());
                compressPara.put("VideoFrameRate", bean.getFrameRate());
                compressPara.put("IFrameInterval", bean.getIFrameInterval());
                compressPara.put("BitrateType", bean.getBitType());

                compressPara.put("VideoEncType", bean.getVideoEncType());
                compressPara.put("VideoH264Profile", bean.getH264Profile());
                compressPara.put("VideoBitrate", bean.getBitrate());

                compressPara.put("Resolution", bean.getResolution());
                compressPara.put("StreamType", bean.getAVType());
                compressPara.put("InBit", bean.getInBit());
                dataJson.put("CompressPara", compressPara);
                dataJson.put("AbilityType", bean.getStreamType());
            }

            // Type 1 makes this a set request, whereas the queries above use Type 0.
            json.put("Type", 1);
            json.put("Dev", 1);
            json.put("Ch", deviceInfo.getChannelNO() == -1 ? 1 : deviceInfo.getChannelNO());
            json.put("Data", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("wy", "====setChannelEcondeConfig==" + json.toString());

        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /* 通道从1开始 */
        requsetBean.setChannel(deviceInfo.getChannelNO() != -1 ? deviceInfo.getChannelNO() : 1);
        requsetBean.setContext(json.toString());
        // The bean itself travels with the request alongside its JSON form in the context.
        requsetBean.setRequstData(bean);
        requsetBean.setTime(deviceInfo.getChanNum());

        // One event code covers setting either stream, so the reply does not say which stream was
        // written.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SET, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,
                EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SET, 0));

    }

    /**
     * Dispatches task replies by msg.what. In every case, arg1 0 means success with the payload in
     * getResultData of the I8HReplayRequsetBean in obj. Otherwise arg2 -10 shows
     * aliyun_model_11_error and any other value shows the generic error. Every path returns false,
     * including codes not listed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The EXCEPTION code shares the main-stream branch, so a message with that code and
            // arg1 0 is cast and stored exactly like a normal reply.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION:
            case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN://获取视频编码能力集(主码流)
                // On success the loading view is not dismissed here; the fragment is only told
                // that the main ability set is ready.
                if (msg.arg1 == 0) {
                    mChannelEcondeAbilityBeanMain = (ChannelEcondeAbilityBean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                    // Custom bitrates are added according to type, for example type 7 calls
                    // addCustomBitRate2 and type 0 calls addCustomBitRate, so setType must run
                    // before this reply arrives.
                    if (type != 7 && type != 6) {
                        mChannelEcondeAbilityBeanMain.addCustomBitRate();
                    } else {
                        mChannelEcondeAbilityBeanMain.addCustomBitRate2();
                    }

                    LiveDataBusController.getInstance().sendBusMessage(
                            "I8HChannelEncodeConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN));

                } else {
                    // On failure, the dismissal is sent with the incoming code here and with the
                    // ability code after the toast; when msg.what is the EXCEPTION code, these two
                    // codes differ.
                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                    if (msg.arg2 == -10) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.aliyun_model_11_error));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));
                    }
                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN, 0));

                }
                return false;
            // Mirrors the main-stream branch for the sub stream, storing into the child field and
            // notifying ENCODE_ABILITY_CHILD.
            case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB://获取视频编码能力集(子码流)
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION:
                if (msg.arg1 == 0) {
                    mChannelEcondeAbilityBeanChild = (ChannelEcondeAbilityBean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                    if (type != 7 && type != 6) {
                        mChannelEcondeAbilityBeanChild.addCustomBitRate();
                    } else {
                        mChannelEcondeAbilityBeanChild.addCustomBitRate2();
                    }

                    LiveDataBusController.getInstance().sendBusMessage(
                            "I8HChannelEncodeConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD));
                } else {

                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                    if (msg.arg2 == -10) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.aliyun_model_11_error));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));
                    }

                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB, 0));

                }
                return false;
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN://获取视频编码配置(主码流)
                // Config replies dismiss the loading view before arg1 is checked, so the view
                // closes on both success and failure.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN, 0));
                if (msg.arg1 == 0) {
                    // The decoded settings are passed to the fragment as obj, with arg1 and arg2
                    // set to 0.
                    ChannelEncodeBean encodeBean = (ChannelEncodeBean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                    LiveDataBusController.getInstance().sendBusMessage(
                            "I8HChannelEncodeConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, 0, 0, encodeBean));
                } else if (msg.arg2 == -10) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.aliyun_model_11_error));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));
                }
                return false;
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SUB://获取视频编码配置(子码流)
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SUB, 0));
                if (msg.arg1 == 0) {
                    ChannelEncodeBean encodeBean = (ChannelEncodeBean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                    LiveDataBusController.getInstance().sendBusMessage(
                            "I8HChannelEncodeConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, 0, 0, encodeBean));
                } else if (msg.arg2 == -10) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.aliyun_model_11_error));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));
                }
                return false;
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SET://设置视频编码配置
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The payload is the device's Boolean verdict, so a delivered reply (arg1 0)
                    // can still show set_failed. This case has no arg2 -10 check, so every failure
                    // shows the generic error.
                    Boolean isSucc = (Boolean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), isSucc ? AApplication.getInstance().getString(R.string.set_encode_success) :
                            AApplication.getInstance().getString(R.string.set_failed));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));
                }
                return false;
        }
        return false;
    }

    /**
     * Registers under TAG so the bus can reach this object; onDestroyView removes the same
     * registration.
     */
    public void onCreat() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }


    /**
     * The stored value decides which custom-bitrate method handleMessage applies to later ability
     * replies.
     */
    public void setType(int type) {

        this.type = type;
    }
}
