/*
 * Reads and writes a device's microphone volume by queuing settings requests as Android Messages
 * on the IPDirectConnectionController singleton and posting SHOW_LOADING_VIEW to
 * "IpConnectionActivity". A channel number other than -1 wraps frmAudioPara inside frmTranIPCCmd
 * with that channel; -1 sends frmAudioPara directly with channel and Ch 1.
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

import org.json.JSONException;
import org.json.JSONObject;

public class I8HDeviceSoundConfigViewModel extends BaseFragmentViewModel {

    /**
     * Empty because the view model holds no state.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取麦克风音量设置
     * @param deviceInfo 设备实例
     */
    public void getMicrophoneVolume(I8HDeviceInfo deviceInfo){
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(deviceInfo.getOperator());
        JsonObject context = new JsonObject();
        context.addProperty("Type",0);
        context.addProperty("Dev",1);
        context.addProperty("Data","");
        // The bean's channel is set inside the branch, so -1 becomes 1 on the bean as well as in
        // Ch. Example: channel 2 gives URL frmTranIPCCmd, bean channel 2, Command frmAudioPara and
        // Ch 2.
        if(deviceInfo.getChannelNO() != -1){
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            i8HSettingsRequestBean.setChannel(deviceInfo.getChannelNO());
            context.addProperty("Command","frmAudioPara");
            context.addProperty("Ch",deviceInfo.getChannelNO());
        }else {
            i8HSettingsRequestBean.setUrl("frmAudioPara");
            i8HSettingsRequestBean.setChannel(1);
            context.addProperty("Ch",1);
        }
        i8HSettingsRequestBean.setContext(new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_MICROPHONE_VOLUME;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_GET_MICROPHONE_VOLUME,0));

    }


    /**
     * 设置麦克风音量
     */
    public void setMicrophoneVolume(I8HDeviceInfo deviceInfo,String param){
        // param must be a JSON object string for Data; if parsing fails, the exception is printed
        // and nothing is queued.
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(deviceInfo.getOperator());
            JSONObject context = new JSONObject();
            context.put("Type",1);
            context.put("Dev",1);
            // Ch 1 is only a starting value; JSONObject.put replaces an existing key, so the
            // branch below sets the final Ch.
            context.put("Ch",1);
            context.put("Data",new JSONObject(param));
            i8HSettingsRequestBean.setContext(context.toString());
            if(deviceInfo.getChannelNO() != -1){
                i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
                i8HSettingsRequestBean.setChannel(deviceInfo.getChannelNO());
                context.put("Command","frmAudioPara");
                context.put("Ch",deviceInfo.getChannelNO());
            }else {
                i8HSettingsRequestBean.setUrl("frmAudioPara");
                i8HSettingsRequestBean.setChannel(1);
                context.put("Ch",1);
            }
            // Serialises again after the branch so the sent text includes Command and the final
            // Ch, replacing the string set before the branch.
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_MICROPHONE_VOLUME;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_MICROPHONE_VOLUME,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
