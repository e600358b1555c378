/*
 * Queries the parameters of one NVR child channel by wrapping a frmDevicePara get request (Type 0)
 * in frmTranIPCCmd. The request is queued on the direct-connection controller as
 * I8H_GET_NVR_CHILD_DEVICE_INFO, and a loading view keyed by that code is shown.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

public class I8HDeviceChannelInfoViewModel extends BaseFragmentViewModel {


    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void getNvrChildDeviceInfo(I8HDeviceInfo deviceInfo) {
        I8HSettingsRequestBean requsetBean = new I8HSettingsRequestBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /*Type 0 获取 1 设置*/
        JsonObject json = new JsonObject();
        json.addProperty("Type", 0);
        json.addProperty("Dev", 1);
        // Data is sent as an empty string because the query has no parameters.
        json.addProperty("Data", "");

        // The channel number goes out unchanged in both the request and Ch, with no -1 to 1
        // mapping, so -1 would be sent as -1.
        requsetBean.setChannel(deviceInfo.getChannelNO());

        requsetBean.setUrl("frmTranIPCCmd");
        json.addProperty("Command", "frmDevicePara");
        json.addProperty("Ch", deviceInfo.getChannelNO());

        requsetBean.setContext(new Gson().toJson(json));

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_NVR_CHILD_DEVICE_INFO, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage(
                "IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_NVR_CHILD_DEVICE_INFO, 0));
    }

}
