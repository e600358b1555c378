/*
 * Builds and queues time settings requests for a directly connected IPC or NVR device: reading the
 * NTP and time zone parameters, syncing a new time zone, and writing time parameters together with
 * daylight saving data. Each method wraps a JSON envelope of Type, Dev, Ch and Data in an
 * I8HSettingsRequestBean that carries the device operator, a form URL and channel 1. It posts that
 * as a Message to IPDirectConnectionController, then tells IpConnectionActivity to show a loading
 * view tagged with the same event code. Type is 0 for reads and 1 for writes. IPC devices take the
 * zone as an hour and minute offset, while NVR devices take a zone index.
 */
package com.i8h.ipconnection.persenter;

import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.presenter.BaseFragmentPersenter;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.EventType;

import java.util.Map;

public class I8HDeviceTimeSetPresenter extends BaseFragmentPersenter {


    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Sends a read with empty Data to frmNetNtpPara and returns nothing. The event code depends on
     * the device type, so the reply is handled separately for each type.
     */
    public void getTimeSet(I8HDeviceInfo deviceInfo) {
        JsonObject getJson = new JsonObject();
        getJson.addProperty("Type", 0);
        getJson.addProperty("Dev", 1);
        getJson.addProperty("Ch", 1);
        getJson.addProperty("Data", "");

        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        requestBean.setUserHandler(deviceInfo.getOperator());
        requestBean.setUrl("frmNetNtpPara");
        requestBean.setChannel(1);
        requestBean.setContext(new Gson().toJson(getJson));
        int code;

        // IPC and NVR devices use different message types
        if (deviceInfo.getDeviceType()== I8HDeviceInfo.I8HDeviceType.IPC){
            code=EventType.I8H_GET_TIME_ZONE_IPC;
        }else{
            code=EventType.I8H_GET_TIME_ZONE_NVR;
        }
        // The task is queued before the loading view is shown. arg1 of the loading message carries
        // the event code, so the view can tell which request it is waiting on.
        Message message = Message.obtain(null, code, requestBean);
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, code, 0));
    }

    /**
     * Treats zone as a minute offset and writes it into timeSetBean, which is changed in place and
     * also attached as result data. For IPC, zone 330 gives TimeOffsetHour 5 and TimeOffsetMinute
     * 30. Java division truncates toward zero, so zone -210 gives -3 and -30. For NVR the zone is
     * first converted to a map key.
     */
    public void setSyncTime(I8HDeviceInfo deviceInfo, TimeSetBean timeSetBean, int zone) {
        Log.i("=====zone========","===="+"zone"+"===="+zone);
        JsonObject setJson = new JsonObject();
        if (deviceInfo.getDeviceType() != I8HDeviceInfo.I8HDeviceType.IPC){
            // NVR expects the time zone index whose offset matches the given zone
            Map<Integer, Integer> timeZoneMap = TimeZoneUtil.getTimeZoneMap();
            // Takes the key of the first entry found whose offset equals zone. If none matches,
            // timeSetBean keeps the zone it already held, and that value is sent as TimeZoneType.
            for (Map.Entry<Integer,Integer> item :timeZoneMap.entrySet()){
                if (item.getValue()==zone){
                    timeSetBean.setTimeZone(item.getKey());
                    break;
                }
            }
            setJson.addProperty("EnableNTP", timeSetBean.getEnableNTP());
            setJson.addProperty("NTPServer", timeSetBean.getNTPServer());
            setJson.addProperty("TimeInterval", timeSetBean.getTimeInterval());
            setJson.addProperty("TimeZoneType", timeSetBean.getTimeZone());
        }else{
            timeSetBean.setTimeZone(zone);
            setJson.addProperty("EnableNTP", timeSetBean.getEnableNTP());
            setJson.addProperty("NTPServer", timeSetBean.getNTPServer());
            setJson.addProperty("TimeInterval", timeSetBean.getTimeInterval());
            setJson.addProperty("TimeOffsetHour", (timeSetBean.getTimeZone()/60));
            setJson.addProperty("TimeOffsetMinute", (timeSetBean.getTimeZone()%60));


        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 1);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.add("Data", setJson);

        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        requestBean.setUserHandler(deviceInfo.getOperator());
        requestBean.setUrl("frmDeviceTimeCtrl");
        requestBean.setResultData(timeSetBean);
        requestBean.setChannel(1);
        requestBean.setContext(new Gson().toJson(jsonObject));
        int code;

        // Both device types share this one event code, unlike the read and the daylight saving
        // write.
        code=EventType.I8H_SET_TIME_ZONE_SYNC;

        Message message = Message.obtain(null, code, requestBean);
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, code, 0));

    }

    /**
     * Unlike setSyncTime, this sends the zone already stored in timeSetBean without converting it.
     * For IPC it is split into hour and minute by /60 and %60; for NVR it goes out unchanged as
     * the index. The daylight saving bean travels as request data, not inside the JSON context.
     */
    public void setTimeBean(I8HDeviceInfo deviceInfo, TimeSetBean timeSetBean, DaylightSavingTimeBean daylightSavingTimeBean) {
        JsonObject setJson = new JsonObject();
        if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC){
            setJson.addProperty("EnableNTP", timeSetBean.getEnableNTP());
            setJson.addProperty("NTPServer", timeSetBean.getNTPServer());
            setJson.addProperty("TimeInterval", timeSetBean.getTimeInterval());
            setJson.addProperty("TimeOffsetHour", (timeSetBean.getTimeZone()/60));
            setJson.addProperty("TimeOffsetMinute", (timeSetBean.getTimeZone()%60));
        }else{
            setJson.addProperty("EnableNTP", timeSetBean.getEnableNTP());
            setJson.addProperty("NTPServer", timeSetBean.getNTPServer());
            setJson.addProperty("TimeInterval", timeSetBean.getTimeInterval());
            setJson.addProperty("TimeZoneType", timeSetBean.getTimeZone());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 1);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.add("Data", setJson);

        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        requestBean.setUserHandler(deviceInfo.getOperator());

        // The daylight saving form name differs by device type, as does the event code chosen
        // below.
        if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC){
            requestBean.setUrl("frmDstPara");
        }else{
            requestBean.setUrl("frmDDSTPara");
        }
        requestBean.setRequestData(daylightSavingTimeBean);
        requestBean.setResultData(timeSetBean);
        requestBean.setChannel(1);
        requestBean.setContext(new Gson().toJson(jsonObject));
        int code;

        if (deviceInfo.getDeviceType()== I8HDeviceInfo.I8HDeviceType.IPC){
            code=EventType.I8H_SET_TIME_ZONE_IPC;
        }else{
            code=EventType.I8H_SET_TIME_ZONE_NVR;
        }

        Message message = Message.obtain(null, code, requestBean);
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, code, 0));
    }
}
