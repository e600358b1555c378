/*
 * Loads and saves a device's GB28181 host settings and reads its GB28181 platform parameters
 * through DeviceListController.aliyunService, then handles the replies in CallBack. Each request
 * method builds a JSON input, dispatches it with an event type and itself as callback, and asks
 * the main activity to show a loading view. CallBack dismisses that view for the same event type,
 * then shows a toast or forwards the result to the GB28181ConfigFragment bus. Host settings from a
 * successful load are cached in mRtmpConfigBean, and setGB28181Data reads the protocol type from
 * that cache, so a load or setRtmpConfigBean must come first.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device GB28181 settings
 */

public class GB28181ConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Host settings cached from the last successful load. setGB28181Data reads its protocol type,
     * and a successful save updates its enable flag.
     */
    private GB28181ConfigBean mRtmpConfigBean;

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Dispatches replies by message.what. An arg1 of 0 marks success, and the bundle inside the
     * ParcelablePoolObject in obj carries either the parsed result or the error payload.
     */
    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (message.what) {
            case EventType.GET_GB28181_CONFIGE:
                // The loading view is dismissed first, whatever the outcome. arg1 of the bus
                // message carries the event type, matching the one sent when the view was shown.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_GB28181_CONFIGE, 0));
                if (message.arg1 == 0) {
                    GB28181ConfigBean resultObject = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (resultObject != null) {
                        // A parsed reply can still carry a non-zero result code, which
                        // HttpErrorCodeUtils turns into the toast text instead of updating the
                        // cache.
                        if (resultObject.getResultCode() == 0) {
                            mRtmpConfigBean = resultObject;
                            // The bus message carries no object. The new settings are held only in
                            // mRtmpConfigBean, which can be read through getRtmpConfigBean.
                            LiveDataBusController.getInstance().sendBusMessage("GB28181ConfigFragment", Message.obtain(null, EventType.GET_GB28181_CONFIGE, 0, 0));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(resultObject.getResultCode()));
                        }
                    } else {
                        // A missing success object is reported with the parse_error string.
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString((R.string.parse_error)));
                    }
                } else {
                    // The error payload is shown directly when it is a String. Any other payload
                    // is cast to AliyunIoTResponse for its own toast.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
            case EventType.SET_GB28181_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_GB28181_CONFIGE, 0));
                if (message.arg1 == 0) {
                    // The string under the ailyunServiceRequest key is parsed with Gson. Only its
                    // enable value is copied into the cached settings, and the other cached fields
                    // stay as they were.
                    String aliyunServiceRequest = bundle.getString("ailyunServiceRequest");
                    GB28181ConfigBean restConfigBean = new Gson().fromJson(aliyunServiceRequest, GB28181ConfigBean.class);
                    mRtmpConfigBean.setEnable(restConfigBean.getEnable());
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString((R.string.SET_SUCCESS)));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                    break;
                }
                break;
            case EventType.GET_GB28181_PARAMETER_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_GB28181_PARAMETER_CONFIGE, 0));
                if (message.arg1 == 0) {
                    // Unlike the host settings, the parameters are not cached here. A successful
                    // result travels to the fragment as the bus message's obj.
                    GB28181ParameterBean restPlatform28181ParaBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (restPlatform28181ParaBean != null) {
                        if (restPlatform28181ParaBean.getResultCode() == 0) {
                            LiveDataBusController.getInstance().sendBusMessage("GB28181ConfigFragment", Message.obtain(null, EventType.GET_GB28181_PARAMETER_CONFIGE, 0, 0, restPlatform28181ParaBean));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(restPlatform28181ParaBean.getResultCode()));
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString((R.string.parse_error)));
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
        }
    }

    public GB28181ConfigBean getRtmpConfigBean() {
        return mRtmpConfigBean;
    }

    /**
     * Lets a caller seed the cache, which setGB28181Data needs when no load has run.
     */
    public void setRtmpConfigBean(GB28181ConfigBean rtmpConfigBean) {
        mRtmpConfigBean = rtmpConfigBean;
    }

    /**
     * Requests the current host settings with Method 1; the write in setGB28181Data uses Method 2.
     * Enable and ProtocolType are sent as fixed 1s here.
     */
    public void getGB28181Data(DeviceInfoBean deviceInfoBean) {
        JSONObject jsonObjectInputArgs = new JSONObject();
        try {
            jsonObjectInputArgs.put("Method", 1);
            jsonObjectInputArgs.put("Enable", 1);
            jsonObjectInputArgs.put("ProtocolType", 1);

            DeviceListController.getInstance().aliyunService(EventType.GET_GB28181_CONFIGE, deviceInfoBean.deviceId, "GB28181ManagerHostsCfg", jsonObjectInputArgs, this);
            // The loading view is shown only after the request is dispatched. A JSONException from
            // put skips both the request and the loading view.
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_GB28181_CONFIGE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the new enable value together with the cached protocol type. mRtmpConfigBean must
     * already be set, because its protocol type is read before the request goes out.
     */
    public void setGB28181Data(Integer enable, DeviceInfoBean deviceInfoBean) {
        JSONObject jsonObjectInputArgs = new JSONObject();
        try {
            jsonObjectInputArgs.put("Method", 2);
            jsonObjectInputArgs.put("Enable", enable);
            jsonObjectInputArgs.put("ProtocolType", mRtmpConfigBean.getProtocolType());

            DeviceListController.getInstance().aliyunService(EventType.SET_GB28181_CONFIGE, deviceInfoBean.deviceId, "GB28181ManagerHostsCfg", jsonObjectInputArgs, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_GB28181_CONFIGE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the read request from a default GB28181ParameterBean. Gson serializes it so the JSON
     * carries the bean's field names, ResultCode is removed so it is not sent, and Method 1 is
     * added.
     */
    public void getGB28181ParameterConfiguration(DeviceInfoBean deviceInfoBean) {
        GB28181ParameterBean gb28181ParameterBean = new GB28181ParameterBean();
        String value = new Gson().toJson(gb28181ParameterBean);
        JSONObject jsonObjectInputArgs = null;
        try {
            jsonObjectInputArgs = new JSONObject(value);
            jsonObjectInputArgs.remove("ResultCode");
            jsonObjectInputArgs.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.GET_GB28181_PARAMETER_CONFIGE, deviceInfoBean.deviceId, "Platform28181ParaCfg", jsonObjectInputArgs, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_GB28181_PARAMETER_CONFIGE, 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
