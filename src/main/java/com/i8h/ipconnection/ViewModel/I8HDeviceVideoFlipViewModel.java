/*
 * Builds requests that read or change a device's video flip setting, queues them on the shared
 * IPDirectConnectionController, and tells the activity bus to show a loading view keyed to the
 * same event code. Both methods build the same JSON envelope of Type, Dev, Ch and Data. A read
 * uses Type 0 with empty Data, and a write uses Type 1 with Data holding MinorMode. The device's
 * channel number decides whether the request goes straight to frmVideoParaEx or is wrapped in
 * frmTranIPCCmd for one channel.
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

public class I8HDeviceVideoFlipViewModel extends BaseFragmentViewModel {
    public void getVideoFlip(I8HDeviceInfo device){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("Type",0);
        jsonObject.addProperty("Dev",1);
        jsonObject.addProperty("Data","");
        I8HSettingsRequestBean settingsRequestBean=new I8HSettingsRequestBean();
        settingsRequestBean.setUserHandler(device.getOperator());
        // A channel of -1 sends frmVideoParaEx directly on channel 1. Any other value, say 3,
        // sends frmTranIPCCmd on channel 3, with Command naming frmVideoParaEx and Ch 3 inside the
        // body.
        if(device.getChannelNO()!=-1){
            settingsRequestBean.setUrl("frmTranIPCCmd");
            settingsRequestBean.setChannel(device.getChannelNO());
            jsonObject.addProperty("Command","frmVideoParaEx");
            jsonObject.addProperty("Ch",device.getChannelNO());
        }else{
            settingsRequestBean.setUrl("frmVideoParaEx");
            settingsRequestBean.setChannel(1);
            jsonObject.addProperty("Ch",1);
        }
        settingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_VIDEO_FLIP, settingsRequestBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_VIDEO_FLIP, 0));
    }

    public void setVideoFlip(I8HDeviceInfo device,int type){
        I8HSettingsRequestBean settingsRequestBean=new I8HSettingsRequestBean();
        settingsRequestBean.setUserHandler(device.getOperator());
        JsonObject jsonObject=new JsonObject();
        JsonObject videoपैग=new JsonObject();
        jsonObject.addProperty("Type",1);
        jsonObject.addProperty("Dev",1);

        // The caller's type value goes into Data as MinorMode without any check. Data is an object
        // here, while the read sends an empty string.
        videoपैग.addProperty("MinorMode",type);
        jsonObject.add("Data",videoपैग);
        if(device.getChannelNO()!=-1){
            settingsRequestBean.setUrl("frmTranIPCCmd");
            settingsRequestBean.setChannel(device.getChannelNO());
            jsonObject.addProperty("Command","frmVideoParaEx");
            jsonObject.addProperty("Ch",device.getChannelNO());
        }else{
            settingsRequestBean.setUrl("frmVideoParaEx");
            settingsRequestBean.setChannel(1);
            jsonObject.addProperty("Ch",1);
        }
        settingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_VIDEO_FLIP, settingsRequestBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_VIDEO_FLIP, 0));

    }

    /**
     * The class keeps no fields, so there is no view state to release.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }
}
