/*
 * Sends a device nickname change and handles its reply. editName passes the request to
 * DeviceListController with this presenter as callback, and the result comes back through
 * CallBack. On success, CallBack writes the new nickname into the cached DeviceInfoBean for that
 * iotId. It then posts SET_DEVICE_NICKNAME with arg1 0 to the "AddDeviceEditNameForFirstFragment"
 * bus channel. On failure it posts arg1 1 with an error text as obj.
 */
package com.galrafen.yun.presenter;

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

public class AddDeviceEditNameForFirstPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
    //修改设备昵称
    public void editName(String trim,String iotId){
        // Argument order differs from this method: iotId goes first, then the new name (trim).
        DeviceListController.getInstance().editDeviceName(iotId, trim, this);
    }
    @Override
    public void CallBack(Message message) {
        Bundle data = ((ParcelablePoolObject) message.obj).getData();
        // Only SET_DEVICE_NICKNAME replies are acted on; any other message type is ignored.
        if(message.what== EventType.SET_DEVICE_NICKNAME){
            if(message.arg1==0){
                AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                // The iotId and nickName are read back from the echoed request params, so the
                // cache update matches the request this reply belongs to.
                String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                DeviceListController instance = DeviceListController.getInstance();
                DeviceInfoBean deviceInfoBean = instance.getDeviceInfoBean(iotId);
                // The device may not be cached; the success message is still posted either way.
                if(deviceInfoBean!=null){
                    deviceInfoBean.setDeviceNickName((String) aliyunIoTRequest.getParams().get("nickName"));
                }
                LiveDataBusController.getInstance().sendBusMessage("AddDeviceEditNameForFirstFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 0, 0));
            }else{
                // The error payload may be a plain String or an AliyunIoTResponse; any other type
                // leaves msg as an empty string.
                Object o = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                String msg="";
                if(o instanceof String){
                    msg = (String)o;
                }else if(o instanceof AliyunIoTResponse){
                    AliyunIoTResponse o1 = (AliyunIoTResponse) o;
                    msg = o1.getLocalizedMsg();
                }
                LiveDataBusController.getInstance().sendBusMessage("AddDeviceEditNameForFirstFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 1, 0,msg));
            }
        }

    }
}
