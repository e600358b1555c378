/*
 * Builds OSD query and update requests for one device, queues each as an Android Message on the
 * IPDirectConnectionController singleton, and posts SHOW_LOADING_VIEW to the
 * "IpConnectionActivity" bus target with the request's event type in arg1. Each method fills an
 * I8HSettingsRequestBean with the device's operator handle, a URL, a channel and a JSON context of
 * Type, Dev, Ch and Data. Methods without Nvr in their names fix the channel and Ch to 1, while
 * the Nvr methods use the device's channel number. Reads send an empty Data string, and writes
 * parse the caller's JSON string into Data, so a malformed string stops the method before anything
 * is queued.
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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields and handles no replies; it only sends requests.
 */
public class I8HDeviceOsdConfigViewModel extends BaseFragmentViewModel {

    /**
     * Empty because there is no state to clear when the view goes away.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取OSD配置信息
     * */
    public void getOSDInfo(I8HDeviceInfo i8HDeviceInfo) {
        // Always addresses channel 1, whatever the device's channel number is.
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        JsonObject context = new JsonObject();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmSingleLineOSD");
        i8HSettingsRequestBean.setChannel(1);
        // Type 10 is the query code paired with frmSingleLineOSD here; setOSDInfo writes the same
        // URL with Type 11.
        context.addProperty("Type",10);
        context.addProperty("Dev",1);
        context.addProperty("Ch",1);
        context.addProperty("Data","");

        i8HSettingsRequestBean.setContext(new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_OSD_INFO;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_GET_OSD_INFO,0));

    }

    /**
     * Queries frmIotOsdCfg directly with Type 0 on channel 1, tagged I8H_OSD_CONFIG_GET.
     */
    public void getWifiOSDInfo(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        JsonObject context = new JsonObject();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmIotOsdCfg");
        i8HSettingsRequestBean.setChannel(1);
        context.addProperty("Type",0);
        context.addProperty("Dev",1);
        context.addProperty("Ch",1);
        context.addProperty("Data","");

        i8HSettingsRequestBean.setContext(new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_OSD_CONFIG_GET;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_OSD_CONFIG_GET,0));

    }
    /**
     * Uses the same URL as getOSDInfo but with Type 0, no frmTranIPCCmd wrapper and the device's
     * channel; for example, channel 4 gives bean channel 4 and Ch 4.
     */
    public void getNvrOSDInfo(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmSingleLineOSD");
        i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
        JsonObject context = new JsonObject();
        context.addProperty("Type",0);
        context.addProperty("Dev",1);
        context.addProperty("Ch",i8HDeviceInfo.getChannelNO());
        context.addProperty("Data","");
        i8HSettingsRequestBean.setContext(new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_OSD_NVR_INFO;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_GET_OSD_NVR_INFO,0));

    }


    /**
     * Wraps frmIotOsdCfg inside frmTranIPCCmd for the device's channel. It shares the tag
     * I8H_OSD_CONFIG_GET with getWifiOSDInfo, so the tag alone does not show which of the two sent
     * the request.
     */
    public void getNvrWifiOSDInfo(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
        i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
        JsonObject context = new JsonObject();
        context.addProperty("Type",0);
        context.addProperty("Dev",1);
        context.addProperty("Command","frmIotOsdCfg");
        context.addProperty("Ch",i8HDeviceInfo.getChannelNO());
        context.addProperty("Data","");
        i8HSettingsRequestBean.setContext(new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_OSD_CONFIG_GET;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_OSD_CONFIG_GET,0));

    }

    /**
     * 设置OSD配置信息
     */
    public void setOSDInfo(I8HDeviceInfo i8HDeviceInfo,String OsdAllParam){
        // Any Exception while building, including a malformed OsdAllParam, is printed, and then
        // nothing is queued and no loading view appears.
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HSettingsRequestBean.setUrl("frmSingleLineOSD");
            i8HSettingsRequestBean.setChannel(1);
            JSONObject context = new JSONObject();
            context.put("Type",11);
            context.put("Dev",1);
            context.put("Ch",1);
            // The parsed object is nested one level down: the string {"a":1} becomes Data
            // {"OSDLattice":{"a":1}}.
            JSONObject lattice = new JSONObject();
            lattice.put("OSDLattice",new JSONObject(OsdAllParam));
            context.put("Data",lattice);
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_OSD_INFO;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_OSD_INFO,0));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置Wifi摄像头OSD配置信息
     */
    public void setOSDConfig(I8HDeviceInfo i8HDeviceInfo,String OsdAllParam){
        // Writes frmIotOsdCfg on channel 1 with Type 1, and the parsed object goes straight into
        // Data with no wrapper.
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HSettingsRequestBean.setUrl("frmIotOsdCfg");
            i8HSettingsRequestBean.setChannel(1);
            JSONObject context = new JSONObject();
            context.put("Type",1);
            context.put("Dev",1);
            context.put("Ch",1);
            context.put("Data",new JSONObject(OsdAllParam));
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            // Every set method here uses the same tag, I8H_SET_OSD_INFO, whatever URL or payload
            // shape it sends.
            message.what = EventType.I8H_SET_OSD_INFO;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_OSD_INFO,0));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Routes frmIotOsdCfg through frmTranIPCCmd on the device's channel, with the parsed OsdCnf as
     * Data.
     */
    public void setNvrOSDConfig(I8HDeviceInfo i8HDeviceInfo,String OsdCnf){
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            JSONObject context = new JSONObject();
            context.put("Type",1);
            context.put("Dev",1);
            context.put("Ch",i8HDeviceInfo.getChannelNO());
            context.put("Command","frmIotOsdCfg");
            context.put("Data", new JSONObject(OsdCnf));
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_OSD_INFO;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_OSD_INFO,0));

        } catch (Exception e) {
        }
    }

    /**
     * Writes frmSingleLineOSD on the device's channel with Type 1, wrapping the parsed object as
     * Data {"OSD":{...}}; compare OSDLattice and Type 11 in setOSDInfo.
     */
    public void setOSDNvrInfo(I8HDeviceInfo i8HDeviceInfo, String OsdAllParam) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HSettingsRequestBean.setUrl("frmSingleLineOSD");
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            JSONObject context = new JSONObject();
            context.put("Type",1);
            context.put("Dev",1);
            context.put("Ch", i8HDeviceInfo.getChannelNO());
            JSONObject lattice = new JSONObject();
            lattice.put("OSD",new JSONObject(OsdAllParam));
            ArrayList<Integer> channelMap = new ArrayList<>();
            for(int i =0;i<10;i++){
                channelMap.add(0);
            }
            context.put("Data",lattice);
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_OSD_INFO;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_OSD_INFO,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
