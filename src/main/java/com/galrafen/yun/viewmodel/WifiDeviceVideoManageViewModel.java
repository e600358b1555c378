/*
 * Sends device service calls that read and write recording configuration ("RecordConfig") or pass
 * a payload through "TransControlv2", and reports each outcome to WifiDeviceVideoManageFragment.
 * Each request method hands an event code, chosen by the caller or fixed, to
 * DeviceListController.aliyunService with this object as callback. It then tells the fragment to
 * show a loading view tagged with that code. CallBack switches on the same code, posts
 * DISMISS_LOADING_VIEW with it, and then either forwards the result or shows a toast. The code
 * given at request time therefore selects the branch that handles the reply.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiDeviceVideoManageViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Wraps a payload in a TransControlv2 call. TransUrl carries iddd, and Payload and PayloadLen
     * carry the caller's text and the length as given. TransType, Opt and PayloadType are fixed at
     * 1, 1 and 0. what becomes the request code; for example, VIDEO_MANAGE_GET routes the reply to
     * the branch that forwards the result to the fragment.
     */
    public void getVideoManage(String iotId,String iddd,String playLoad,int payLoadLen,int what){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType",1);
            jsonObject.put("Opt",1);
            jsonObject.put("TransUrl",iddd);
            jsonObject.put("PayloadType",0);
            jsonObject.put("PayloadLen",payLoadLen);
            jsonObject.put("Payload",playLoad);
            DeviceListController.getInstance().aliyunService(what, iotId, "TransControlv2",jsonObject,this);
            // The loading view is requested after the call is issued and is tagged with what, so
            // the matching DISMISS_LOADING_VIEW in CallBack closes it.
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,what,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds exactly the same TransControlv2 body as getVideoManage. Only the caller's what, such
     * as VIDEO_MANAGE_SET, makes CallBack treat the reply as a write and check its result code.
     */
    public void setVideoManage(String iotId,String iddd,String playLoad,int payLoadLen,int what){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType",1);
            jsonObject.put("Opt",1);
            jsonObject.put("TransUrl",iddd);
            jsonObject.put("PayloadType",0);
            jsonObject.put("PayloadLen",payLoadLen);
            jsonObject.put("Payload",playLoad);
            DeviceListController.getInstance().aliyunService(what, iotId, "TransControlv2",jsonObject,this);
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,what,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same body once more; with VIDEO_MANAGE_SDFORMAT as what, the reply is handled as a format
     * result.
     */
    public void setVideoManageSDFormat(String iotId,String iddd,String playLoad,int payLoadLen,int what){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType",1);
            jsonObject.put("Opt",1);
            jsonObject.put("TransUrl",iddd);
            jsonObject.put("PayloadType",0);
            jsonObject.put("PayloadLen",payLoadLen);
            jsonObject.put("Payload",playLoad);
            DeviceListController.getInstance().aliyunService(what, iotId, "TransControlv2",jsonObject,this);
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,what,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Calls any service method with a ready-made JSON body, so the caller controls both the method
     * and its parameters. The reply is handled only if what matches a case in CallBack, such as
     * VIDEO_MANAGE_SDFORMAT_GUN_BALL.
     */
    public void setVideoManageSDFormatByGunBall(String iotId, String method, JSONObject jsonObject, int what){
        DeviceListController.getInstance().aliyunService(what, iotId, method,jsonObject,this);
        LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,what,0));
    }
    /**
     * Reads RecordConfig under the fixed code VIDEO_MANAGE_GUN_BALL_GET, and the same code tags
     * both the loading view and the reply.
     */
    public void getVideoManageForGunBall(String iotId, JSONObject jsonObject){
        try {
            DeviceListController.getInstance().aliyunService(EventType.VIDEO_MANAGE_GUN_BALL_GET, iotId, "RecordConfig",jsonObject,this);
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.VIDEO_MANAGE_GUN_BALL_GET,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes RecordConfig under the fixed code VIDEO_MANAGE_GUN_BALL_SET, with the caller's JSON
     * passed unchanged.
     */
    public void setVideoManageForGunBall(String iotId, JSONObject jsonObject){
        try {
            DeviceListController.getInstance().aliyunService(EventType.VIDEO_MANAGE_GUN_BALL_SET, iotId, "RecordConfig",jsonObject,this);
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.VIDEO_MANAGE_GUN_BALL_SET,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        switch (msg.what) {
            // result of getVideoManageForGunBall
            case EventType.VIDEO_MANAGE_GUN_BALL_GET:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                // On success the parcelable result is forwarded with arg1 0. On failure arg1 1 is
                // sent with no payload before any toast, so the fragment learns of the failure
                // even when no error body exists.
                if (msg.arg1==0){
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, msg.what,0,0,  bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                }else {
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, msg.what,1,0));
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;
            // result of setVideoManageForGunBall
            case EventType.VIDEO_MANAGE_GUN_BALL_SET:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                if (msg.arg1==0){
                    // Success is reported only by a toast; nothing is forwarded to the fragment
                    // for this code.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                }else {
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;
            // Handled the same way as VIDEO_MANAGE_GUN_BALL_GET: forward on success, arg1 1 and
            // then a toast on failure.
            case EventType.VIDEO_MANAGE_GET:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                if (msg.arg1==0){
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, msg.what,0,0,  bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                }else {
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, msg.what,1,0));
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;
            case EventType.VIDEO_MANAGE_SDFORMAT_GUN_BALL:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                // After the toast, the code is forwarded with arg1 and arg2 but no obj, as a bare
                // signal.
                if (msg.arg1==0){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat5));
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,msg.what,msg.arg1,msg.arg2));
                }else {
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;
            case EventType.VIDEO_MANAGE_SET:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                if (msg.arg1==0){
                    ResultBean resultBean=  bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // arg1 0 only says the call completed; the device's own answer is the
                    // ResultBean code. A missing bean or any code other than 0 shows set_failed
                    // instead of SET_SUCCESS.
                    if (resultBean!=null&&resultBean.getCode()==0){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    }else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication. getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                }else {
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;
            case EventType.VIDEO_MANAGE_SDFORMAT:
                LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what,0));
                if (msg.arg1==0){
                    ResultBean resultBean= bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // As with VIDEO_MANAGE_SET, the bean's code decides. Only code 0 shows
                    // string_dev_diskformat5 and forwards the code to the fragment; otherwise
                    // string_dev_diskformat6 is shown and the fragment gets no message.
                    if (resultBean!=null&&resultBean.getCode()==0){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat5));
                        LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null,msg.what,msg.arg1,msg.arg2));
                    }else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication. getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                    }
                }else {
                    AliyunIoTResponse aliyunIoTResponse=bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse==null){
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError( AApplication.getInstance(),aliyunIoTResponse);
                }
                break;

        }
    }
}
