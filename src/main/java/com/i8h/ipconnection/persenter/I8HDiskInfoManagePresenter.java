/*
 * Builds and queues disk requests for a directly connected device: reading disk information and
 * formatting one disk, with separate payload shapes for IPC and NVR. Each working method puts a
 * JSON context into an I8HSettingsRequestBean addressed with the device operator, a form URL and
 * channel 1. It posts that as a Message to IPDirectConnectionController's task queue, then sends
 * IpConnectionActivity a loading view message carrying the same event code. None of these methods
 * returns a result.
 */
package com.i8h.ipconnection.persenter;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.bean.DiskFormat4NVRBean;
import com.galrafen.yun.bean.DiskFormatBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.presenter.BaseFragmentPersenter;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class I8HDiskInfoManagePresenter extends BaseFragmentPersenter {
    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void deviceReboot(String devId, String chlStr, String sceneName, int sceneId) {


    }


    /**
     * Reads disk information with Type 0 and empty Data from frmGetHDInfo. Only the event code
     * differs between IPC and NVR, and it selects how the reply is handled.
     */
    public void getDiskInfo(I8HDeviceInfo deviceInfo) {
        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();
        requestBean.setUserHandler(deviceInfo.getOperator());
        requestBean.setUrl("frmGetHDInfo");
        requestBean.setChannel(1);
        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.addProperty("Data", "");
        requestBean.setContext(new Gson().toJson(jsonObject));
        int code;
        // IPC and NVR devices use different message types
        if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
            code = EventType.I8H_GET_DISK_INFO;
        }else {
            code = EventType.I8H_GET_DISK_NVR_INFO;
        }
        Message message = Message.obtain(null, code, requestBean);
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, code, 0));
    }


    public void getDiskProgress(String devId, String chlStr, String sceneName, int sceneId) {


    }

    public void getDiskNVRProgress(String devId, String chlStr, String sceneName, int sceneId) {


    }


    /**
     * Formats a single IPC disk through a DiskFormatBean whose FormatList holds only diskNum, with
     * Type 1 for a write and Dev and Ch both 1. The typed bean is serialized with Gson instead of
     * a hand-built JsonObject.
     */
    public void setDiskFormat(I8HDeviceInfo deviceInfo,int diskNum) {
        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        requestBean.setUserHandler(deviceInfo.getOperator());
        requestBean.setUrl("frmHDFormat");
        requestBean.setChannel(1);
        DiskFormatBean diskFormatBean = new DiskFormatBean();
        DiskFormatBean.DataBean dataBean = new DiskFormatBean.DataBean();
        List<Integer> formatList = new ArrayList<>();
        formatList.add(diskNum);
        dataBean.setFormatList(formatList);
        diskFormatBean.setType(1);
        diskFormatBean.setDev(1);
        diskFormatBean.setCh(1);
        diskFormatBean.setData(dataBean);

        requestBean.setContext(new Gson().toJson(diskFormatBean));
        Message message = Message.obtain(null, EventType.I8H_SET_DISK_FORMAT, requestBean);
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_DISK_FORMAT, 0));
    }

    /**
     * Formats a single NVR disk, identified by both its id and its type inside a FormatListBean.
     * It shares the frmHDFormat URL with the IPC path, so only the payload shape and the event
     * code tell the two apart.
     */
    public void setDiskNVRFormat(I8HDeviceInfo deviceInfo,int hdId, int hdType) {
        I8HSettingsRequestBean requestBean = new I8HSettingsRequestBean();
        requestBean.setUserHandler(deviceInfo.getOperator());
        requestBean.setUrl("frmHDFormat");
        requestBean.setChannel(1);
        DiskFormat4NVRBean diskFormatBean = new DiskFormat4NVRBean();
        DiskFormat4NVRBean.DataBean dataBean = new DiskFormat4NVRBean.DataBean();
        List<DiskFormat4NVRBean.DataBean.FormatListBean> formatList = new ArrayList<>();
        DiskFormat4NVRBean.DataBean.FormatListBean listBean = new DiskFormat4NVRBean.DataBean.FormatListBean();
        listBean.setDiskId(hdId);
        listBean.setDiskType(hdType);
        formatList.add(listBean);
        // FormatNum states how many entries formatList holds, here the one disk just added.
        dataBean.setFormatNum(1);
        dataBean.setFormatList(formatList);

        diskFormatBean.setType(1);
        diskFormatBean.setCh(1);
        diskFormatBean.setData(dataBean);

        requestBean.setContext(new Gson().toJson(diskFormatBean));


        // Queued under the NVR format event code, and the same code tags the loading view below.
        Message message = Message.obtain(null, EventType.I8H_SET_DISK_NVR_FORMAT, requestBean);

        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_DISK_NVR_FORMAT, 0));

    }
}
