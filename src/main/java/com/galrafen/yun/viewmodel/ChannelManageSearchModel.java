/*
 * A view model that drives a three-step channel search on one device by sending the same
 * "ChannelSearch" service call with a different Type: 0 to start, 1 to fetch what has been found,
 * and 2 to end. Each step uses its own EventType code and passes this object as the callback, so
 * every reply comes back through CallBack. CallBack reads arg1 as the error code. Successful start
 * and fetch replies are posted to the "ChannelManageSearchFragment" bus key, a failed fetch
 * becomes a toast, and end replies are consumed without any message.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelListBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelManageSearchModel extends BaseFragmentViewModel implements HttpResultCallBack{
    @Override
    public void CallBack(Message message) {
        // Every reply is expected to carry a ParcelablePoolObject in obj, and its Bundle holds the
        // result entries read below.
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        int errorCode = message.arg1;
        switch (message.what) {
            case EventType.START_CHANNEL_SEARCH:
                // A failed start is dropped here with no toast and no bus message, so the fragment
                // hears nothing.
                if(errorCode!=0) {
                    break;
                }
                // On success only a boxed 0 is sent as the payload, so the receiver learns just
                // that the search started, with errorCode 0 in arg1.
                LiveDataBusController.getInstance()
                        .sendBusMessage("ChannelManageSearchFragment",
                                Message.obtain(null,message.what,errorCode,0,Integer.valueOf(0))
                        );
                break;
            case EventType.GET_CHANNEL_SEARCH:
                String iotId = bundle.getString("iotId");
                // 获取通道搜索内容
                if(errorCode==0){
                    // On a fetch success the found channels arrive as a ChannelListBean and are
                    // forwarded whole, with arg1 still 0.
                    ChannelListBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance()
                            .sendBusMessage("ChannelManageSearchFragment",
                                    Message.obtain(null,message.what,errorCode,0,bean)
                            );
                }else{
                    // The error entry is read as either a plain String or an AliyunIoTResponse,
                    // whose localized message is shown instead.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(
                                AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToast(
                                AApplication.getInstance(),
                                ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                }
                break;
            // An end reply, successful or not, produces no message, so nothing tells the fragment
            // that the search has stopped.
            case EventType.END_CHANNEL_SEARCH:
                if(errorCode!=0) {
                    break;
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {
    }



    /**
     * 开始通道搜索
     */
    public void startChannelSearch(String iotId){
        JSONObject jsonObject = new JSONObject();
        try {
            // Type 0 selects the start step. The event code passed with it is how CallBack routes
            // the reply.
            jsonObject.put("Type",0);
            DeviceListController.getInstance().aliyunService(EventType.START_CHANNEL_SEARCH,iotId,"ChannelSearch",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取通道搜索内容
     */
    public void getChannelSearch(String iotId){
        JSONObject jsonObject = new JSONObject();
        try {
            // Type 1 asks for the current search results, and the reply is handled under
            // GET_CHANNEL_SEARCH.
            jsonObject.put("Type",1);
            DeviceListController.getInstance().aliyunService(EventType.GET_CHANNEL_SEARCH,iotId,"ChannelSearch",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束通道搜索
     */
    public void endChannelSearch(String iotId){
        JSONObject jsonObject = new JSONObject();
        try {
            // Type 2 ends the search, and its reply is handled under END_CHANNEL_SEARCH.
            jsonObject.put("Type",2);
            DeviceListController.getInstance().aliyunService(EventType.END_CHANNEL_SEARCH,iotId,"ChannelSearch",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
