/*
 * Renames a device and reports the outcome to the rename screen. editName passes the id and the
 * new name to the shared device-list controller, with this object as the callback. CallBack then
 * handles SET_DEVICE_NICKNAME. On success it copies the new nickname from the echoed request into
 * the controller's cached DeviceInfoBean and posts a success message on the
 * "AddDeviceEditNameFragment" bus channel. On failure it posts arg1 1 with an error text.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AddDeviceEditNameViewModel extends BaseFragmentViewModel implements HttpResultCallBack  {

    /**
     * The arguments are (newName, iotId) here but (iotId, newName) on the controller call, so the
     * order is swapped on the way through.
     */
    public void editName(String newName, String iotId) {
        DeviceListController.getInstance().editDeviceName(iotId, newName, this);
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.SET_DEVICE_NICKNAME:
                // An arg1 of 0 marks success. The id and the nickname are read back from the
                // request echoed in the bundle, because this view model stores neither.
                if (msg.arg1 == 0) {
                    AliyunIoTRequest request = (AliyunIoTRequest)bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) request.getParams().get("iotId");
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    // A device missing from the cache is skipped, but the success message is still
                    // posted.
                    if (deviceInfoBean != null) {
                        deviceInfoBean.setDeviceNickName((String) request.getParams().get("nickName"));
                    }
                    LiveDataBusController.getInstance().sendBusMessage("AddDeviceEditNameFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 0, 0));
                } else {
                    Object errorObj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // The text stays empty when the error object is neither a String nor an
                    // AliyunIoTResponse, so the fragment then receives arg1 1 with "".
                    String errorMsg = "";
                    if (errorObj instanceof String) {
                        errorMsg = (String)errorObj;
                    } else if (errorObj instanceof AliyunIoTResponse) {
                        AliyunIoTResponse errorResponse = (AliyunIoTResponse)errorObj;
                        errorMsg = errorResponse.getLocalizedMsg();
                    }
                    LiveDataBusController.getInstance().sendBusMessage("AddDeviceEditNameFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 1, 0, errorMsg));
                }
                break;
        }
    }
}
