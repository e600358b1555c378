/*
 * Reads and writes a channel's video-effect parameters. getColorInfo sends a Type 0 query, and
 * setColorInfo sends a Type 1 update whose Data.VideoEffect holds the bean's fields. Both send
 * channel -1 straight to frmVideoEffect with Ch 1, and send any other channel through
 * frmTranIPCCmd with a Command field and the real number. Each then queues the task on the
 * direct-connection controller and shows a loading view keyed by its event code.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.bean.I8HVideoeffectBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public class I8HDeviceImageConfigViewModel extends BaseFragmentViewModel {

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取图像效果参数
     * @param deviceInfo
     */
    public void getColorInfo(I8HDeviceInfo deviceInfo) {
        I8HSettingsRequestBean requsetBean = new I8HSettingsRequestBean();
        requsetBean.setUserHandler(deviceInfo.getOperator());
        /*Type 0 获取 1 设置*/
        JsonObject json = new JsonObject();
        json.addProperty("Type", 0);


        json.addProperty("Dev", 1);
        json.addProperty("Data", "");

        // The request channel keeps -1 for the device itself while the JSON Ch becomes 1, whereas
        // the advanced-config requests put 1 in both.
        requsetBean.setChannel(deviceInfo.getChannelNO());

        if (deviceInfo.getChannelNO() != -1) {
            requsetBean.setUrl("frmTranIPCCmd");
            json.addProperty("Command", "frmVideoEffect");
            json.addProperty("Ch", deviceInfo.getChannelNO());
        } else {
            requsetBean.setUrl("frmVideoEffect");
            json.addProperty("Ch", 1);
        }
        requsetBean.setContext(new Gson().toJson(json));

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_GET_VIDEO_EFFECT, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage(
                "IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_GET_VIDEO_EFFECT, 0));
    }

    public void setColorInfo(I8HDeviceInfo deviceInfo, I8HVideoeffectBean effectBean) {
        try {
            I8HSettingsRequestBean requsetBean = new I8HSettingsRequestBean();
            requsetBean.setUserHandler(deviceInfo.getOperator());

            JSONObject json = new JSONObject();
            json.put("Type", 1);
            json.put("Dev", 1);

            JSONObject json1 = new JSONObject();
            // The bean is serialized with Gson and reparsed as an org.json object, so VideoEffect
            // nests as an object rather than as a quoted string.
            json1.put("VideoEffect", new JSONObject(new Gson().toJson(effectBean)));

            json.put("Data", json1);

            // As in getColorInfo, -1 is passed through to the request channel unchanged.
            requsetBean.setChannel(deviceInfo.getChannelNO());


            if (deviceInfo.getChannelNO() != -1) {
                requsetBean.setUrl("frmTranIPCCmd");
                json.put("Command", "frmVideoEffect");
                json.put("Ch", deviceInfo.getChannelNO());
            } else {
                requsetBean.setUrl("frmVideoEffect");
                json.put("Ch", 1);
            }
            requsetBean.setContext(json.toString());

            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_SET_VIDEO_EFFECT, requsetBean));
            LiveDataBusController.getInstance().sendBusMessage(
                    "IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_SET_VIDEO_EFFECT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
