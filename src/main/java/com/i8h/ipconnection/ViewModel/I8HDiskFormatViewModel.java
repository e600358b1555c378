/*
 * Queues disk-related requests on the shared IPDirectConnectionController: a query of hard-disk
 * format progress and a device reboot. Both use the same JSON body of Type 0, Dev 1, Ch 1 and
 * empty Data on channel 1, and differ only in URL and event code. Neither sends a loading message.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

public class I8HDiskFormatViewModel extends BaseFragmentViewModel {
    public void getDiskProgress(I8HDeviceInfo device) {
        I8HSettingsRequestBean settingsRequestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();
        settingsRequestBean.setUserHandler(device.getOperator());
        settingsRequestBean.setUrl("frmGetHDFormatProgress");
        settingsRequestBean.setChannel(1);
        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.addProperty("Data", "");
        settingsRequestBean.setContext(new Gson().toJson(jsonObject));
        // The NVR progress event is the default, and only an IPC-type device switches to
        // I8H_GET_DISK_PROGRESS, so every other device type gets the NVR code.
        int what = EventType.I8H_GET_DISK_NVR_PROGRESS;
        if (device.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
            what = EventType.I8H_GET_DISK_PROGRESS;
        }
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, settingsRequestBean));
    }

    /**
     * Uses the same envelope with frmDeviceReboot and one fixed event code, whatever the device
     * type.
     */
    public void deviceReboot(I8HDeviceInfo device) {
        I8HSettingsRequestBean settingsRequestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();
        settingsRequestBean.setUserHandler(device.getOperator());
        settingsRequestBean.setUrl("frmDeviceReboot");
        settingsRequestBean.setChannel(1);
        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.addProperty("Data", "");
        settingsRequestBean.setContext(new Gson().toJson(jsonObject));
        int what = EventType.I8H_SET_DISK_DEVICE_REBOOT;
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, settingsRequestBean));
    }

    public void getDiskNVRProgress(String url, String openTime, String closeTime, int Type_Cmd) {


    }

    /**
     * No fields are held, so nothing needs clearing.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }
}
