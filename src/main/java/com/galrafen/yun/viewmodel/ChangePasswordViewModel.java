/*
 * Drives a password reset: it asks for a verification code for an account, fetches the
 * verification image info, and submits a new password. Each request passes this object as its
 * result callback. CallBack turns each outcome into a bus message for "ChangePasswordFragment",
 * except image-info failures, which are shown as a toast. Successful image info is written to
 * shared preferences instead of being put in the message. Error text uses a mapped string when the
 * error code is positive and otherwise falls back to the server's message.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AndroidDes3Util;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class ChangePasswordViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override    //请求结果回调
    public void CallBack(Message msg) {
        // The message object is cast to ParcelablePoolObject, and every case reads its result
        // fields from this bundle.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.USER_RESET_PASSWORD: //修改密码结果
                // An arg1 of 0 means success; any other value is treated as failure. On success
                // the fragment gets arg1 0 and the localized "reset password" and "success"
                // strings joined together.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("ChangePasswordFragment", Message.obtain(null, EventType.USER_RESET_PASSWORD, 0, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.reset_password) + SeeApplication.getResourcesContext().getResources().getString(R.string.success)));
                } else {
                    String error = null;
                    // A positive code takes priority, so a code of 1003 is mapped through
                    // HttpErrorCodeUtils. A code of 0 or less uses the raw message string instead,
                    // and Bundle.getInt returns 0 when the key is absent.
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0){
                        error = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    }else {
                        error =data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // A failure is sent with arg1 1 and the text "<reset password><failed>:"
                    // followed by the error.
                    LiveDataBusController.getInstance().sendBusMessage("ChangePasswordFragment", Message.obtain(null, EventType.USER_RESET_PASSWORD, 1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.reset_password) + SeeApplication.getResourcesContext().getResources().getString(R.string.failed) +":"+ error));
                }
                break;
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO: //获取验证码信息
                // The "MainAcitivty" loading view is dismissed before the outcome is checked. Its
                // arg1 names this request, so the view closes on both success and failure.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0));
                if (msg.arg1 == 0) {
                    VerificationCodeImageInfoBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // If the bean is missing, handling stops here: nothing is stored and the
                    // fragment gets no message.
                    if (bean == null)
                        return;
                    //获取验证码成功，保存到本地
                    SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo", bean.getHash()+ FileNameUtils.FILE_NAME_INTERVAL+bean.getUrl());
                    LiveDataBusController.getInstance().sendBusMessage("ChangePasswordFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0, 0,null));

                }
                else{
                    // Uses the same code-or-message rule as the reset case, but the error goes
                    // straight to a toast and the fragment is not told.
                    String error = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0 ? HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)):data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),error);
                }
                break;
            case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD:  //验证码获取结果
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("ChangePasswordFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code) + SeeApplication.getResourcesContext().getResources().getString(R.string.success)));
                } else {
                    String error = null;
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0){
                        error = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    }else {
                        error =data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // Unlike a reset failure, arg2 here carries the raw error code, so the
                    // fragment can react to a specific code as well as show the text.
                    LiveDataBusController.getInstance().sendBusMessage("ChangePasswordFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE), SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code) + SeeApplication.getResourcesContext().getResources().getString(R.string.failed) +":"+ error));
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    public boolean getVerificationCode(String account) {
        // Returns the controller's boolean. This object is passed as the callback that receives
        // the outcome.
        return UserInfoController.getInstance().getVerificationCodeForResetPassword(account, this);
    }

    /**
     * 修改密码
     */
    public boolean resetPassword(String account, String password, String verificationCode) {
        //密码加密后再做URL编码
        String encryptionPassword =  AndroidDes3Util.encodeBase1_2(password);
        // The encoded password is URL-encoded after encryption, so the value that is sent is safe
        // to put in a URL.
        encryptionPassword = AndroidDes3Util.toURLEncoded(encryptionPassword);
        // If the encrypted and encoded password is empty, the method returns false and no request
        // is made.
        if (TextUtils.isEmpty(encryptionPassword))
            return false;
        // The account and verification code are passed unchanged; only the password is
        // transformed.
        return UserInfoController.getInstance().resetPassword(account, encryptionPassword, verificationCode, this);
    }

    /**
     * 获取验证码信息(展示的验证码图片)
     */
    public void getVerificationImageInfo() {
        // The request message carries the image-info event type, arg1 1, and a pooled object from
        // Model. CallBack handles the same event type, dismisses the loading view and stores the
        // result.
        Message msg = Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 1, 0, Model.peekInstance().getPoolObject());
        Model.peekInstance().request(msg, this);
    }
}
