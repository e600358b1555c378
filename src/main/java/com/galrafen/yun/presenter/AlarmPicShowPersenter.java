/*
 * Marks one push message as read. changePushMessageReadState wraps the message's key id in a
 * one-element list and sends it through AlarmController with this presenter as callback. On a
 * successful CHANGE_READ_ALARM_MESSAGE_LIST reply, CallBack reads the ids back from the request's
 * requestDTO parameter map. It then passes them to AlarmController.changeReadstate to update the
 * local read state.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;

import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;

public class AlarmPicShowPersenter extends BaseFragmentPersenter  implements HttpResultCallBack {
    
    
    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
    public void changePushMessageReadState(PushMessageBean model){
        ArrayList<String> list=new ArrayList<>();
        list.add(model.getKeyId());
        AlarmController.getInstance().changeReadMessage(list,this);
    }
    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
        Bundle data = parcelablePoolObject.getData();
        // Failure replies (arg1 not 0) and other message types cause no action.
        if (message.what == EventType.CHANGE_READ_ALARM_MESSAGE_LIST) {
            if(message.arg1==0){
                // Any exception from the casts or absent parameters is caught and ignored, leaving
                // the local read state unchanged.
                try {
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                    HashMap<String,Object> requestDTO=(HashMap<String, Object>) aliyunIoTRequest.getParams().get(StringConstantResource.AILYUN_REQUEST_REQUESTDTO);
                    ArrayList<String> ids=(ArrayList<String>) requestDTO.get("ids");
                    AlarmController.getInstance().changeReadstate(ids);
                } catch (Exception e) {
                    
                }
           
            }
        }
    }

}
