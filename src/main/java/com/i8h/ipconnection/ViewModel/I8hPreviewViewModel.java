/*
 * Turns preview-screen PTZ actions into tasks queued on the IPDirectConnectionController
 * singleton, so none of these methods talks to the device directly or returns a result. Movement
 * start and stop each build an I8HPtzControlBean and post it as message 36. The three preset
 * methods wrap a small JSON command in a TransControlV2DataBean, serialize it with Gson into an
 * I8HTransRequestBean aimed at "frmPTZPreset", and post it under EventType.ADD_PTZPRESET. The
 * handler argument picks the device session that each request goes to.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HPtzControlBean;
import com.i8h.ipconnection.bean.I8HTransRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

public class I8hPreviewViewModel extends BaseFragmentViewModel {
    /**
     * Left empty because the view model holds no fields that would need clearing when the view
     * goes away.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Starts a PTZ movement; the fourth constructor argument is 0 here and 1 in
     * onRemoteListenerStop, and that is the only difference between the two requests. cmdTransform
     * is called with the same actionType before the bean is queued.
     */
    public void onRemoteListener(long handler,int cmd,int actionType,int speed,int cmdType){
        I8HPtzControlBean i8HPtzControlBean = new I8HPtzControlBean(handler,cmd,actionType,0,speed);
        i8HPtzControlBean.cmdTransform(actionType);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null,36,i8HPtzControlBean));
    }
    /**
     * Posts under the same message code 36 as the start request, so the receiver can tell stop
     * from start only by the 1 passed as the fourth constructor argument.
     */
    public void onRemoteListenerStop(long handler,int cmd,int actionType,int speed,int cmdType){
        I8HPtzControlBean i8HPtzControlBean = new I8HPtzControlBean(handler,cmd,actionType,1,speed);
        i8HPtzControlBean.cmdTransform(actionType);

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null,36,i8HPtzControlBean));
    }
    /**
     * The three preset methods build identical requests except for the Cmd value in the JSON data:
     * 39 here, 9 in deletePreset and 8 in addPreset. Type and dev are always 1, and ch is the
     * channel passed in.
     */
    public void callPreset(long handler,int index,int channel){
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(channel);
        JsonObject data = new JsonObject();
        data.addProperty("Index",index);
        data.addProperty("Cmd",39);
        transControlV2DataBean.setData(data);
        I8HTransRequestBean<TransControlV2DataBean> objectI8HTransRequestBean = new I8HTransRequestBean<>();
        objectI8HTransRequestBean.setUserHandler(handler);
        // The request carries the bean as Gson JSON text; for example, index 5 on channel 2 gives
        // a data object of {"Index":5,"Cmd":39} alongside the type, dev and channel values.
        objectI8HTransRequestBean.setContext(new Gson().toJson(transControlV2DataBean));
        objectI8HTransRequestBean.setUrl("frmPTZPreset");
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null,EventType.ADD_PTZPRESET,objectI8HTransRequestBean));
    }

    public void deletePreset(long handler,int index,int channel){
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(channel);
        JsonObject data = new JsonObject();
        data.addProperty("Index",index);
        data.addProperty("Cmd",9);
        transControlV2DataBean.setData(data);
        I8HTransRequestBean<TransControlV2DataBean> objectI8HTransRequestBean = new I8HTransRequestBean<>();
        objectI8HTransRequestBean.setUserHandler(handler);
        objectI8HTransRequestBean.setContext(new Gson().toJson(transControlV2DataBean));
        objectI8HTransRequestBean.setUrl("frmPTZPreset");
        // Deletion also goes out under EventType.ADD_PTZPRESET, so Cmd 9 is the only thing that
        // separates it from a call or add request.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null,EventType.ADD_PTZPRESET,objectI8HTransRequestBean));

    }
    public void addPreset(long handler,int index,int channel){
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(channel);
        JsonObject data = new JsonObject();
        data.addProperty("Index",index);
        data.addProperty("Cmd",8);
        transControlV2DataBean.setData(data);
        I8HTransRequestBean<TransControlV2DataBean> objectI8HTransRequestBean = new I8HTransRequestBean<>();
        objectI8HTransRequestBean.setUserHandler(handler);
        objectI8HTransRequestBean.setContext(new Gson().toJson(transControlV2DataBean));
        objectI8HTransRequestBean.setUrl("frmPTZPreset");
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null,EventType.ADD_PTZPRESET,objectI8HTransRequestBean));
    }
}
