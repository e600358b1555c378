/*
 * Runs the user-information screen's edits: changing the nickname or avatar, changing the
 * password, uploading an avatar file and cancelling the account. Request methods show the loading
 * view, call a controller or uploader with this presenter as callback, and every server result
 * comes back through CallBack keyed by msg.what. The avatar path is chained: an UPLOAD_FILE
 * success calls editUserInfo with the stored picture. Its EDIT_USER_INFO success saves the
 * returned token, then pushes the nickname or avatar to the Aliyun account profile. Account
 * cancellation chains the same way, from CANCLE_ACCOUNT to DELET_ACCOUNT, which clears stored
 * login data. Shared state is the user bean held by the UserInfoController singleton.
 */
package com.galrafen.yun.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.AliyunUploadFile;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserInfomationPresenter extends BaseFragmentPersenter implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        // msg.obj must be a ParcelablePoolObject. Its Bundle carries the success or error payload
        // plus request-specific extras such as userEditType, nickName and picture.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        int error_code;
        switch (msg.what) {
            case EventType.EDIT_USER_INFO:
                // arg1 of 0 marks a successful request and any other value a failure.
                if (msg.arg1 == 0) {
                    // The success message is the new token, and an empty token is handled as a
                    // failed edit.
                    String success_msg = data.getString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    //成功
                    if (!TextUtils.isEmpty(success_msg)) {
                        //更新单例数据
                        UserInfoController.getInstance().getUserInfoBean().setToken(success_msg);
                        // Writes the token to shared preferences under the current user id as
                        // well, so the stored copy matches the singleton.
                        UserInfoController.getInstance().updataSharedPreferences(UserInfoController.getInstance().getUserInfoBean().getUserId(),success_msg);
                        // 根据标识更新对应的用户信息
                        int userEditType = data.getInt("userEditType");
                        if (userEditType == EventType.EDIT_USER_NAME) {
                            //修改用户昵称
                            String nickName = data.getString("nickName");
                            // The loading view stays up until the Aliyun profile callback
                            // dismisses it.
                            editUserInfoAliyun(nickName);
                        } else if (userEditType == EventType.EDIT_USER_ICON) {
                            //修改用户头像
                            String picture = data.getString("picture");
                            editUserImageAliyun(picture);
                        }
                    } else {
                        MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.EDIT_USER_INFO, 0));
                        msg.arg1 = 1;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_user_info_fail));
                    }
                } else {
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.EDIT_USER_INFO, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_user_info_fail));
                }
                break;
            // Both a failed request and an empty auth code ask the view to redo the password-free
            // login.
            case EventType.EDIT_ALIYUN_USERINFO:
                if (msg.arg1 == 1) {
                    String error_msg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error_msg);
                    MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0));
                } else {
                    AuthCodeBean authCodeBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (TextUtils.isEmpty(authCodeBean.getAuthCode())) {
                        MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.login_oauth_lose));
                    }
                }
                break;
            case EventType.EDIT_USER_PASSWORD:
                // The loading view is dismissed first in this case, whatever the outcome.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.EDIT_USER_PASSWORD, 0));
                if (msg.arg1 == 0) {
                    String success_msg = data.getString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (!TextUtils.isEmpty(success_msg)) {
                        //更新单例数据
                        UserInfoController.getInstance().getUserInfoBean().setToken(success_msg);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.edit_password_success));
                    }else{
                        // Setting arg1 to 1 makes the message forwarded below report failure,
                        // because an empty token was returned.
                        msg.arg1 = 1;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.edit_password_fail));
                    }
                } else {
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    error_code = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    // The toast appends readable text for the server error code from
                    // HttpErrorCodeUtils.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_password_fail) + ":" + HttpErrorCodeUtils.errorCodeToString(error_code));
                }
                // The view receives the original message, and its arg1 is 0 only when a non-empty
                // token came back.
                MessageToView(msg);
                break;
            case EventType.UPLOAD_FILE:
                if (msg.arg1 == 0) {
                    String pictureOSS = data.getString("picture");
                    // Only the uploaded picture key is filled in, and the other fields go as empty
                    // strings. The loading view is left showing for the edit that follows.
                    editUserInfo(EventType.EDIT_USER_ICON,"","",pictureOSS,"","","");
                }else{
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.upload_file_fail));
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.EDIT_USER_INFO, 0));
                }
                break;
            case EventType.CANCLE_ACCOUNT:
                if (msg.arg1 == 0) {
                    // The first cancellation step succeeded, so the account is now deleted on the
                    // app's own server using the current user id and token. That result returns
                    // here as DELET_ACCOUNT.
                    UserInfoController.getInstance().cancleAccountForOur(UserInfoController.getInstance().getUserInfoBean().getUserId(),UserInfoController.getInstance().getUserInfoBean().getToken(),this);
                    // The loading view is reshown under the DELET_ACCOUNT tag so the later dismiss
                    // in that case matches it.
                    MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELET_ACCOUNT, 0));                }else{
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.cancle_account_fail));
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.CANCLE_ACCOUNT, 0));
                }
                break;
            case EventType.DELET_ACCOUNT:
                if (msg.arg1 == 0) {
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DELET_ACCOUNT, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.cancle_account_success));
                    //清空存储的数据
                    PreferenceController.removeTidUid(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN));
                    SharedPreferencesUtils.removeSharedPreferencesKey(StringConstantResource.SHAREDPREFERENCES_NAME,"automatic_login");
                    SharedPreferencesUtils.removeSharedPreferencesKey(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT,"account");
                    SharedPreferencesUtils.removeSharedPreferencesKey(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD,"password");
                    // Tells the MainAcitivty page over the bus that the user is gone.
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.TOKEN_ERROR_USERNULL));

                }else{
                    error_code = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DELET_ACCOUNT, 0));
                    // The raw numeric error code is appended straight after the failure text.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.cancle_account_fail)+error_code);
                }
                break;
        }
    }

    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Cancels the HTTP requests registered with this presenter as their callback.
        Model.peekInstance().cancelHttp(this);
    }

    /**
     * Shows the loading view under the EDIT_USER_INFO tag and sends every field. Unused fields are
     * passed as empty strings and userEditType says which one counts. The result returns to
     * CallBack as EDIT_USER_INFO.
     */
    public void editUserInfo(int userEditType, String aliyunIoT, String userId, String picture, String nickName, String newPassword, String oldPassword){
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.EDIT_USER_INFO,0));
        UserInfoController.getInstance().editUserInfo(userEditType,aliyunIoT,userId,picture,nickName,newPassword,oldPassword,this);
    }

    public void editPasssword(String password,String account){
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.EDIT_USER_PASSWORD,0));
        UserInfoController.getInstance().editPasssword(password,account,this);
    }

    /**
     * Uses the EDIT_USER_INFO loading tag so the upload and the edit after it share one loading
     * indicator. The upload result arrives as UPLOAD_FILE.
     */
    public void uploadFile(String objectKey, String filePath, Uri cameraUri){
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.EDIT_USER_INFO,0));
        AliyunUploadFile.getInstance().uploadFileUserImage(objectKey,filePath,this);
    }

    /**
     * Starts the first of the two cancellation steps, and its result returns as CANCLE_ACCOUNT.
     */
    public void cancleAccount(){
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.CANCLE_ACCOUNT,0));
        UserInfoController.getInstance().cancleAccount(this);
    }

    /**
     * Sets displayName on the Aliyun OpenAccount profile. On success it updates the cached
     * nickname, asks two fragments to refresh over the bus and sends EDIT_USER_INFO to the view.
     */
    private void editUserInfoAliyun(String nickName) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("displayName", nickName);
        OpenAccountSDK.getService(OpenAccountUIService.class).updateProfile(AApplication.getInstance(), params,
                new LoginCallback() {
                    @Override
                    public void onSuccess(OpenAccountSession loginResult) {
                        MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.EDIT_USER_INFO,0));

                        //更新单例数据
                        UserInfoController.getInstance().getUserInfoBean().setUserNick(nickName);
                        //刷新各个相关页面UI
                        ArrayList<String> page = new ArrayList<>();
                        // These page names are the bus keys of the screens that show the user's
                        // name and avatar.
                        page.add("UserInfomationFragment");
                        page.add("PersonalCenterFragment");
                        LiveDataBusController.getInstance().sendBusMessage(page, Message.obtain(null,EventType.UPDATA_USER_INFO));
                        MessageToView(Message.obtain(null,EventType.EDIT_USER_INFO,0));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the server edit and the new token are already saved, but the
                        // cached nickname is left unchanged.
                        MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.EDIT_USER_INFO,0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_user_info_fail));
                    }
                });
    }

    /**
     * Works like editUserInfoAliyun, but sets avatarUrl, using the picture value returned with the
     * EDIT_USER_INFO result.
     */
    private void editUserImageAliyun(String url) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("avatarUrl", url);
        OpenAccountSDK.getService(OpenAccountUIService.class).updateProfile(AApplication.getInstance(), params,
                new LoginCallback() {
                    @Override
                    public void onSuccess(OpenAccountSession loginResult) {
                        MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.EDIT_USER_INFO,0));

                        //更新单例数据
                        UserInfoController.getInstance().getUserInfoBean().setUserAvatarUrl(url);
                        //刷新各个相关页面UI
                        ArrayList<String> page = new ArrayList<>();
                        page.add("UserInfomationFragment");
                        page.add("PersonalCenterFragment");
                        LiveDataBusController.getInstance().sendBusMessage(page, Message.obtain(null,EventType.UPDATA_USER_INFO));
                        MessageToView(Message.obtain(null,EventType.EDIT_USER_INFO,0));

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the cached avatar URL is left as it was.
                        MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.EDIT_USER_INFO,0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_user_info_fail));
                    }
                });

    }
}
