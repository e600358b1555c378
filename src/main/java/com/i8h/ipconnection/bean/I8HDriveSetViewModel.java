/*
 * Builds the one-key drive configuration requests for a device, one to read the settings and one
 * to write them, and queues them on the direct-connection controller. Each request carries the
 * device's operator handle, its channel, a target URL and a JSON body. Right after queueing, a
 * loading message goes to the IpConnectionActivity bus tagged with the same event type.
 */
package com.i8h.ipconnection.bean;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public class I8HDriveSetViewModel extends BaseFragmentViewModel {
    @Override
    public void clearDataFor0nDestroyView() {
    }

    /**
     * Sends Type 0 with empty Data. Example: channelNO 2 gives URL frmTranIPCCmd and the body
     * {"Type":0,"Dev":1,"Data":"","Command":"frmOneKeyDriveCfg","Ch":2}. channelNO -1 gives URL
     * frmOneKeyDriveCfg with Ch 1 and no Command.
     */
    public void getDriveSetBean(I8HDeviceInfo deviceInfo) {
        I8HSettingsRequestBean bean = new I8HSettingsRequestBean();
        bean.setUserHandler(deviceInfo.getOperator());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Data", "");
        bean.setChannel(deviceInfo.getChannelNO());
        // -1 is the unselected value of channelNO. Any other value routes the command through
        // frmTranIPCCmd to that channel.
        if (deviceInfo.getChannelNO() != -1) {
            bean.setUrl("frmTranIPCCmd");
            jsonObject.addProperty("Command", "frmOneKeyDriveCfg");
            jsonObject.addProperty("Ch", deviceInfo.getChannelNO());
        } else {
            bean.setUrl("frmOneKeyDriveCfg");
            jsonObject.addProperty("Ch", 1);
        }
        bean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_DRIVE_SET, bean));
        // arg1 carries the same event type as the queued task, and arg2 is 0.
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_DRIVE_SET, 0));
    }

    public void setDriveSetBean(I8HDeviceInfo deviceInfo, DriveSetBean driveSetBean) {
        try {
            I8HSettingsRequestBean bean = new I8HSettingsRequestBean();
            bean.setUserHandler(deviceInfo.getOperator());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", 1);
            jsonObject.put("Dev", 1);
            // driveSetBean goes through Gson and is parsed back into a JSONObject, so Data is
            // embedded as a nested object rather than as a quoted string.
            jsonObject.put("Data", new JSONObject(new Gson().toJson(driveSetBean)));
            bean.setChannel(deviceInfo.getChannelNO());
            if (deviceInfo.getChannelNO() != -1) {
                bean.setUrl("frmTranIPCCmd");
                jsonObject.put("Command", "frmOneKeyDriveCfg");
                jsonObject.put("Ch", deviceInfo.getChannelNO());
            } else {
                bean.setUrl("frmOneKeyDriveCfg");
                jsonObject.put("Ch", 1);
            }
            bean.setContext(jsonObject.toString());
            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_DRIVE_SET, bean));
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_DRIVE_SET, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
