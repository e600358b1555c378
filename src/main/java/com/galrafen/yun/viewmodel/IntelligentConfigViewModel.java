/*
 * Fetches a device's configuration abilities and forwards them to the IntelligentConfigFragment
 * bus. getDiveceAbility calls the DevConfigAbility service with null input arguments and itself as
 * callback. CallBack dismisses the loading view on that same fragment bus, then forwards the
 * DeviceAbilityBean on success or toasts the localized error message.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

/**
 * 智能配置
 */

public class IntelligentConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY:
                // The dismiss goes to the fragment's bus, not the main activity, and arg1 carries
                // the incoming event type.
                LiveDataBusController.getInstance().sendBusMessage("IntelligentConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // The success object is forwarded as obj as it is, null included.
                    DeviceAbilityBean deviceAbilityBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("IntelligentConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICEABILITY, 0, 0, deviceAbilityBean));
                } else {
                    // Errors are read only as an AliyunIoTResponse parcelable. When none is
                    // present, nothing is shown.
                    AliyunIoTResponse resultObject = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (resultObject != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), resultObject.getLocalizedMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    public void getDiveceAbility(String iotId) {
        // No loading view is requested here, and the input arguments are null.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY, iotId, "DevConfigAbility", null, this);
    }
}
