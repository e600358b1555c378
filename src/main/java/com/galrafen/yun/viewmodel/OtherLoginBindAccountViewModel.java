/*
 * Makes the three requests an account-binding screen needs: a verification code, the bind itself,
 * and verification image info. Each request passes this object as the callback. CallBack turns
 * each result into a bus message for OtherLoginBindAccountFragment, except that an image-info
 * failure becomes a toast. When image info arrives, it is saved to shared preferences before the
 * fragment is notified.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;

import org.json.JSONObject;

public class OtherLoginBindAccountViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        // In every case below, msg.arg1 of 0 means success; the bundle holds either an error code
        // and message or a parcelable success payload.
        ParcelablePoolObject poolObject = (ParcelablePoolObject)msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what){
            case EventType.GET_VERIFICATION_CODE_V4:
                if (msg.arg1 != 0) {
                    int errorCode = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    String errorMessage = "";
                    // A positive error code is mapped to text, and zero or a negative code falls
                    // back to the server's message. For example, code 0 with a message uses that
                    // message as it is.
                    if (errorCode > 0) {
                        errorMessage = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorMessage = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // The failure message carries arg1 1, arg2 the raw error code, and an obj
                    // built from the localized get-verification-code and failed strings, a colon
                    // and the error text.
                    LiveDataBusController.getInstance().sendBusMessage( "OtherLoginBindAccountFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_V4, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE), SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code) + SeeApplication.getResourcesContext().getResources().getString(R.string.failed) + ":" + errorMessage));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage( "OtherLoginBindAccountFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_V4, 0, 0,SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code) + SeeApplication.getResourcesContext().getResources().getString(R.string.success)));
                }
                break;
            case EventType.BIND_ACCOUNT:
                if(msg.arg1 != 0){
                    // Bind results pass the raw error message or the success parcelable to the
                    // fragment without mapping error codes.
                    LiveDataBusController.getInstance().sendBusMessage("OtherLoginBindAccountFragment", Message.obtain(null, EventType.BIND_ACCOUNT, 1, 0, data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG)));
                }else{
                    LiveDataBusController.getInstance().sendBusMessage("OtherLoginBindAccountFragment", Message.obtain(null, EventType.BIND_ACCOUNT, 0, 0, data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                }
                break;
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                // The main activity's loading view is hidden first, so it closes on every outcome,
                // including the early return below.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if(msg.arg1 != 0){
                    int errorCode = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    String errorMessage = "";
                    if(errorCode > 0){
                        errorMessage = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    }else{
                        errorMessage = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), errorMessage);
                }else{
                    VerificationCodeImageInfoBean verificationCodeImageInfoBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(verificationCodeImageInfoBean == null){
                        // A success without a payload ends here without notifying the fragment.
                        return;
                    }

                    // Stores hash and URL as one string joined by FILE_NAME_INTERVAL under the key
                    // imageInfo, so reading it back needs a split on the same separator.
                    SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo", verificationCodeImageInfoBean.getHash() + FileNameUtils.FILE_NAME_INTERVAL + verificationCodeImageInfoBean.getUrl());
                    LiveDataBusController.getInstance().sendBusMessage("OtherLoginBindAccountFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0, 0, null));
                }
            default:
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }


    /**
     * Delegates to the controller with this object as the callback; the returned boolean is
     * whatever the controller returns.
     */
    public boolean getVerificationCodeForRegister(String account, String isoCode, String nameCode, String loginPassword){
        return UserInfoController.getInstance().getVerificationCodeForRegisterV4(account, isoCode, nameCode, loginPassword, this);
    }

    /**
     * 绑定账号
     */
    public boolean bindAccount(String account, String verifyCode, String phoneCode, String isoCode, String loginType, String openId){
        boolean isSuccess = false;
        try{
            // Takes a pooled object from Model; the request JSON is written into its bundle under
            // the key httpRequest.
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject params = new JSONObject();
            // The list given to the signature helper runs account, verifyCode, isoCode, loginType,
            // phoneCode, openId, which differs from the order of the JSON puts; the helper
            // receives the list in this order.
            ArrayList<String> verifyKey = new ArrayList<>();
            verifyKey.add(account);
            verifyKey.add(verifyCode);
            verifyKey.add(isoCode);
            verifyKey.add(loginType);
            verifyKey.add(phoneCode);
            verifyKey.add(openId);

            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(verifyKey);
            params.put("account", account);
            params.put("isoCode", isoCode);
            params.put("verifyCode", verifyCode);
            params.put("phoneCode", phoneCode);
            params.put("loginType", loginType);
            params.put("openId", openId);

            // state and encode come from the helper's result, built from the same six values
            // placed in params above.
            params.put("state", parameterVerifyBean.randomIndexString);
            params.put("encode", parameterVerifyBean.md5VerifyString);

            data.putString("httpRequest", params.toString());

            Message message = Message.obtain(null, EventType.BIND_ACCOUNT, 1, 0, poolObject);
            Model.peekInstance().request(message, this);
            // True only means the request was handed to Model; the server's answer arrives later
            // in CallBack under BIND_ACCOUNT. Any exception while the request is built makes the
            // method return false.
            isSuccess = true;
        }catch (Exception e){
        }

        return isSuccess;
    }

    /**
     * Sends the image-info request without adding parameters to the bundle; its result arrives in
     * CallBack under GET_VERIFICATION_CODE_IMAGE_INFO.
     */
    public void getVerificationImageInfo(){
        ParcelablePoolObject peekInstancer = Model.peekInstance().getPoolObject();
        Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 1, 0, peekInstancer);
        Model.peekInstance().request(message, this);
    }
}
