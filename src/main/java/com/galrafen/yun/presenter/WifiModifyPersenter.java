/*
 * Reboots a device and reads or changes its Wi-Fi settings through Aliyun services. resetDevice
 * sends "Reboot", changeWifi sends "ModifyWifi" with new credentials, and getWifiInfo sends
 * "GetWifiInfo", each through DeviceListController.aliyunService with this presenter as the
 * callback. Each request method posts SHOW_LOADING_VIEW only when aliyunService returns true.
 * CallBack receives the replies, dismisses the loading indicator and toasts any Aliyun error on
 * failure. A successful reset also asks the device list to refresh through the LiveData bus.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiModifyPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    /**
     * No lifecycle work is done; the presenter holds no state.
     */
    @Override
    public void onCreat() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void CallBack(Message msg) {
        // The cast precedes the switch, so msg.obj must be a ParcelablePoolObject for every
        // delivered message; unmatched codes are otherwise ignored.
        Bundle b = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_RESET:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
                if (msg.arg1 == 0) {

                    // A successful reset posts DELAYED_REFRESH_LIST to the bus channel named
                    // "DeviceListNewFragment" and shows a toast. The reset reply itself is never
                    // forwarded to this presenter's view.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));

                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reset_success));

                } else {
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_GET_WIFIINFO:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Message message = Message.obtain(null, msg.what, 0, 0, result);
                    MessageToView(message);
                } else {
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                    // On failure the original nonzero arg1 is passed to the view rather than a
                    // fixed value, so the view sees the raw failure code.
                    Message message = Message.obtain(null, msg.what, msg.arg1, 0);
                    MessageToView(message);
                }
                break;
            case EventType.ALIYUNSERVICE_CHANGE_WIFI:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Message message = Message.obtain(null, msg.what, 0, 0, result);
                    MessageToView(message);
                } else {
                    // A failed Wi-Fi change only toasts; the view gets no failure message, only
                    // the dismiss notice.
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                }
                break;
        }
    }

    public void resetDevice(DeviceInfoBean bean) {
        // Delegates with the bean's device id; a null bean throws a NullPointerException here.
        resetDevice(bean.getDeviceId());
    }

    public void resetDevice(String iotId) {
        JSONObject body = new JSONObject();
        try {
            // DelayTime is fixed at 8 for every reset. The request always uses
            // ALIYUNSERVICE_DEVICE_RESET, the same code that CallBack's reset case and both
            // loading notices use.
            body.put("DelayTime", 8);
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET, iotId, "Reboot", body, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void changeWifi(String iotId, String SSID, String password, int encry, int reqcode) {
        JSONObject body = new JSONObject();
        try {
            // The credentials are nested under AuthCfg, giving
            // {"AuthCfg":{"Ssid":SSID,"Psk":password,"AuthType":encry}}; encry is passed through
            // unchecked.
            JSONObject obj = new JSONObject();
            obj.put("Ssid", SSID);
            obj.put("Psk", password);
            obj.put("AuthType", encry);
            body.put("AuthCfg", obj);
            // the password is kept out of the log
            Log.e("wy", "====changeWifi==" + SSID);
            if (DeviceListController.getInstance().aliyunService(reqcode, iotId, "ModifyWifi", body, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, reqcode, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getWifiInfo(String iotId, int reqcode) {
        JSONObject body = new JSONObject();
        try {
            // The request body is an empty JSON object; only iotId and reqcode identify what is
            // asked.
            if (DeviceListController.getInstance().aliyunService(reqcode, iotId, "GetWifiInfo", body, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, reqcode, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
