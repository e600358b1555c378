/*
 * Shows a menu of ways to add a device (LAN setup, QR scan, shared device, LAN search and
 * Bluetooth search) and, after permission or Wi-Fi checks, asks the host activity to open the
 * matching screen. init registers the fragment with the bus controller and the add-device
 * controller, and onDestroyView removes both, so add-device and bind results only reach
 * handleMessage while the view exists. On success, handleMessage sends a device-list refresh to
 * "DeviceListNewFragment" and closes the add-device screens. On failure, it shows a toast or the
 * add-device failure dialog.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForSelectDeviceTypeLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AddDeviceForSelectDeviceTypeFragment extends BaseFragment<AddDeviceForSelectDeviceTypeLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AcceptFromController {

    public static final String TAG = "AddDeviceForSelectDeviceTypeFragment";

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_select_device_type_layout;
    }

    @Override
    protected void init() {
        // The registration key is TAG. It must match the removeRegister call in onDestroyView, or
        // the fragment stays registered after its view is gone.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        AddDeviceController.getInstance().addAcceptFromController(this);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_device), mActivity.getResources().getString(R.string.how_add), this);

        // Only indices 0, 2, 3 and 4 are read, so the array needs at least five entries or this
        // throws ArrayIndexOutOfBoundsException.
        String[] titles = mActivity.getResources().getStringArray(R.array.device_type_title);
        getViewDataBinding().tv.setText(titles[0]);
        getViewDataBinding().tv1.setText(titles[2]);
        getViewDataBinding().tv2.setText(mActivity.getResources().getString(R.string.ordinary_camera));
        getViewDataBinding().tv3.setText(titles[3]);
        getViewDataBinding().tv4.setText(titles[4]);
        getViewDataBinding().tv5.setText(mActivity.getResources().getString(R.string.add_sharing_device));
        getViewDataBinding().tv6.setText(mActivity.getResources().getString(R.string.lan_search));
        // All eight cards share this fragment as their listener, and onSingleClick tells them
        // apart by view id.
        getViewDataBinding().card1.setOnClickListener(this);
        getViewDataBinding().card2.setOnClickListener(this);
        getViewDataBinding().card3.setOnClickListener(this);
        getViewDataBinding().card4.setOnClickListener(this);
        getViewDataBinding().card5.setOnClickListener(this);
        getViewDataBinding().card6.setOnClickListener(this);
        getViewDataBinding().card7.setOnClickListener(this);

        getViewDataBinding().card8.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void startQRCode(int requestCode) {
        // If camera permission is not yet held, no scan starts on this tap.
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            // The request code is sent both as an extra and as the result code, so the scanner and
            // the activity's result handler can tell which flow started the scan.
            intent.putExtra("requestCode", requestCode);
            // The scan is started from the activity rather than the fragment, so the result goes
            // to the activity's onActivityResult.
            mActivity.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super stops bus messages from being handled against a view that is
        // being torn down.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        super.onDestroyView();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV:
                // An arg1 of 0 marks success, and arg2 then decides what type msg.obj holds; a
                // mismatch throws ClassCastException at the cast.
                if (msg.arg1 == 0) {
                    if (msg.arg2 == HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2) {
                        AliyunDeviceBean mAliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                        // The refresh message carries arg1 = 1 for a non-NVR product key and 0 for
                        // an NVR key, with arg2 fixed at 1. For example, an NVR key yields arg1 0,
                        // arg2 1.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",
                                Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, !DevicePkTypeUtil.isNvrDevice(mAliyunDeviceBean.pk) ? 1 : 0, 1));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        ((MainAcitivty) mActivity).creatFristEditName(mAliyunDeviceBean);
                    } else {
                        // Any other success source wraps the cloud response in a pooled Bundle.
                        // Its data string is JSON parsed into a DeviceInfoBean, which rides as obj
                        // on the child-refresh message.
                        ParcelablePoolObject poolObj = (ParcelablePoolObject) msg.obj;
                        Bundle bundle = poolObj.getData();
                        AliyunIoTResponse cloudSucessMsg = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        DeviceInfoBean mDeviceInfoBean = JSON.parseObject(cloudSucessMsg.getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD, !DevicePkTypeUtil.isNvrDevice(mDeviceInfoBean.getProductKey()) ? 1 : 0, 1, mDeviceInfoBean));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                    }
                } else {
                    // An arg2 of -1 means msg.obj is a plain error string, shown as-is.
                    if (msg.arg2 == -1) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    } else {
                        AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                        AliyunIoTResponse aliyunIoTResponse = mAliyunDevice_IoTResponseBean.getAliyunIoTResponse();
                        if (aliyunIoTResponse != null) {
                            // When the response code is the already-bound code, this branch shows
                            // no dialog.
                            if (aliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunIoTResponse, "", "");
                            }
                        } else {
                            // A bean without a cloud response falls back to the generic failure
                            // toast.
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    }
                }
                break;

            // Both branches end in the failure dialog. Only a success result can supply the bound
            // account and vendor.
            case EventType.GET_DEVICE_BIND_USER_INFO:
                if (msg.arg1 == 0) {
                    // The bound-user info is read only when the bean and its info are present;
                    // otherwise empty strings are passed.
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    boolean hasBindedInfo = mAliyunDevice_IoTResponseBean != null && mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean() != null;
                    String account = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    String vendor = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).creatAddDeviceFail((mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null), account, vendor);
                } else {
                    // On failure, account and vendor are empty, and a null bean sends a null
                    // response to the dialog.
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    ((MainAcitivty) mActivity).creatAddDeviceFail((mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null), "", "");
                }
                break;
            default:
                break;
        }

        // Returns false for every event, including the ones handled above.
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // The back and tv_right ids come from the title bar, which init wires to this same
        // listener.
        int id = v.getId();

        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.tv_right) {
            ((MainAcitivty) mActivity).addAddDeviceTypeFragment();
        } else if (id == R.id.card1) {
            // Card 1 needs both location permissions before the LAN setup screen opens in QR_ADD
            // mode.
            if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ((MainAcitivty) mActivity).creatAddDeviceForLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD);
            }
        } else if (id == R.id.card2 || id == R.id.card3 || id == R.id.card4 || id == R.id.card5) {
            // Cards 2 to 5 share one request code, so the scan result cannot tell which of them
            // was tapped.
            startQRCode(IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
        } else if (id == R.id.card6) {
            ((MainAcitivty) mActivity).creatAddDeviceShareFragment("");
        } else if (id == R.id.card7) {
            // LAN search opens only while Wi-Fi is on; otherwise the user is asked to check Wi-Fi.
            if (WifiUtil.checkWifiIsOpen()) {
                ((MainAcitivty) mActivity).creatAddDeviceForSearchFragment();
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_wifi_turned_on));
            }
        } else if (id == R.id.card8) {
            // From API 31, Bluetooth scanning and connecting need the BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT runtime permissions. Older versions use BLUETOOTH and
            // BLUETOOTH_ADMIN, and both paths also request location.
            if (Build.VERSION.SDK_INT >= 31) {
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ((MainAcitivty) mActivity).creatBluetoothSearchFragment();
                }
            } else {
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ((MainAcitivty) mActivity).creatBluetoothSearchFragment();
                }
            }
        }
    }
}
