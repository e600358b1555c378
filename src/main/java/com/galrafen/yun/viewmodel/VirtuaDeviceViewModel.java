/*
 * Fetches the user's virtual device groups from the server and relays the answer to the screens
 * that show them. getData signs the user id and token, puts them with the signature into a pooled
 * Bundle as JSON and sends a GET_GROUP_DEVICE request through Model, with this object as callback.
 * CallBack then sends CLOSE_REFRESH to DeviceListNewFragment and passes either the parsed group
 * list or the error text to VirtuaDeviceFragment.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtuaDeviceViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    public void getData(){
        try {
            ParcelablePoolObject poolObject =   Model.peekInstance().getPoolObject();
            Bundle bundle= poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> list=new ArrayList<>();
            list.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            list.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            // The signature covers userId then token, and the same two values go into the body
            // beside it.
            ParameterVerifyBean modifyVerifyBean=  EncryptionUtil.httParameterMd5(list);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("state",modifyVerifyBean.randomIndexString);
            jsonObject.put("encode",modifyVerifyBean.md5VerifyString);
            bundle.putString("httpRequest",jsonObject.toString());
            Message msg = Message.obtain(null, EventType.GET_GROUP_DEVICE, 1, 0, poolObject);
            Model.peekInstance().request(msg, this);
        } catch (JSONException e) {
            // On a JSON error nothing is sent and no callback follows.
            e.printStackTrace();
        }
    }
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        // The cast runs for every reply before the switch, so obj must be a ParcelablePoolObject
        // whatever the code.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        switch (msg.what) {
            // result of getData
            case EventType.GET_GROUP_DEVICE:
                // ask the device list to refresh
                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.CLOSE_REFRESH));
                // arg1 0 marks success: the VirtuaDeviceBean list is forwarded with arg1 0.
                // Otherwise the error string goes with arg1 1, so the fragment tells the two cases
                // apart by arg1 and by the type of obj.
                if (msg.arg1 == 0) {
                    ArrayList<VirtuaDeviceBean> successList = bundle.getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("VirtuaDeviceFragment", Message.obtain(null, msg.what, 0, 0,successList));
                } else {
                    String error_msg = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("VirtuaDeviceFragment", Message.obtain(null, msg.what, 1, 0, error_msg));
                }
                break;
        }
    }
}
