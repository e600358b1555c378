/*
 * Offers the ways to add a device and routes each choice to the matching screen: the QR scanner,
 * serial-number entry, LAN search, LAN initialisation in QR or Wi-Fi mode, or a tutorial web page.
 * The fragment also registers with AddDeviceController and LiveDataBusController, and
 * handleMessage receives bind results. On success it refreshes the device list and may open
 * naming. On failure it shows a toast or opens the add-device failure screen. The registrations
 * made in init are removed in onDestroyView.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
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
import com.galrafen.yun.databinding.AddDeviceVaa9LayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AddDeviceForVaa9Fragment extends BaseFragment<AddDeviceVaa9LayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, AcceptFromController {
    public static final String TAG = "AddDeviceForVaa9Fragment";

    @Override
    public int getLayoutId() {
        return R.layout.add_device_vaa9_layout;
    }

    @Override
    protected void init() {
        // Every menu entry uses this fragment as its click listener, and onSingleClick dispatches
        // by view id.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_device), this);
        AddDeviceController.getInstance().addAcceptFromController(this);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().deviceWifiLy.setOnClickListener(this);
        getViewDataBinding().device4gLy.setOnClickListener(this);
        getViewDataBinding().deviceNvrLy.setOnClickListener(this);
        getViewDataBinding().deviceQrLy.setOnClickListener(this);
        getViewDataBinding().deviceSnLy.setOnClickListener(this);
        getViewDataBinding().deviceWlanLy.setOnClickListener(this);
        getViewDataBinding().deviceApLy.setOnClickListener(this);
        getViewDataBinding().videoTutorial.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        }else if (id == R.id.device_4g_ly || id == R.id.device_nvr_ly || id == R.id.device_qr_ly) {
            startQRCode(IntegerConstantResource.REQ_QR_CODE_FORM_ADD);
        } else if (id == R.id.device_sn_ly) {
            ((MainAcitivty) mActivity).creatAddDeviceForSerialNumberFragment();
        } else if (id == R.id.device_wlan_ly) {
            // LAN search opens only when Wi-Fi is on; otherwise a toast asks the user to check it.
            boolean wifiIsOpen = WifiUtil.checkWifiIsOpen();
            if (wifiIsOpen) {
                ((MainAcitivty) mActivity).creatAddDeviceForSearchFragment();
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_wifi_turned_on));
            }
        }else if (id == R.id.device_wifi_ly) {
            // The Wi-Fi entry opens LAN initialisation in QR_ADD mode, and the AP entry further
            // down uses WIFI_ADD. Both proceed only when the activity's check of the location
            // permissions returns true.
            boolean checkAppPermission = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkAppPermission) creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD);
        } else if (id == R.id.device_ap_ly) {
            boolean checkAppPermission = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkAppPermission) creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.WIFI_ADD);

        }else  if (id == R.id.video_tutorial) {
            creatShowWebFragment();
        }

    }



    private void creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType type) {
        ((MainAcitivty) mActivity).creatAddDeviceForLANInitFragment(type);
    }

    /**
     * Starts WebViewActivity with type 3, the localised tutorial title and the page address as
     * extras.
     */
    private void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        String title = mActivity.getResources().getString(R.string.video_tutorial);
        int type = 3;
        mBundle.putInt("type", type);
        mBundle.putString("title", title);
        String webUrl = "https://m.tutorial.example/col.jsp?id=107";
        mBundle.putString("url", webUrl);
        intent.putExtras(mBundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 点击扫描二维码添加
     *
     * @param requestCode 请求码
     */
    private void startQRCode(int requestCode) {
        // The scanner opens only if the camera permission check returns true. Because it is
        // started through the activity, its result goes to the activity rather than to this
        // fragment, with the request code also sent as an extra.
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            intent.putExtra("requestCode", requestCode);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // In the bind and account-device cases, arg1 == 0 means success. arg2 then picks the
        // payload type: an AliyunDeviceBean for MANAGER_USER_ADD_DEVICE_ARG2, otherwise a
        // ParcelablePoolObject.
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV:
                // 判断返回结果
                if (msg.arg1 == 0) {
                    if (msg.arg2 == HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2) {
                        AliyunDeviceBean mBody = (AliyunDeviceBean) msg.obj;
                        // Asks the device-list fragment to reload, with arg1 set to 1 for a
                        // non-NVR product key and 0 for an NVR one. Then it clears the stacked
                        // fragments and opens the first-name editor for the new device.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, !DevicePkTypeUtil.isNvrDevice(mBody.pk) ? 1 : 0, 1));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        ((MainAcitivty) mActivity).creatFristEditName(mBody);
                    } else {
                        //添加成功
                        ParcelablePoolObject mParcelablePool = (ParcelablePoolObject) msg.obj;
                        Bundle bundle = mParcelablePool.getData();
                        // The success Parcelable is stored under REQUEST_RESULT_SUCCESS_MSG, and
                        // its data string is parsed as JSON into a DeviceInfoBean.
                        AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        DeviceInfoBean deviceInfoBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                        // Unlike the branch above, this one passes the parsed device as the
                        // message object and opens no naming screen.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD, !DevicePkTypeUtil.isNvrDevice(deviceInfoBean.getProductKey()) ? 1 : 0, 1, deviceInfoBean));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                    }
                } else if (msg.arg2 == -1) {
                    // With arg2 == -1, the object is a ready-to-show error string.
                    String result = (String) msg.obj;
                    ToastUtils.getToastUtils().showToast(mActivity, result);
                } else {
                    //添加失败
                    AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    AliyunIoTResponse mAliyunIoTResponse = aliyunDevice_ioTResponseBean.getAliyunIoTResponse();
                    if (mAliyunIoTResponse != null) {
                        // A device that is already bound gets no screen from this branch. Any
                        // other error code opens the failure screen without account or vendor.
                        if (mAliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                            ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunIoTResponse, "", "");
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                    }
                }
                break;
            case EventType.GET_DEVICE_BIND_USER_INFO: {
                ((MainAcitivty) mActivity).handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
                AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                if (msg.arg1 == 0) {
                    // For arg1 == 0 the bound-user info is read only when the bean and its info
                    // are present; otherwise empty strings are passed.
                    boolean hasBindedInfo = aliyunDevice_ioTResponseBean != null && aliyunDevice_ioTResponseBean.getmDeviceBindedUserInfoBean() != null;
                    // For example, when the bean or its bound-user info is null, both account and
                    // vendor become "".
                    String account = hasBindedInfo ? aliyunDevice_ioTResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    String vendor = hasBindedInfo ? aliyunDevice_ioTResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunDevice_ioTResponseBean != null ? aliyunDevice_ioTResponseBean.getAliyunIoTResponse() : null, account, vendor);
                } else {
                    ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunDevice_ioTResponseBean != null ? aliyunDevice_ioTResponseBean.getAliyunIoTResponse() : null, "", "");
                }
                break;
            }
        }
        // Every case returns false.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Undoes the two registrations made in init.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        super.onDestroyView();
    }
}
