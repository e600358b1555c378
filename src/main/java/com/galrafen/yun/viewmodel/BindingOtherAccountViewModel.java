/*
 * Binds, unbinds and queries third-party accounts for the logged-in user through the app's HTTP
 * Model. Each request method takes a pooled ParcelablePoolObject and builds a JSON body from the
 * current user's id and token plus fields specific to that request. It attaches check values from
 * EncryptionUtil, stores the body under "httpRequest" in the object's Bundle, and sends it with
 * this object as the callback. It then asks "MainAcitivty" to show a loading view. CallBack
 * dismisses that view, then either toasts the error, falling back to a string resource when none
 * is given, or reports success and forwards the result to "BindingOtherAccountFragment".
 */
package com.galrafen.yun.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;

import org.json.JSONObject;

public class BindingOtherAccountViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message msg) {
        // The reply's Bundle holds the error string, the success payload, or the
        // "bindingAccountType" value, depending on the case.
        ParcelablePoolObject parcelablePoolObject =(ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();

        switch (msg.what){
            case EventType.UNBIND_ACCOUNT_FOR_OTHER:

                //取消跳转动画
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW  , EventType.UNBIND_ACCOUNT_FOR_OTHER, 0));
                // Here an arg1 of 1 marks failure, and any other value is treated as success.
                if(msg.arg1 == 1){
                    String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // TextUtils.isEmpty catches both a null and an empty server message, so either
                    // one falls back to the failed_unbind text.
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),TextUtils.isEmpty(errorMsg)?SeeApplication.getResourcesContext().getString(R.string.failed_unbind):errorMsg);
                }else{
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),SeeApplication.getResourcesContext().getString(R.string.unbind_successfully));
                    // The account type is read back under the key that unBinding also writes, so
                    // the fragment learns which binding was removed.
                    String bindingAccountType = data.getString("bindingAccountType");
                    LiveDataBusController.getInstance().sendBusMessage("BindingOtherAccountFragment",
                            Message.obtain(null, EventType.UNBIND_ACCOUNT_FOR_OTHER  , 0, 0,bindingAccountType));
                    }


                break;
            case EventType.BIND_ACCOUNT_FOR_OTHER:
                //取消跳转动画
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW  , EventType.BIND_ACCOUNT_FOR_OTHER, 0));
                // Same failure rule as the unbind case, with binding_failed as the fallback text.
                if(msg.arg1 == 1){
                    String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),TextUtils.isEmpty(errorMsg)?SeeApplication.getResourcesContext().getString(R.string.binding_failed):errorMsg);
                }else{
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),SeeApplication.getResourcesContext().getString(R.string.bind_successfully));
                    // The loginType that binding stored under this key tells the fragment which
                    // account was just bound.
                    String bindingAccountType = data.getString("bindingAccountType");
                    LiveDataBusController.getInstance().sendBusMessage("BindingOtherAccountFragment",
                            Message.obtain(null, EventType.BIND_ACCOUNT_FOR_OTHER  , 0, 0,bindingAccountType));
                    }
                break;
            case EventType.IS_BIND_OTHER_ACCOUNT:
                //取消跳转动画
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW  , EventType.IS_BIND_OTHER_ACCOUNT, 0));
                // In this case success is tested first; the Parcelable payload goes to the
                // fragment unchanged, and its type is not checked here.
                if(msg.arg1 != 1){
                    Parcelable successMsg = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("BindingOtherAccountFragment",
                            Message.obtain(null, EventType.IS_BIND_OTHER_ACCOUNT  , 0, 0,successMsg));
                }else{
                    String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),TextUtils.isEmpty(errorMsg)?SeeApplication.getResourcesContext().getString(R.string.failed_obtain_third_party_account_binding_information):errorMsg);
                }
            default:
                break;
        }
    }

    /**
     * 解绑第三方账号
     * @param loginType
     */
    public void unBinding(String loginType){
        try {
            // The request object comes from the Model's pool, and its Bundle carries the outgoing
            // body together with extra values.
            ParcelablePoolObject  parcelablePoolObject= Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            // The values sent in the body (login type, user id, token) go in this order to
            // httParameterMd5, which returns the random "state" string and the "encode" check
            // value sent with them.
            ArrayList<String> parameterList = new ArrayList<String>();
            parameterList.add(loginType);
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().userId);
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().token);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().userId);
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().token);
            jsonObject.put("loginType",loginType);
            jsonObject.put("state",parameterVerifyBean.randomIndexString);
            jsonObject.put("encode",parameterVerifyBean.md5VerifyString);
            // The body travels as a string under "httpRequest" inside the pooled object's Bundle.
            data.putString("httpRequest",jsonObject.toString());
            // Stored next to the body under the key CallBack reads, to report which account type
            // was unbound.
            data.putString("bindingAccountType",loginType);
            // The event type set as what is the CallBack case that handles this reply.
            Message msg = Message.obtain(null, EventType.UNBIND_ACCOUNT_FOR_OTHER, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg,this);
            //打开跳转动画
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW , EventType.UNBIND_ACCOUNT_FOR_OTHER, 0));
        }catch (Exception e){

        }

    }

    /**
     * 绑定第三方账号返回code
     * 绑定第三方账号
     * @param loginType
     */
    public void binding(String loginType,String code,String appId){
        try {

            ParcelablePoolObject  parcelablePoolObject= Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            // Here the check list holds five values in order: login type, code, app id, user id
            // and token, and each of them is also placed in the body.
            ArrayList<String> parameterList = new ArrayList<String>();
            parameterList.add(loginType);
            parameterList.add(code);
            parameterList.add(appId);
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().userId);
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().token);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().userId);
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().token);
            jsonObject.put("loginType",loginType);
            jsonObject.put("appId",appId);
            jsonObject.put("code",code);
            jsonObject.put("state",parameterVerifyBean.randomIndexString);
            jsonObject.put("encode",parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest",jsonObject.toString());
            // CallBack reads this key on success to tell the fragment which account type was
            // bound.
            data.putString("bindingAccountType",loginType);
            Message msg = Message.obtain(null, EventType.BIND_ACCOUNT_FOR_OTHER, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg,this);
            //打开跳转动画
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW , EventType.BIND_ACCOUNT_FOR_OTHER, 0));
        }catch (Exception e){

        }

    }
    /**
     * 查询第三方账号绑定情况
     *
     */
    public void isBinding(){
        try {
            ParcelablePoolObject  parcelablePoolObject= Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> parameterList = new ArrayList<String>();
            // The "1" appended after id and token matches the isAndroid body field, so the check
            // values cover it too.
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().userId);
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().token);
            parameterList.add("1");//是否是APP
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().userId);
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().token);
            jsonObject.put("isAndroid","1");//是否是APP
            jsonObject.put("state",parameterVerifyBean.randomIndexString);
            jsonObject.put("encode",parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest",jsonObject.toString());
            // The reply arrives in CallBack's IS_BIND_OTHER_ACCOUNT case, which forwards the
            // success payload to the fragment.
            Message msg = Message.obtain(null, EventType.IS_BIND_OTHER_ACCOUNT, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg,this);
            //打开跳转动画
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW , EventType.IS_BIND_OTHER_ACCOUNT, 0));
        }catch (Exception e){

        }

    }


    /**
     * Holds no view state, so nothing needs clearing when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }
}
