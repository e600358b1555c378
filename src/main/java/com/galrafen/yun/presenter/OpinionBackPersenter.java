/*
 * Submits user feedback through UserInfoController and reports the outcome. The view gets a
 * FEED_BACK message, and the user gets a toast made from localized resource strings.
 * sendFeedbackInfo shows a loading view, which CallBack dismisses before checking the result.
 * onDestory cancels any request still pending for this presenter.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

/**
 * Presenter for the feedback screen; it also serves as the HTTP callback for its own request.
 */
public class OpinionBackPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    public void sendFeedbackInfo(String classification, String content, String contact, String listPic) {
        UserInfoController.getInstance().sendFeedbackInfo(classification, content, contact, listPic, this);
        // The loading view is tagged FEED_BACK so that the dismiss in CallBack matches it.
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.FEED_BACK, 0));
    }

    @Override
    public void CallBack(Message msg) {
        // Assumes msg.obj is always a ParcelablePoolObject, as the other presenters do.
        ParcelablePoolObject resultObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = resultObject.getData();
        switch (msg.what) {
            case EventType.FEED_BACK:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    // arg1 0 tells the view the submission succeeded; the success toast joins the
                    // feedback and success strings.
                    MessageToView(Message.obtain(null, EventType.FEED_BACK, 0, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.feedback) + SeeApplication.getResourcesContext().getResources().getString(R.string.success));
                } else {
                    String ret = "";
                    // A positive error code is translated by HttpErrorCodeUtils; otherwise the
                    // server's error message string is used as the reason.
                    if (bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0) {
                        ret = HttpErrorCodeUtils.errorCodeToString(bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        ret = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // arg1 1 marks failure; the toast then appends the reason after a colon.
                    MessageToView(Message.obtain(null, EventType.FEED_BACK, 1, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.feedback) + SeeApplication.getResourcesContext().getResources().getString(R.string.failed) + ":" + ret);
                }
                break;
            default:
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
        // The base class cleanup runs first, then pending requests for this presenter are
        // cancelled.
        super.onDestory();
        Model.peekInstance().cancelHttp(this);
    }
}
