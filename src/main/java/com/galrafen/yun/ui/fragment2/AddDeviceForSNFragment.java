/*
 * Lets the user type a device key and add it to the account: the trimmed text must be non-empty,
 * and is then passed to the shared AddDeviceController singleton. Results come back into
 * handleMessage through the LiveDataBus registration made under TAG. On success it tells
 * "DeviceListNewFragment" to refresh, then closes the add screens or opens a naming screen. On
 * failure it shows a failure screen or a toast. init registers both the bus callback and the
 * controller listener, and onDestroyView removes both, so the two calls must stay paired.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForSnLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AddDeviceForSNFragment extends BaseFragment<AddDeviceForSnLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AcceptFromController {
    public static final String TAG = "AddDeviceForSNFragment";
    /**
     * Created empty in init and handed to the layout binding; addDevice reads it. Null before init
     * runs.
     */
    private ObservableField<String> sn;

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_sn_layout;
    }

    @Override
    protected void init() {
        // Registered under TAG; the same TAG must be used in onDestroyView to unregister.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        AddDeviceController.getInstance().addAcceptFromController(this);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_device), this);
        sn = new ObservableField<>("");
        getViewDataBinding().setSn(sn);
        getViewDataBinding().adddeviceLayoutAddSure.setOnClickListener(this);
        getViewDataBinding().adddeviceLayoutNoProductKeyFound.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, whereas the search fragment in this package returns true after handling
        // back itself.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.adddevice_layout_add_sure:
                addDevice();
                break;
            case R.id.adddevice_layout_no_product_key_found:
                // The keyboard is hidden and the input loses focus before the explain screen opens
                // over it.
                cancleFous();
                ((MainAcitivty)mActivity).creatAddDeviceExplainFragment();
                break;
        }
    }

    private void addDevice() {
        // Trimmed first, so input of only spaces such as "  " becomes "" and is rejected by
        // checkAddInfo.
        String tempSn = sn.get().trim();
        // An empty error string means the input passed.
        String error = checkAddInfo(tempSn);
        if (TextUtils.isEmpty(error)) {
            // Nothing is shown here on success; any feedback comes from messages handled in
            // handleMessage.
            AddDeviceController.getInstance().parseNewQR(tempSn);

        } else {
            ToastUtils.getToastUtils().showToast(mActivity, error);
        }
    }

    private void cancleFous() {
        Utils.HideKeyboard(mActivity);
        getViewDataBinding().adddeviceLayoutProductKey.clearFocus();
    }

    /**
     * Returns "" when valid, otherwise the localized message; only emptiness is checked, not
     * format.
     */
    private String checkAddInfo(String tempSn) {
        String error = "";
        if (TextUtils.isEmpty(tempSn)) {
            error = mActivity.getResources().getString(R.string.product_key_not_empty);
        }
        return error;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Bind and account-device events share one handler; arg1 is the result flag and arg2 picks
        // how obj is read.
        switch (message.what) {
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV:
                // arg1 0 is the success path.
                if (message.arg1 == 0) {
                    // With this arg2, obj is an AliyunDeviceBean; the refresh message carries arg1
                    // 0 for an NVR product key and 1 otherwise, with arg2 1.
                    if (message.arg2 == HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2) {
                        AliyunDeviceBean deviceInfoBean = ((AliyunDeviceBean) message.obj);
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",
                                Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, DevicePkTypeUtil.isNvrDevice(deviceInfoBean.pk) ? 0 : 1, 1));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        ((MainAcitivty) mActivity).creatFristEditName(deviceInfoBean);
                    } else {
                        // For any other arg2, obj is a ParcelablePoolObject whose bundle holds the
                        // response under REQUEST_RESULT_SUCCESS_MSG; its data string is JSON
                        // parsed into DeviceInfoBean.
                        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
                        Bundle bundle = parcelablePoolObject.getData();
                        AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        final DeviceInfoBean deviceInfoBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                        // Tells the device list to refresh; it opens the naming screen for this
                        // device once the refresh is done.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD, DevicePkTypeUtil.isNvrDevice(deviceInfoBean.getProductKey()) ? 0 : 1, 1, deviceInfoBean));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();

                    }

                } else {
                    // arg2 -1 means obj is a plain String, shown as is.
                    if (message.arg2 == -1) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                    } else {
                        AliyunDevice_IoTResponseBean iotResponseBean = (AliyunDevice_IoTResponseBean) message.obj;
                        AliyunIoTResponse aliyunIoTResponse = iotResponseBean.getAliyunIoTResponse();
                        if (aliyunIoTResponse != null) {
                            // A response carrying the already-bound code opens no screen in this
                            // branch; other codes open the failure screen with empty account and
                            // vendor.
                            if (aliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunIoTResponse, "", "");
                            }
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    }
                }
                break;

            // On success the failure screen still opens, this time filled with the bound account
            // and vendor when they are present.
            case EventType.GET_DEVICE_BIND_USER_INFO:
                if (message.arg1 == 0) {
                    AliyunDevice_IoTResponseBean iotResponseBean = (AliyunDevice_IoTResponseBean) message.obj;
                    // Both getters run only when iotResponseBean and its bound-user info are
                    // present; otherwise empty strings are passed.
                    boolean hasBindedInfo = iotResponseBean != null && iotResponseBean.getmDeviceBindedUserInfoBean() != null;
                    String account = hasBindedInfo ? iotResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    String vendor = hasBindedInfo ? iotResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).creatAddDeviceFail(iotResponseBean != null ? iotResponseBean.getAliyunIoTResponse() : null, account, vendor);
                } else {
                    AliyunDevice_IoTResponseBean iotResponseBean = (AliyunDevice_IoTResponseBean) message.obj;
                    ((MainAcitivty) mActivity).creatAddDeviceFail(iotResponseBean != null ? iotResponseBean.getAliyunIoTResponse() : null, "", "");
                }
                break;
        }
        // Always returns false, whichever event arrived.
        return false;
    }

}
