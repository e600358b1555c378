/*
 * Issues device maintenance commands: restore defaults, read disk info, reboot, read device
 * parameters, restart a channel and restore settings. Each method builds a JSON context with Type
 * and Dev, puts it in an I8HReplayRequsetBean or I8HSettingsRequestBean, and queues it with
 * IPDirectConnectionController.addTask. Each also posts SHOW_LOADING_VIEW carrying the same event
 * type to "IpConnectionActivity", and replies are not handled in this class. Where a method
 * branches on the channel number, -1 sends the command directly on channel 1. Any other number
 * wraps it in "frmTranIPCCmd", with a "Command" key naming the inner URL.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import org.json.JSONObject;

public class I8hDeviceSetViewModel extends BaseFragmentViewModel {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Requests a reset with Network, Alarm, Account and OtherCfg each set to 1, using Type 0 and
     * always channel 1. The channel argument is not the target channel; it goes to setTime. If
     * building the JSON throws, the trace is printed and the partly filled object is sent.
     */
    public void deviceRestoreDefault(long userHandler, int channel) {
        JSONObject jsonObject = new JSONObject();

        try {

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("Network",1);
            jsonObject2.put("Alarm",1);
            jsonObject2.put("Account",1);
            jsonObject2.put("OtherCfg",1);

            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(userHandler);
        i8HReplayRequsetBean.setChannel(1);
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setTime(channel);

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_DEVICE_SET_DEVICE_RESTORE, i8HReplayRequsetBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_DEVICE_SET_DEVICE_RESTORE, 0));
    }

    /**
     * The relay form is used only when both conditions hold. For example, channelNO 2 with
     * isTranIPCCmd true gives URL "frmTranIPCCmd", channel 2, Command "frmGetHDInfo" and Ch 2.
     * Channel 2 with false, or -1 with either value, gives URL "frmGetHDInfo" on channel 1.
     */
    public void getDiskInfo(I8HDeviceInfo i8HDeviceInfo, boolean isTranIPCCmd) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        // Default channel only; each branch below sets it again.
        i8HSettingsRequestBean.setChannel(1);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 0);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Data", "");

        if (i8HDeviceInfo.getChannelNO() != -1 && isTranIPCCmd) {
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            jsonObject.addProperty("Command", "frmGetHDInfo");
            jsonObject.addProperty("Ch", i8HDeviceInfo.getChannelNO());
        } else {
            i8HSettingsRequestBean.setUrl("frmGetHDInfo");
            i8HSettingsRequestBean.setChannel(1);
            jsonObject.addProperty("Ch", 1);
        }

        i8HSettingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_DISK_INFO_VIDEO, i8HSettingsRequestBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_DISK_INFO_VIDEO, 0));
    }

    /**
     * Same channel-1 shape as deviceRestoreDefault, but with an empty Data object and no setTime.
     * No URL is set on this bean, so the operation is named only by the event type.
     */
    public void deviceReboot(long userHandler) {
        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }

        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(userHandler);
        i8HReplayRequsetBean.setChannel(1);
        i8HReplayRequsetBean.setContext(jsonObject.toString());

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_DEVICE_SET_DEVICE_REBOOT, i8HReplayRequsetBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_DEVICE_SET_DEVICE_REBOOT, 0));
    }

    /**
     * Reads device parameters. A channel number other than -1 sends the relay form to that
     * channel. With -1, only IPC and NVR types get the direct "frmDevicePara" request. Any other
     * type leaves URL and channel unset and the context as "{}", yet the task and loading view are
     * still posted.
     */
    public void intiDeviceType(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();

        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());

        if (i8HDeviceInfo.getChannelNO() != -1) {
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());

            jsonObject.addProperty("Type", 0);
            jsonObject.addProperty("Dev", 1);
            jsonObject.addProperty("Command", "frmDevicePara");
            jsonObject.addProperty("Ch", i8HDeviceInfo.getChannelNO());
            jsonObject.addProperty("Data", "");
        } else {
            if (i8HDeviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC || i8HDeviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR) {
                i8HSettingsRequestBean.setUrl("frmDevicePara");
                i8HSettingsRequestBean.setChannel(1);
                jsonObject.addProperty("Type", 0);
                jsonObject.addProperty("Dev", 1);
                jsonObject.addProperty("Ch", 1);
                jsonObject.addProperty("Data", "");
            }
        }

        i8HSettingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_DEVICE_TYPE_SET, i8HSettingsRequestBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_DEVICE_TYPE_SET, 0));
    }

    /**
     * Restarts one channel through the relay, with Type 1 and inner command "frmDeviceReboot". The
     * channel number is used as given, with no -1 mapping, and no Data key is added. It therefore
     * expects a device whose channel number is not -1.
     */
    public void resetChannel(I8HDeviceInfo i8HDeviceInfo) {
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
        i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 1);
        jsonObject.addProperty("Dev", 1);
        jsonObject.addProperty("Command", "frmDeviceReboot");
        jsonObject.addProperty("Ch", i8HDeviceInfo.getChannelNO());
        i8HSettingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_CHANNEL_RESTART, i8HSettingsRequestBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_CHANNEL_RESTART, 0));
    }

    /**
     * The event type depends only on restoreType. "All" gives I8H_SET_FULL_RECOVERY, and anything
     * else gives I8H_SET_SIMPLE_RECOVERY; null also falls to simple, since equals is called on the
     * literal. restoreType itself is sent as Data.RestoreType.
     */
    public void restoreDevice(I8HDeviceInfo i8HDeviceInfo, String restoreType) {
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("RestoreType", restoreType);

        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", 1);
        jsonObject.addProperty("Dev", 1);
        int what = "All".equals(restoreType) ? EventType.I8H_SET_FULL_RECOVERY : EventType.I8H_SET_SIMPLE_RECOVERY;
        jsonObject.add("Data", jsonObject2);
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
        // -1 sends "frmDeviceRestore" directly on channel 1. Another number, say 3, sends
        // "frmTranIPCCmd" on channel 3 with Command "frmDeviceRestore" and Ch 3.
        if (i8HDeviceInfo.getChannelNO() == -1) {
            i8HSettingsRequestBean.setUrl("frmDeviceRestore");
            i8HSettingsRequestBean.setChannel(1);
            jsonObject.addProperty("Ch", 1);
        } else {
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            jsonObject.addProperty("Command", "frmDeviceRestore");
            jsonObject.addProperty("Ch", i8HDeviceInfo.getChannelNO());
        }
        i8HSettingsRequestBean.setContext(new Gson().toJson(jsonObject));
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, i8HSettingsRequestBean));

        // The loading view uses the same what as the task, so full and simple restores are tracked
        // separately.
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, what, 0));
    }
}
