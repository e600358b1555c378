/*
 * Binds a device found by search and retries failed attempts on a timer; only success is reported,
 * on the "AddForSearchDevice" bus channel. Both bindDevice4Search overloads skip devices the
 * controller already lists; otherwise they start a bind with this object as the callback. A failed
 * BIND_DEVICE_BY_SEARCH reply schedules another attempt on retryHandler three seconds later, with
 * the fail count raised by one. clearDataFor0nDestroyView drops any attempts still pending.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.SearchDnBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AddDeviceForSearchDeviceViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view model. It holds every pending retry.
     */
    Handler retryHandler = new Handler();

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.BIND_DEVICE_BY_SEARCH:
                AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) bundle.getParcelable("AliyunDeviceBean");
                if (msg.arg1 == 0) {
                    SearchDnBean searchDnBean = new SearchDnBean();
                    searchDnBean.setDn(aliyunDeviceBean.dn);
                    searchDnBean.setMsg(SeeApplication.getResourcesContext().getResources().getString(R.string.search_lan_string17));
                    // The original what and arg1 (0) are passed through, with the device name and
                    // a fixed success string in a SearchDnBean.
                    LiveDataBusController.getInstance().sendBusMessage("AddForSearchDevice", Message.obtain(null, msg.what, msg.arg1, 0, searchDnBean));
                } else {
                    // Bundle.getInt gives 0 when the key is absent.
                    int failCount = bundle.getInt("ailyun_request_failcount");
                    AliyunDeviceBean aliyunDevice = (AliyunDeviceBean) bundle.getParcelable("AliyunDeviceBean");
                    String nickName = bundle.getString("nickName");
                    AliyunIoTResponse aliyunIoTResponse = null;
                    Object errorObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    int errorCode = -1;
                    if (errorObject instanceof AliyunIoTResponse) {
                        aliyunIoTResponse = (AliyunIoTResponse)errorObject;
                        errorCode = aliyunIoTResponse.getCode();
                    }
                    // Retries stop silently, with nothing posted, once the count reaches 3 or on
                    // either of these two codes. For example, a reply with count 2 schedules an
                    // attempt with retryNum 3, and a reply with count 3 ends the chain. A String
                    // error leaves errorCode at -1 and does not stop retries.
                    if (failCount >= 3 || errorCode == 6618 || errorCode == 6221) {
                        return;
                    }
                    retryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the four-argument overload, so a device the controller now
                            // lists ends the chain at the existence check.
                            bindDevice4Search(aliyunDevice, nickName, EventType.BIND_DEVICE_BY_SEARCH, failCount + 1);
                        }
                    }, 3000);
                }
                break;
        }
    }

    /**
     * Starting call. It behaves like the overload below with retryNum 0.
     */
    public void bindDevice4Search(AliyunDeviceBean aliyunDevice, String nickName, int what) {
        if (DeviceListController.getInstance().checkDeviceIsExist(aliyunDevice.dn, aliyunDevice.pk)) {
            return;
        }
        DeviceListController.getInstance().bindDevice4Search(aliyunDevice, nickName, what, 0, this);
    }

    public void bindDevice4Search(AliyunDeviceBean aliyunDevice, String nickName, int what, int retryNum) {
        if (DeviceListController.getInstance().checkDeviceIsExist(aliyunDevice.dn, aliyunDevice.pk)) {
            return;
        }
        DeviceListController.getInstance().bindDevice4Search(aliyunDevice, nickName, what, retryNum, this);
    }

    @Override
    public void clearDataFor0nDestroyView() {
        // A null token matches everything, so every queued retry is removed and no bind fires
        // after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
    }
}
