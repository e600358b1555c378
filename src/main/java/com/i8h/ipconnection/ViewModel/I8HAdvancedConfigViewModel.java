/*
 * Builds reboot and restore-defaults requests for a device or one of its channels. It queues each
 * request as a task on the shared direct-connection controller, then asks IpConnectionActivity
 * over the live-data bus to show a loading view keyed by the same event code. Both methods make
 * the same choice: channel -1 sends the command directly and addresses it as channel 1, while any
 * other channel wraps it in frmTranIPCCmd with a Command field and the real channel number.
 * Nothing is carried between calls.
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

public class I8HAdvancedConfigViewModel extends BaseFragmentViewModel {

    private int mFlagValue;




    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 重启通道
     * @param deviceInfo
     */
    public void resetChannel(I8HDeviceInfo deviceInfo) {
        // Channel -1 means the device itself: it uses frmDeviceReboot directly with channel 1.
        // Other channels are sent through frmTranIPCCmd with Command frmDeviceReboot.
        I8HSettingsRequestBean requsetBean = new I8HSettingsRequestBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());

        JsonObject json = new JsonObject();

        // Type 1 marks a set request, matching the "Type 0 get, 1 set" convention used by the
        // other view models; Dev is always 1 here.
        json.addProperty("Type", 1);
        json.addProperty("Dev", 1);

        if (deviceInfo.getChannelNO() == -1) {
            requsetBean.setUrl("frmDeviceReboot");
            requsetBean.setChannel(1);
            json.addProperty("Ch", 1);
        } else {
            requsetBean.setUrl("frmTranIPCCmd");
            requsetBean.setChannel(deviceInfo.getChannelNO());
            json.addProperty("Command", "frmDeviceReboot");
            json.addProperty("Ch", deviceInfo.getChannelNO());
        }
        // The object is serialized only after the branch above has added Ch and, for channels,
        // Command, so any field added after this line would not be sent.
        requsetBean.setContext(new Gson().toJson(json));

        // The loading message puts the task's event code in arg1, which ties the spinner to this
        // particular request.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_CHANNEL_RESTART, requsetBean));
        /*显示等待dialog*/
        LiveDataBusController.getInstance().sendBusMessage(
                "IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_CHANNEL_RESTART, 0));
    }

    /**
     * 恢复默认
     * @param deviceInfo
     * @param type "All" 时恢复全部，其他值按该类型恢复
     */
    public void restoreDevice(I8HDeviceInfo deviceInfo,String type){

        JsonObject json = new JsonObject();
        json.addProperty("RestoreType", type);

        I8HSettingsRequestBean requsetBean = new I8HSettingsRequestBean();
        JsonObject json2 = new JsonObject();
        json2.addProperty("Type", 1);
        json2.addProperty("Dev", 1);
        // Only the exact, case-sensitive string "All" selects full recovery; "all", any other text
        // or null all give I8H_SET_SIMPLE_RECOVERY.
        int falg;
        if ("All".equals(type)) {
            falg = EventType.I8H_SET_FULL_RECOVERY;
        } else {
            falg = EventType.I8H_SET_SIMPLE_RECOVERY;
        }

        // RestoreType is nested under Data, whereas the reboot request carries no Data at all.
        json2.add("Data", json);

        requsetBean.setUserHandler(deviceInfo.getOperator());
        if (deviceInfo.getChannelNO() == -1) {
            requsetBean.setUrl("frmDeviceRestore");
            requsetBean.setChannel(1);
            json2.addProperty("Ch", 1);
        } else {
            requsetBean.setUrl("frmTranIPCCmd");
            requsetBean.setChannel(deviceInfo.getChannelNO());
            json2.addProperty("Command", "frmDeviceRestore");
            json2.addProperty("Ch", deviceInfo.getChannelNO());
        }
        requsetBean.setContext(new Gson().toJson(json2));

        // The same falg code is used for both the queued task and the loading view, so full and
        // simple restores are tracked separately.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, falg, requsetBean));
        /*显示等待dialog*/
        LiveDataBusController.getInstance().sendBusMessage(
                "IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, falg, 0));

    }




}
