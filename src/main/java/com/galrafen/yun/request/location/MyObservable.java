/*
 * Abstract RxJava Observer base that records a request's outcome in the Message the request was
 * built with. The format methods set arg1 and write into the Bundle of the ParcelablePoolObject
 * held in msg.obj, so that object must be present for them to work. callBack then removes the
 * observer from HttpUtil2's map, hands the message to the HttpResultCallBack if one is set, and
 * returns the pool object to Model. onSubscribe collects the Disposable into mComDis so that
 * cancellation can clear it. onError reports the exception, marks arg2 when ApiException asks for
 * a reset, and delivers a failure message.
 */
package com.galrafen.yun.request.location;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.HttpErrorCodeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 设置成功失败的消息
 */
public abstract class MyObservable<T> implements HttpResultFailed, Observer<T> {

    public static  final  String TAG = "MyObservable";
    public Message msg;
    public HttpResultCallBack callBack;
    /**
     * Holds this request's subscription; it is cleared by the first onNext, by onError, or by
     * HttpUtil2.cancelHttp.
     */
    public CompositeDisposable mComDis = new CompositeDisposable();

    public MyObservable(Message msg) {
        this.msg = msg;
    }

    public MyObservable(Message msg, HttpResultCallBack callBack) {
        this.msg = msg;
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mComDis.add(d);
    }


    /**
     * Builds a multi-line report (exception type and detail, then msg.what, user id, app version
     * and device model) and sends it to CrashReportBuglyUtil; every exception is swallowed so
     * reporting never interrupts delivery of the error.
     */
    private void formatReportExeption(Throwable t) {
        try {
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            // Stays empty when no user info is loaded.
            String userId = "";
            if (userInfoBean != null)
                userId = userInfoBean.getUserId();
            StringBuilder sb = new StringBuilder();
            sb.append(" http exeption");
            if (t instanceof HttpException) {
                HttpException err = (HttpException) t;
                sb.append(": httpException code=" + err.code() + "\n" + t.getMessage());
            } else if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException) {
                // 解析异常不附加详细信息
            } else if (t instanceof ConnectException) {
                sb.append(": ConnectException \n" + t.getMessage());
            } else if (t instanceof SocketTimeoutException) {
                sb.append(": SocketTimeoutException \n" + t.getMessage());
            } else {
                sb.append(": Exception \n" + t.getMessage());
            }
            // Parse exceptions add no detail, so their report is just the " http exeption" line
            // followed by these lines.
            sb.append("\n" + msg.what);
            sb.append("\n" + userId);
            try {
                // The version lookup has its own try, so if it fails the report is still sent,
                // only without the version and model lines.
                PackageInfo info = SeeApplication.getMyApplication().getPackageManager().getPackageInfo(StringConstantResource.LOCAL_FILE_ADDRESS, 0);
                sb.append("\n" + info.versionName);
                sb.append("\n" + android.os.Build.MODEL);
            } catch (Exception e) {
            }
            CrashReportBuglyUtil.exceptionReport(sb.toString());

        } catch (Exception e) {

        }
    }

    public void callBack(Message msg){
        // The observer leaves HttpUtil2's map before the callback runs, whether or not a callback
        // is set.
        HttpUtil2.getIntance().removeMsg(this);

        if(this.callBack!=null){
            this.callBack.CallBack(msg);
        }
        // The pool object is freed only after the callback returns, so the callback reads results
        // while they are still present; a cast failure or any exception from freeing is ignored.
        try {
            Model.peekInstance().freePoolObject((ParcelablePoolObject) msg.obj);
        }catch (Exception e){

        }
    }

    /**
     * Stores the code, then replaces error_msg with HttpErrorCodeUtils text when that text is
     * non-empty, so a code with known text overrides the server's message.
     */
    public void formatErrorMsg(Message msg, int error_code,String error_msg) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_FAILED;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        bundle.putInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE, error_code);
        bundle.putString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, error_msg);
        // Empty or null text from the lookup leaves the caller's error_msg in place.
        String errorStr = HttpErrorCodeUtils.errorCodeToString(error_code);
        if (!TextUtils.isEmpty(errorStr)) {
            bundle.putString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, errorStr);
        }
    }

    /**
     * Sets only the message; error_code is not written here.
     */
    public void formatErrorMsg(Message msg, String errorMsg) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_FAILED;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        bundle.putString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, errorMsg);
    }

    public <T extends Parcelable> void formatSuccessMsg(Message msg, T entryQRCode) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        bundle.putParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, entryQRCode);
    }

    public void formatSuccessMsg(Message msg, String json) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        // A null string is stored as "" so readers of the key never get null.
        bundle.putString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, json==null?"":json);
    }

    public void formatSuccessMsg(Message msg, JsonElement json) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        // The JSON tree is stored in its serialized text form, the same type as the String
        // overload.
        bundle.putString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, json==null?"":json.toString());
    }

    /**
     * Takes a raw ArrayList; putParcelableArrayList expects its elements to be Parcelable.
     */
    public <T extends ArrayList> void formatSuccessMsg(Message msg, T objectList) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;//执行动作1-
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        bundle.putParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG,objectList);
    }

    @Override
    public void onError(Throwable e) {
        // The subscription is cleared before the failure is reported and delivered.
        mComDis.clear();
        String errorStr = ApiException.whatException(e);
        formatReportExeption(e);
        // arg2 is written only for reset errors; otherwise it keeps whatever the caller set.
        if(ApiException.isReset(e)){
            msg.arg2 = HttpTypeSource.REQUEST_RESET_HTTP;
        }
        formatErrorMsg(msg,errorStr);
        callBack(msg);
    }

    /**
     * Completion delivers nothing; a result reaches the callback only through onNext handling or
     * onError.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        // This base method only clears the subscription after the first item; it formats nothing
        // and calls no callback.
        mComDis.clear();
    }
}
