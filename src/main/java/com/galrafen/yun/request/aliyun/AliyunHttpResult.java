/*
 * Adapts one Aliyun IoT API call to the app's Message-based callback. The two-argument constructor
 * reads the AliyunIoTRequest from the pool object in msg.obj and builds mIoTRequest.
 * YunRequestUtils then registers this instance in its map and sends the request. When onResponse
 * or onFailure fires, the result goes into the same pool object's bundle, with arg1 as the error
 * flag. callBack then unregisters this instance and posts to the main thread, where the callback
 * runs and the pool object is freed. Once callBack is null, for example after a cancel, both SDK
 * callbacks do nothing.
 */
package com.galrafen.yun.request.aliyun;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.presenter.DeviceConfigForAIPersenter;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.ApiException;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AliyunHttpResult implements IoTCallback {

    public Message msg;
    /**
     * Null means the request was already delivered or cancelled. onResponse and onFailure check
     * this before doing anything.
     */
    public HttpResultCallBack callBack;
    /**
     * Stays null when the bundle holds no AliyunIoTRequest, and httpHelp then refuses to send.
     */
    public IoTRequest mIoTRequest;

    /**
     * Builds no IoTRequest, so a result created this way is rejected by httpHelp.
     */
    public AliyunHttpResult(Message msg) {
        this.msg = msg;
    }

    public AliyunHttpResult(Message msg, HttpResultCallBack callBack) {
        this.msg = msg;
        this.callBack = callBack;
        //创建IOT请求对象Request
        creatIoTRequest();
    }

    /**
     * msg.obj is cast to ParcelablePoolObject, so any other type throws ClassCastException here.
     * Only non-null or non-empty fields are copied, and the rest keep the builder's defaults.
     */
    private void creatIoTRequest(){
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        AliyunIoTRequest request = poolObject.getData().getParcelable("AliyunIoTRequest");
        if (request == null){
            return;
        }
        //创建IOTRequest请求
        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        if (request.getScheme() != null)
            requestBuilder.setScheme(request.getScheme());
        if (!TextUtils.isEmpty(request.getAPIVersion()))
            requestBuilder.setApiVersion(request.getAPIVersion());
        if (!TextUtils.isEmpty(request.getHost()))
            requestBuilder.setHost(request.getHost());
        if (!TextUtils.isEmpty(request.getPath()))
            requestBuilder.setPath(request.getPath());
        if (request.getAuthType() != null)
            requestBuilder.setAuthType(request.getAuthType());
        if (request.getParams() != null)
            requestBuilder.setParams(request.getParams());
        //Build
        mIoTRequest = requestBuilder.build();
    }

    private void formatMsg(Message msg, AliyunIoTResponse response) {
        // Any code other than 200 counts as an error. For example, 401 stores the whole response
        // under the error key with arg1 = 1.
        if (response.getCode() != 200) {
            formatErrorMsg(msg, response);
        } else {
            formatSuccessMsg(msg, response);
        }
        callBack(msg);
    }

    public void callBack(final Message data) {
        try {
            // Unregisters before posting, so a cancel made after this point no longer finds the
            // entry.
            YunRequestUtils.getIntance().removeMsg(this);
            // A main-looper Handler makes CallBack run on the UI thread, whatever thread the SDK
            // reported on.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() { //运行在UI线程的Handler
                @Override
                public void run() {
                    if (AliyunHttpResult.this.callBack != null) {
                        try {
                            AliyunHttpResult.this.callBack.CallBack(data);
                            // Clearing callBack makes any later delivery posted for this instance
                            // skip both the callback and a second free of the same pool object.
                            AliyunHttpResult.this.callBack = null;
                            ParcelablePoolObject poolObject = (ParcelablePoolObject) data.obj;
                            Model.peekInstance().freePoolObject(poolObject);
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Reached when unregistering or posting throws. No Runnable will free the pool object
            // then, so it is returned here.
            ParcelablePoolObject poolObject = (ParcelablePoolObject) data.obj;
            Model.peekInstance().freePoolObject(poolObject);
        }
    }

    public void formatErrorMsg(Message msg, AliyunIoTResponse data) {
        // arg1 = 1 marks an error and arg1 = 0 marks success. A response error leaves arg2
        // untouched.
        msg.arg1 = 1;
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        poolObject.getData().putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, data);
    }

    public void formatErrorMsg(Message msg, String errorStr) {
        msg.arg1 = 1;
        // arg2 = -1 marks a failure described by a string rather than by a server response.
        // onFailure may override it to 2.
        msg.arg2 = -1;
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        poolObject.getData().putString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, errorStr);
    }

    public void formatSuccessMsg(Message msg, AliyunIoTResponse data) {
        msg.arg1 = 0;
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        poolObject.getData().putParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, data);
    }

    @Override
    public void onFailure(IoTRequest request, Exception e) {
        if (callBack != null) {
            String errorMsg = ApiException.whatException(e);
            formatErrorMsg(msg, errorMsg);
            // arg2 becomes 2 only when all three hold: the message is UNBIND_ACCOUNT_DEVICE, the
            // callback is a DeviceConfigForAIPersenter, and isReset accepts the exception
            // (HttpException with code 403, 408, 500, 502 or 503).
            if (msg.what == EventType.UNBIND_ACCOUNT_DEVICE
                    && callBack instanceof DeviceConfigForAIPersenter
                    && ApiException.isReset(e)) {
                msg.arg2 = 2;
            }
            callBack(msg);
        }
    }

    @Override
    public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
        if (callBack != null) {
            // Converts the SDK response into the parcelable AliyunIoTResponse so it can be stored
            // in the bundle.
            AliyunIoTResponse response = AliyunIoTResponse
                    .IoTResponseToAliyunIoTResponse(ioTResponse);
            formatMsg(msg, response);
        }
    }
}
