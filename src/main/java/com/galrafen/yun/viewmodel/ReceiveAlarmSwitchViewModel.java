/*
 * Reads and changes the user's alarm notification mode through two cloud calls, and reports the
 * outcome to the "ReceiveAlarmSwitchFragment" bus target. getIsOpen and setPushOpen each build a
 * request, send it with this object as callback, and then post SHOW_LOADING_VIEW tagged with their
 * event type. CallBack answers each reply with a matching DISMISS_LOADING_VIEW before it looks at
 * the result. Successes are forwarded to the fragment, and failures that carry an error response
 * are shown as a toast. No state is kept between calls.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class ReceiveAlarmSwitchViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message msg) {
        // In both cases, an arg1 of 0 on the reply selects the success branch.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            // get notice config
            case EventType.GET_USER_PUSH_SET:
                // hide progress
                LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = response.getData();
                    // An empty payload ends handling without notifying the fragment.
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }

                    // The response data string is forwarded as-is, without parsing here.
                    LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.GET_USER_PUSH_SET, 0, 0, data));
                } else {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                    // With no error response there is nothing to toast, so apart from the dismiss
                    // the failure passes silently.
                    if (response == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                }
                break;
            // set notice config
            case EventType.SET_USER_PUSH_SET:
                // hide progress
                LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The mode is read from the bundle that setPushOpen filled, not from the
                    // response, so the fragment receives the value that was requested.
                    String data = bundle.getString("noticeMode");
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    // The success toast appears only when a non-empty mode was found.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_new_alarm_notification_configuration_information_successfully));
                    LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.SET_USER_PUSH_SET, 0, 0, data));
                } else {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void getIsOpen() {
        ParcelablePoolObject mPoolObject = Model.peekInstance().getPoolObject();
        Bundle mData = mPoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        // No parameters are added; CallBack forwards whatever data the reply returns.
        aliyunIoTRequest.setPath("/living/message/device/notice/user/config/get");
        aliyunIoTRequest.setAPIVersion("1.0.0");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        mData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        //发送云端
        Message mMsg = Message.obtain(null, EventType.GET_USER_PUSH_SET, 1, 0, mPoolObject);
        Model.peekInstance().requestAliyun(mMsg, this);
        // show progress
        LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_USER_PUSH_SET, 0));
    }

    public void setPushOpen(String noticeMode) {
        ParcelablePoolObject mPoolObject = Model.peekInstance().getPoolObject();
        Bundle mData = mPoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/living/message/device/notice/user/config/set");
        aliyunIoTRequest.setAPIVersion("1.0.0");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        // noticeMode is sent unchecked. If it is empty and the reply bundle keeps it, CallBack
        // skips the success toast and the notification.
        aliyunIoTRequest.getParams().put("noticeMode", noticeMode);
        mData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        // Second copy, kept in the bundle for CallBack to read back on success.
        mData.putString("noticeMode", noticeMode);
        //发送云端
        Message mMsg = Message.obtain(null, EventType.SET_USER_PUSH_SET, 1, 0, mPoolObject);
        Model.peekInstance().requestAliyun(mMsg, this);
        // show progress
        LiveDataBusController.getInstance().sendBusMessage("ReceiveAlarmSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_USER_PUSH_SET, 0));
    }


}
