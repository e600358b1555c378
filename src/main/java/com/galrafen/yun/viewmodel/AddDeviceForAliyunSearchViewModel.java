/*
 * Binds a discovered device to the account in two asynchronous steps and reports the result on the
 * "AddDeviceAliyunSearch" bus channel. addDevice wraps the product key and device name in an
 * AliyunDeviceBean and asks the device-list controller for product info. The
 * QUERY_PRODUCTINFO_PRODUCTKEY reply fills in netType and starts the bind request. Its
 * USER_BIND_DEVICE reply is then turned into an AddSearchDeviceResultBean. Every message to the
 * fragment uses USER_BIND_DEVICE as what, with arg1 0 for success and 1 for failure, so both steps
 * report in one shape. Local discovery is stopped on its own through stopSearch.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AddSearchDeviceResultBean;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceForAliyunSearchViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.QUERY_PRODUCTINFO_PRODUCTKEY:
                // The bean is read before the success check so that both branches can put its
                // iotId, pk and dn into the result.
                AliyunDeviceBean deviceBean = (AliyunDeviceBean) bundle.getParcelable("AliyunDeviceBean");
                if (msg.arg1 == 0) {
                    AliyunIoTResponse result = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        JSONObject resultJsonObj = new JSONObject(result.getData());
                        // optString yields "" when the reply has no netType key, and the bind
                        // still goes ahead.
                        String netType = resultJsonObj.optString("netType");
                        deviceBean.netType = netType;
                        // The first bind attempt always passes retry count 0.
                        boolean bindResult = bindDevice(deviceBean, 0);
                        // A false result means the controller already lists this device. No bind
                        // request is sent, and success is reported at once with an empty message,
                        // so re-adding an owned device counts as success.
                        if (!bindResult) {
                            LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 0, 0, new AddSearchDeviceResultBean(deviceBean.iotId, deviceBean.pk, deviceBean.dn, "")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Product info that cannot be parsed is reported as a bind failure with
                        // the generic aliyun_0_error text, the same as a failed product query in
                        // the else branch below.
                        LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, new AddSearchDeviceResultBean(deviceBean.iotId, deviceBean.pk, deviceBean.dn, SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_0_error))));
                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, new AddSearchDeviceResultBean(deviceBean.iotId, deviceBean.pk, deviceBean.dn, SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_0_error))));
                }
                break;
            case EventType.USER_BIND_DEVICE:
                AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) bundle.getParcelable("AliyunDeviceBean");
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 0, 0, new AddSearchDeviceResultBean(aliyunDeviceBean.iotId, aliyunDeviceBean.pk, aliyunDeviceBean.dn, "")));
                } else {
                    // Any exception while reading or translating the error becomes the generic
                    // failure message, so the fragment still gets an outcome.
                    try {
                        Object errorObj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        // If the error object is neither a String nor an AliyunIoTResponse,
                        // neither branch runs and nothing is posted.
                        if (errorObj instanceof String) {
                            LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, new AddSearchDeviceResultBean(aliyunDeviceBean.iotId, aliyunDeviceBean.pk, aliyunDeviceBean.dn, (String) errorObj)));
                        } else if (errorObj instanceof AliyunIoTResponse) {
                            AliyunIoTResponse errorResponse = (AliyunIoTResponse)errorObj;
                            // The mapped text for the numeric code is preferred. An empty lookup
                            // falls back to the server's localized message.
                            String errorMsg = AliyunErrorInfoUtils.getAilyunErrorInfo(errorResponse.getCode());
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = errorResponse.getLocalizedMsg();
                            }
                            LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, new AddSearchDeviceResultBean(aliyunDeviceBean.iotId, aliyunDeviceBean.pk, aliyunDeviceBean.dn, errorMsg)));
                        }
                    } catch (Exception e) {
                        LiveDataBusController.getInstance().sendBusMessage("AddDeviceAliyunSearch", Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, new AddSearchDeviceResultBean(aliyunDeviceBean.iotId, aliyunDeviceBean.pk, aliyunDeviceBean.dn, SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_0_error))));
                    }
                }
                break;
        }
    }

    /**
     * Entry point for one device. The bind itself happens only after the product-info reply
     * reaches CallBack.
     */
    public void addDevice(String pk, String dn) {
        AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
        aliyunDeviceBean.pk = pk;
        aliyunDeviceBean.dn = dn;
        queryDeviceInfo(aliyunDeviceBean);
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void stopSearch() {
        LocalDeviceMgr.getInstance().stopDiscovery();
    }

    private void queryDeviceInfo(AliyunDeviceBean deviceBean) {
        DeviceListController.getInstance().queryDeviceInfo(deviceBean, 0, this);
    }

    /**
     * Returns false without sending a request when the dn/pk pair is already in the controller's
     * device list. Returns true once a bind request is issued, and that request's outcome arrives
     * later as USER_BIND_DEVICE.
     */
    private boolean bindDevice(AliyunDeviceBean aliyunDeviceBean, int retryNum) {
        if (DeviceListController.getInstance().checkDeviceIsExist(aliyunDeviceBean.dn, aliyunDeviceBean.pk)) {
            return false;
        }
        DeviceListController.getInstance().bindDevice(aliyunDeviceBean, retryNum, this);
        return true;
    }
}
