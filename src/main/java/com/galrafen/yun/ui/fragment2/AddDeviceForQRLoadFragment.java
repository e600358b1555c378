/*
 * Shows a waiting screen with a radar animation and a percent counter while a device is bound
 * through a QR token, and reacts to bind results arriving through LiveDataBusController and
 * AddDeviceController, both registered in init and removed in onDestroyView. Any handled result
 * clears isBack, after which back leaves the Wi-Fi add flow instead of being refused. Success
 * refreshes the device list and opens the name editor, failures open the failure screen, and
 * failed or expired tokens are saved in DeviceListController with a ten-minute time value. An
 * expired QR code stops the counter and shows a one-button dialog whose answer reaches
 * selectResult.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForQrLoadLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

public class AddDeviceForQRLoadFragment extends BaseFragment<AddDeviceForQrLoadLayoutBinding>
        implements StandardInterfaceDialogFragment.SelectResult
        , TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AcceptFromController {
    public final static String TAG = "AddDeviceForQRLoadFragment";
    /**
     * Self-rescheduling counter on the main looper: a message with what n shows "n%" and posts n+1
     * after 600 ms, stopping once what reaches 99. Started at 0 by init, it reaches 98% about 59.4
     * s later (99 × 600 ms) and never shows 99% or 100%.
     */
    Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (getViewDataBinding().progress != null) {
                if (msg.what < 99) {
                    getViewDataBinding().progress.setText(msg.what + "%");
                    progressHandler.sendEmptyMessageDelayed(msg.what + 1, 600);
                }
            }
        }
    };

    /**
     * True while no result has arrived; each handled event sets it false.
     */
    boolean isBack;

    /**
     * 二维码时间已经过期
     */
    public void addError() {
        // Pending counter messages are cleared first so a later tick cannot overwrite the timeout
        // text.
        progressHandler.removeCallbacksAndMessages(null);
        String text = mActivity.getResources().getString(R.string.device_scan_code_timeout_qr_code_has_expired);
        getViewDataBinding().progress.setText(text);
        getViewDataBinding().progress.setTextColor(mActivity.getResources().getColor(R.color.red));
        // Request code 0 is ignored by selectResult.
        showDialogFragment(text, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_qr_load_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE_FOR_TOKEN:
                isBack = false;
                if (msg.arg1 == 0) {//成功
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                    AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null,
                            EventType.UPATA_DEVICE_LIST_TO_REQUEST2,
                            DevicePkTypeUtil.isNvrDevice(aliyunDeviceBean.pk) ? 0 : 1, 1));
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                    ((MainAcitivty) mActivity).creatFristEditName((AliyunDeviceBean) msg.obj);
                } else {
                    // msg.obj may be an AliyunDevice_IoTResponseBean. A response coded
                    // ALIYUN_SERVICE_DEVICE_IS_BINDED shows nothing, any other code leaves the
                    // Wi-Fi flow and opens the failure screen, and a missing response or any other
                    // payload type shows a generic failure toast.
                    if (msg.obj instanceof AliyunDevice_IoTResponseBean) {
                        AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                        AliyunIoTResponse mAliyunIoTResponse = mAliyunDevice_IoTResponseBean.getAliyunIoTResponse();
                        if (mAliyunIoTResponse != null) {
                            if (mAliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                ((MainAcitivty) mActivity).addDeviceForWifiExit();
                                ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunIoTResponse, "", "");
                            }
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    } else{
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                    }

                    // Token, productKey and deviceName are read from the request stored under
                    // "AliyunIoTRequest" in the pool object's bundle. A StayAddBean keyed by the
                    // token is then saved with a time value of 600000 ms (10 × 60 × 1000).
                    ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) (msg.obj);
                    AliyunIoTRequest aliyunIoTRequest = parcelablePoolObject.getData().getParcelable("AliyunIoTRequest");
                    String tokenstr = (String) aliyunIoTRequest.getParams().get(StringConstantResource.AILYUN_REQUEST_TOKEN);
                    String ProductKey = (String) aliyunIoTRequest.getParams().get("productKey");
                    String DeviceName = (String) aliyunIoTRequest.getParams().get("deviceName");
                    StayAddBean mStayAddBean = new StayAddBean(tokenstr, ProductKey, DeviceName, DeviceName, 0);
                    mStayAddBean.type = 0;
                    mStayAddBean.tokenstr = tokenstr;
                    mStayAddBean.setTimeLong(10 * 60 * 1000);
                    DeviceListController.getInstance().setStayAddBean(tokenstr, mStayAddBean);
                }
                break;
            case EventType.GET_PK_DN_FOR_TOKEN:
                isBack = false;
                // Only arg1 1 is acted on; msg.obj is then the token string, and its record is
                // saved with empty product key and device name.
                if (msg.arg1 == 1) {//二维码已经失效
                    addError();
                    String mToken = (String) msg.obj;
                    StayAddBean mStayAddBean = new StayAddBean(mToken, "", "", "", 0);
                    mStayAddBean.type = 0;
                    mStayAddBean.tokenstr = mToken;
                    mStayAddBean.setTimeLong(10 * 60 * 1000);
                    DeviceListController.getInstance().setStayAddBean(mToken, mStayAddBean);
                }
                break;
            // Both outcomes leave the Wi-Fi flow before opening the failure screen; account and
            // vendor are filled only on success when bound-user info is present.
            case EventType.GET_DEVICE_BIND_USER_INFO:
                isBack = false;
                if (msg.arg1 == 0) {//成功
                    String account = "";
                    String vendor = "";
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    boolean hasBindedInfo = mAliyunDevice_IoTResponseBean != null && mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean() != null;
                    account = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    vendor = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).addDeviceForWifiExit();
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null
                            , account, vendor);
                } else {
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    ((MainAcitivty) mActivity).addDeviceForWifiExit();
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null
                            , "", "");
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        AddDeviceController.getInstance().addAcceptFromController(this);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_device), this);
        // The radar and the counter start together; isBack is set true last, marking the wait as
        // begun.
        getViewDataBinding().radar.start();
        progressHandler.sendEmptyMessageDelayed(0, 600);
        isBack = true;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: while waiting it only shows a wait toast and returns isBack,
        // which is true; after a result it leaves the Wi-Fi add flow.
        if (!isBack) {
            ((MainAcitivty) mActivity).addDeviceForWifiExit();
            return true;
        } else {
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.adding_devices_distribution_network_wait_patiently));
        }
        return isBack;
    }

    @Override
    public void onDestroyView() {
        // Removing all handler messages ends the counter chain, which would otherwise keep
        // touching the binding after the view is gone.
        progressHandler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        super.onDestroyView();
    }


    @Override
    public void selectResult(boolean flag, int requestCode) {
        // Any answer first triggers the activity's back handling; only flag true also leaves the
        // Wi-Fi flow.
        mActivity.onBackPressed();
        if (flag) {
            ((MainAcitivty) mActivity).addDeviceForWifiExit();
        }
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    /**
     * Creates a new dialog on each call with its cancel button hidden; showNow commits on the
     * child fragment manager immediately, so the dialog is attached before this method returns.
     */
    public void showDialogFragment(String text, int requestCode) {
        StandardInterfaceDialogFragment mStandardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        mStandardInterfaceDialogFragment.hideCanle();
        mStandardInterfaceDialogFragment.initContent(text,
                requestCode,
                true);
        mStandardInterfaceDialogFragment.setInterface(this);
        mStandardInterfaceDialogFragment.showNow(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }
}
