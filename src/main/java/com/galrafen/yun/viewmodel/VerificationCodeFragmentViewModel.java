/*
 * Requests a verification-code token from the server and stores it. getVerificationCodeToken signs
 * code, scene, a timestamp in seconds and hash through EncryptionUtil. It packs them as JSON into
 * a pooled request object and sends it through Model, with this view model as the callback, while
 * showing a loading view on the main activity. CallBack hides that view and, on success, saves the
 * token in shared preferences keyed by its scene and forwards it to VerificationCodeFragment. On
 * error it shows a toast and forwards only error code 1056.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.VerificationCodeTokenInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.fragment2.VerificationCodeFragment;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VerificationCodeFragmentViewModel extends BaseFragmentViewModel implements HttpResultCallBack {


    public void getVerificationCodeToken(String code, String scene, String hash) {
        try {
            // The request JSON travels in this pooled object's bundle under "httpRequest".
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            JSONObject jsonObject;
            // The clock is read once, so the signed list and the tn field hold the same seconds
            // value; for example, 123456789 ms becomes 123456.
            int timestamp =(int) (System.currentTimeMillis()/1000);
            Bundle data = poolObject.getData();
            jsonObject = new JSONObject();
            // The list order is code, scene, timestamp as text, then hash, which is the order
            // EncryptionUtil receives.
            List encryptionParameter = new ArrayList<>();
            encryptionParameter.add(code);
            encryptionParameter.add(scene);
            encryptionParameter.add(timestamp + "");
            encryptionParameter.add(hash);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(encryptionParameter);
            jsonObject.put("code", code);
            jsonObject.put("scene", scene);
            jsonObject.put("tn", timestamp);
            jsonObject.put("hash", hash);
            // state and encode come from the EncryptionUtil result and are sent alongside the
            // plain fields they were computed from.
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_TOKEN, 1, 0, poolObject);
            // Loading is shown just before the request is sent; an exception thrown before this
            // line is swallowed and skips both the loading view and the request.
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_TOKEN, 0));
            Model.peekInstance().request(message, this);
        } catch (Exception e) {
        }
    }

    /**
     * Keeps no state, so nothing is cleared.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what) {
            // verification code token
            case EventType.GET_VERIFICATION_CODE_TOKEN: {
                // Loading is hidden first, so it goes away on both outcomes.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_TOKEN, 0));
                if (msg.arg1 == 0) {
                    VerificationCodeTokenInfoBean tokenInfoBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // When the success bean is null, nothing is stored or posted.
                    if (tokenInfoBean != null) {
                        // The token is stored with the scene name as its key, so tokens for
                        // different scenes are kept apart.
                        SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, tokenInfoBean.getScene(), tokenInfoBean.getToken());
                        LiveDataBusController.getInstance().sendBusMessage(VerificationCodeFragment.TAG, Message.obtain(null,
                                EventType.GET_VERIFICATION_CODE_TOKEN, 0, 0, tokenInfoBean));
                    }
                } else {
                    // The error payload may be a plain String or an AliyunIoTResponse, so its type
                    // is checked before the toast text is chosen.
                    Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String)
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    else
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    // Bundle.getInt yields 0 when the key is absent. Only code 1056 is passed on
                    // to the fragment, as arg1 1 and arg2 1056; any other code ends with the
                    // toast.
                    int errorCode = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    if (errorCode == 1056)
                        LiveDataBusController.getInstance().sendBusMessage(VerificationCodeFragment.TAG, Message.obtain(null,
                                EventType.GET_VERIFICATION_CODE_TOKEN, 1, errorCode));
                }
            }
            break;
        }
    }
}
