/*
 * Holds two pieces of server-provided state, the maintenance-notice list and the device batch
 * table, and acts as its own HttpResultCallBack for the requests that fill them.
 * queryMaintenanceServerInfo and both queryDeviceBatch overloads queue requests through Model with
 * this object as the callback. CallBack then stores results, posts LiveData bus messages, retries
 * failed notice queries, and falls back to cached or default batch data. The getters return
 * whatever a callback or setter last stored, so they give null until one has run.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceBatchBean;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemController extends BaseController implements HttpResultCallBack {
    private static SystemController mSystemController;
    private DeviceBatchBean mDeviceBatchBean;
    /**
     * Read once when the class loads, so the SeeApplication resources context must be available
     * before this class is first used. The tags only seed the default batch map when neither the
     * server nor the cache supplies one.
     */
    private static final String[] Devtags=SeeApplication.getResourcesContext().getResources().getStringArray(R.array.initial_batch);
    ArrayList<ServerNotifyBean> serverMaintenanceList=null;
    ServerNotifyBean serverNotifyBean=null;
    /**
     * Counts retries of the notice query since the last success; CallBack and clean both reset it
     * to 0.
     */
    private int failCount=0;
    public SystemController() {
    }

    public static SystemController getInstance() {
        if (mSystemController == null) {
            synchronized (SystemController.class) {
                if (mSystemController == null) {
                    mSystemController = new SystemController();
                }
            }
        }
        return mSystemController;
    }

    @Override
    public void CallBack(Message msg_k) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg_k.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg_k.what) {
            case EventType.QUERY_SERVER_NOTIFY:
                if (msg_k.arg1 == 0) {
                    failCount=0;
                    setServerNotifyBean2(bundle.getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                    LiveDataBusController.getInstance().sendBusMessage("StationMsgFragment",
                            Message.obtain(null, EventType.QUERY_SERVER_NOTIFY));
                } else {
                    int error_code = bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    // Retries only while fewer than three retries have run and the error code is
                    // not 1018. The count rises inside the delayed task, so from 0 the sequence is
                    // retry, 1, retry, 2, retry, 3, then stop: four attempts in all unless one
                    // succeeds and resets the count.
                    if(failCount<3&&error_code!=1018) {
                        // A Handler made with no Looper argument posts to the calling thread's
                        // Looper, so this callback must run on a thread that has one. The retry
                        // starts 5 seconds later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryMaintenanceServerInfo();
                                failCount++;
                            }
                        },5*1000);
                    }
                }
                break;

            case EventType.QUERY_DEVICE_BATCH:
                // When the request came from the tagged overload, the channel is told the outcome
                // by forwarding arg1 whether the request succeeded or failed.
                String liveBus_tag = bundle.getString("liveBus_tag");

                if (!TextUtils.isEmpty(liveBus_tag)) {
                    LiveDataBusController.getInstance().sendBusMessage(liveBus_tag,
                            Message.obtain(null, EventType.QUERY_DEVICE_BATCH, msg_k.arg1, 0));
                }
                if (msg_k.arg1 == 0) {
                    mDeviceBatchBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A successful result is also saved as JSON under "device_batch", and the
                    // failure branch below reads it back.
                    String jsonString = new Gson().toJson(mDeviceBatchBean);
                    SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "device_batch", jsonString);
                } else {
                    // On failure, the last saved batch is restored if one exists. Otherwise a new
                    // bean maps every tag from the initial_batch array to "0", so callers never
                    // get a null bean after a failed query.
                    String string = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "device_batch");
                    if(!TextUtils.isEmpty(string)){
                        mDeviceBatchBean = new Gson().fromJson(string, DeviceBatchBean.class);
                    }else{
                        mDeviceBatchBean = new DeviceBatchBean();
                        if (mDeviceBatchBean.getMap() == null) {
                            mDeviceBatchBean.setMap(new HashMap<String, String>());
                        }
                        for (String tag : Devtags) {
                            mDeviceBatchBean.getMap().put(tag, "0");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Resets the retry count and asks Model to cancel HTTP requests registered with this callback.
     */
    public void clean(){
        failCount=0;
        Model.peekInstance().cancelHttp(this);
    }

    public ArrayList<ServerNotifyBean> getServerMaintenanceBean() {
        return serverMaintenanceList;
    }
    /**
     * 获取维护通知
     */
    public ServerNotifyBean getServerMaintenanceInfo() {
        // Returns the first notice whose model is 1 and that reports isAdvanceNotice; null when no
        // list has arrived or none matches.
        if(serverMaintenanceList!=null){
            for(ServerNotifyBean serverNotifyBean:serverMaintenanceList){
                if(serverNotifyBean.model==1&&serverNotifyBean.isAdvanceNotice()){
                    return serverNotifyBean;
                }
            }
        }
        return null;
    }
    /**
     * 获取服务器通知
     */
    public boolean queryMaintenanceServerInfo() {
        // The language comes from LanguageUtil and is the only field in the body. The result
        // arrives in CallBack under QUERY_SERVER_NOTIFY.
        String language = LanguageUtil.getLanguageToSystemService();

        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            mJson.put("language", language);

            bundle.putString("httpRequest", mJson.toString());

            Message msg_k = Message.obtain(null, EventType.QUERY_SERVER_NOTIFY, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 获取设备批次
     */
    public boolean queryDeviceBatch() {
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            mJson.put("name", StringConstantResource.APP_VENDOR);

            bundle.putString("httpRequest", mJson.toString());

            Message msg_k = Message.obtain(null, EventType.QUERY_DEVICE_BATCH, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 获取设备批次，结果同时发送到指定的 LiveDataBus 频道
     */
    public boolean queryDeviceBatch(String liveBus_tag) {
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            mJson.put("name", StringConstantResource.APP_VENDOR);

            bundle.putString("httpRequest", mJson.toString());
            bundle.putString("liveBus_tag", liveBus_tag);
            Message msg_k = Message.obtain(null, EventType.QUERY_DEVICE_BATCH, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    public ServerNotifyBean getServerNotifyBean() {
        return serverNotifyBean;
    }

    /**
     * Keeps only the first element. A null or empty list throws inside the try, the exception is
     * dropped, and the previous value stays.
     */
    public void setServerNotifyBean(ArrayList<ServerNotifyBean> listSuccessBean) {
        try {
            serverNotifyBean=listSuccessBean.get(0);
        }catch (Exception e){

        }
    }
    /**
     * Replaces the whole list, including with null; getServerMaintenanceInfo searches whatever is
     * stored here.
     */
    public void setServerNotifyBean2(ArrayList<ServerNotifyBean> listSuccessBean) {
        serverMaintenanceList= listSuccessBean;
    }

    public DeviceBatchBean getmDeviceBatchBean() {
        return mDeviceBatchBean;
    }

    public void setmDeviceBatchBean(DeviceBatchBean mDeviceBatchBean) {
        this.mDeviceBatchBean = mDeviceBatchBean;
    }
}
