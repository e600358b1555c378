/*
 * Builds request beans for reboot, time-based video download, download progress and stopping a
 * download. Each bean goes to IPDirectConnectionController.addTask inside a Message whose what
 * names the operation and whose obj is the bean. Only downloadFile also posts a SHOW_LOADING_VIEW
 * message to the "IpConnectionActivity" bus key. This view model registers no bus callback, so it
 * does not handle replies itself.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.bean.DownloadVideoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

public class I8HVideoDownloadViewModel extends BaseFragmentViewModel {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Reboots through the "frmDeviceReboot" URL, always on channel 1 whatever the device's
     * channel. The Gson-serialized context carries Type 0, Dev 1, Ch 1 and an empty Data string.
     * No loading view is posted for this call.
     */
    public void deviceReboot(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();

        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmDeviceReboot");
        i8HSettingsRequestBean.setChannel(1);

        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Ch", 1);
        jsonObject.addProperty("Data", "");

        i8HSettingsRequestBean.setContext(new Gson().toJson(jsonObject));

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_DISK_DEVICE_REBOOT, i8HSettingsRequestBean));
    }

    public void downloadFile(I8HDeviceInfo i8HDeviceInfo, DownloadVideoBean downloadVideoBean) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setRequestData(downloadVideoBean);
        i8HSettingsRequestBean.setUrl("DownloadFileByTime");
        // A channel number of -1 is sent as channel 1; for example, -1 gives 1 and 4 stays 4.
        i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_VIDEO_DOWNLOAD_FILE, i8HSettingsRequestBean));

        // arg1 of the loading message carries the download event type, which ties the loading view
        // to this operation.
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_VIDEO_DOWNLOAD_FILE, 0));
    }

    /**
     * Takes a raw handle rather than an I8HDeviceInfo. Only the handle and URL are set, with no
     * channel or JSON context, and no loading view is posted.
     */
    public void getDownloadProgress(long userHandler) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(userHandler);
        i8HSettingsRequestBean.setUrl("GetDownloadPos");
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_VIDEO_DOWNLOAD_PRO, i8HSettingsRequestBean));
    }

    /**
     * Same shape as getDownloadProgress, with the stop URL and stop event type.
     */
    public void stopDownloadFile(long userHandler) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(userHandler);
        i8HSettingsRequestBean.setUrl("StopDownloadFile");
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_STOP_VIDEO_DOWNLOAD_FILE, i8HSettingsRequestBean));
    }
}
