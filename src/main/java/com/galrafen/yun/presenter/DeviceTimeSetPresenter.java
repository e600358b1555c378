/*
 * Reads and writes a device's clock setting through the "TimeConfig" service and its
 * daylight-saving setting through "SummerTimeConfig", and relays the replies to the view. Each
 * request method uses one of three event codes and shows a loading view tagged with it. CallBack
 * dismisses that view with the same code before handling the result. Successful writes post
 * DELAYED_REFRESH_LIST to the "DeviceListNewFragment" channel and show a toast; successful reads
 * pass a TimeSetBean or DaylightSavingTimeBean to the view. Errors are toasted only when the
 * bundle holds an AliyunIoTResponse.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.TimeSetBean;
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

public class DeviceTimeSetPresenter extends BaseFragmentPersenter implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject object = (ParcelablePoolObject) msg.obj;
        Bundle bundle = object.getData();
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
            // Clock and daylight-saving replies share one branch; msg.what then picks the toast
            // text and the bean type.
            case EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // When arg2 is 2, the reply is handled as a write: the view gets the code with
                    // the received arg1 and arg2 and no object. Other successes are reads, split
                    // by msg.what.
                    if (msg.arg2 == 2) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        // For example, a daylight-saving write shows SET_SUCCESS, while a clock
                        // write shows time_set_success.
                        int textId = msg.what == EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME ? R.string.SET_SUCCESS : R.string.time_set_success;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(textId));
                        MessageToView(Message.obtain(null, msg.what, msg.arg1, msg.arg2));
                    } else if (msg.what == EventType.ALIYUNSERVICE_GET_TIME_SET_INFO) {
                        TimeSetBean timeSetBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0, 0, timeSetBean));
                    } else {
                        DaylightSavingTimeBean daylightSavingTimeBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0, 0, daylightSavingTimeBean));
                    }
                } else {
                    // The error is read as an AliyunIoTResponse parcelable, and no toast appears
                    // when nothing is stored under the key. The view gets no failure message in
                    // this case or in the other error branch.
                    AliyunIoTResponse iResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(iResponse != null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),iResponse);
                    }
                }
                break;
            // Any success for this second clock code is handled as a write, with no arg2 check and
            // no bean read. setTimeBean2 is the method that sends it.
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success));
                    MessageToView(Message.obtain(null, msg.what, msg.arg1, msg.arg2));
                } else {
                    AliyunIoTResponse iResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(iResponse != null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),iResponse);
                    }
                }
                break;
        }

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreat() {

    }

    /**
     * 获取时间
     */
    public void getTimeSet(String iotId,int Method){
        // The caller's Method goes into {"Method":Method}. Reads and writes share this event code,
        // so msg.arg2 in CallBack decides how the reply is handled.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", Method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, iotId, "TimeConfig", jsonObject, this);
        //通知界面开始刷新
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0));
    }

    /**
     * 获取设备夏令时
     */
    public void getDaylightSavingTime(String iotId, int Method){
        // Same shape as getTimeSet, sent to "SummerTimeConfig" under the daylight-saving code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", Method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, iotId, "SummerTimeConfig", jsonObject, this);
        //通知界面开始刷新
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0));
    }

    public void setTimeBean(String iotId, JSONObject jsonObject){
        // Logs the full payload before it is sent.
        Log.e("parseTime","parseTime="+jsonObject.toString());
        // Uses the same code as getTimeSet, so the reply goes through the shared branch and counts
        // as a write only when arg2 is 2.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, iotId, "TimeConfig", jsonObject, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0));

    }

    public void setTimeBean2(String iotId, JSONObject jsonObject){
        // Sent under the separate TIME_SET_INFO2 code. Every success for that code triggers the
        // list refresh and the time-set toast, whatever arg2 holds.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2, iotId, "TimeConfig", jsonObject, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2, 0));
    }


    public void setDaylightSavingTime(String iotId, JSONObject jsonObject){
        // The caller-built payload is sent as it is, and the reply is handled in the same branch
        // as getDaylightSavingTime's.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, iotId, "SummerTimeConfig", jsonObject, this);
        //通知界面开始刷新
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0));
    }

}
