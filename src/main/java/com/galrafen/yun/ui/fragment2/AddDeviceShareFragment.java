/*
 * Adds a device that another account has shared, from a pasted link or a scanned QR code. The link
 * text lives in an ObservableField bound to the layout. That field stays null until
 * setContextString creates it, and while it is null setContext ignores input. Tapping tv checks
 * the text with DeviceQrUtil2: it must be a share URL, carry this app's vendor, and not be
 * expired. It then passes an app-vendor and qrKey query to AddDeviceController.addDeviceForQr.
 * handleMessage handles the USER_BIND_DEVICE and GET_ACCOUNT_DEV results, refreshing
 * DeviceListNewFragment on success or showing failures.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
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
import com.galrafen.yun.databinding.AddDeviceShareLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.Map;

public class AddDeviceShareFragment extends BaseFragment<AddDeviceShareLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AcceptFromController {
    public final static String TAG = "AddDeviceShareFragment";

    /**
     * Link text shown in and edited through the layout binding. It is created lazily by
     * setContextString.
     */
    private ObservableField<String> context;


    @Override
    public int getLayoutId() {
        return R.layout.add_device_share_layout;
    }

    @Override
    protected void init() {

        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        AddDeviceController.getInstance().addAcceptFromController(this);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_sharing_added), this);
        getViewDataBinding().title.setImRightShow(R.mipmap.title_scan_qr_code);


        getViewDataBinding().tv.setOnClickListener(this);
        getViewDataBinding().clean.setOnClickListener(this);

        // Binds whatever the field holds at this moment. If setContextString has not run yet, this
        // is null.
        getViewDataBinding().setContext(context);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.im_right:

                startQRCode();
                break;
            case R.id.tv:
                // Any exception in the checks below is caught and ignored. This includes a null
                // text, or a missing or non-numeric expire time, and no toast is shown.
                try {
                    String s = context.get();
                    // Whitespace is stripped before checking, so a link pasted with line breaks or
                    // spaces still parses.
                    String adde = Utils.replaceBlank(s);
                    if (DeviceQrUtil2.checkIsShareUrl(adde)) {
                        String vendor = "";
                        Map<String, String> stringStringMap = DeviceQrUtil2.seviceShareUrl(adde);
                        // VENDOR is read first, and VENDOR2 is used only when VENDOR is missing or
                        // empty.
                        if (!TextUtils.isEmpty(stringStringMap.get(DeviceQrUtil2.VENDOR))) {
                            vendor = stringStringMap.get(DeviceQrUtil2.VENDOR);
                        } else if (!TextUtils.isEmpty(stringStringMap.get(DeviceQrUtil2.VENDOR2))) {
                            vendor = stringStringMap.get(DeviceQrUtil2.VENDOR2);
                        }
                        if (vendor.equals(mActivity.getResources().getString(R.string.app_vendor))) {
                            String expireTime = stringStringMap.get(DeviceQrUtil2.EXPIRETIME);

                            // Current time in seconds for the comparison. Expiry is inclusive, so
                            // an expire time equal to now is still accepted.
                            long currentTimeMillis = System.currentTimeMillis() / 1000;
                            if (Long.parseLong(expireTime) >= currentTimeMillis) {

                                // Only the vendor and qrKey are forwarded. All other parameters of
                                // the link are dropped.
                                String addrString = "app-vendor=" + vendor + "&" + "qrKey=" + stringStringMap.get(DeviceQrUtil2.QRKEY);
                                AddDeviceController.getInstance().addDeviceForQr(addrString);
                            } else {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.the_sharing_link_has_expired));
                            }

                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.app_does_not_support_adding_sharing_links));
                        }
                    } else {

                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_link_content_invalid));
                    }
                } catch (Exception e) {

                }

                break;

            case R.id.clean:
                // Clearing goes through setContext, so it has no effect while the field is null.
                setContext("");
                break;
        }
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {

        AddDeviceController.getInstance().removeAcceptFromController(this);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Clears the clipboard on leaving, so a copied share link is not offered again.
        ClipboardManagerUtil.clearClipboard();
        super.onDestroyView();
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV:

                // arg1 == 0 is success. arg2 then decides the payload type:
                // MANAGER_USER_ADD_DEVICE_ARG2 carries an AliyunDeviceBean, and the other case
                // carries a ParcelablePoolObject.
                if (msg.arg1 == 0) {


                    if (msg.arg2 == HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2) {
                        AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                        // Refresh message for the device list. arg1 is 1 for non-NVR and 0 for
                        // NVR, and arg2 is 1.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, !((DevicePkTypeUtil.isNvrDevice(aliyunDeviceBean.pk))) ? 1 : 0, 1));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();


                        ((MainAcitivty) mActivity).creatFristEditName(aliyunDeviceBean);
                    } else {


                        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
                        // Reads the success response from the pool object's bundle and parses its
                        // data JSON into a DeviceInfoBean.
                        AliyunIoTResponse aliyunIoTResponse = parcelablePoolObject.getData().getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        DeviceInfoBean deviceInfoBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        // This path sends REQUEST_CHILD with the DeviceInfoBean as obj and shows a
                        // success toast. It does not open the name-editing screen.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD, !((DevicePkTypeUtil.isNvrDevice(deviceInfoBean.getProductKey()))) ? 1 : 0, 1, deviceInfoBean));
                    }
                } else {
                    // An arg2 of -1 means obj is a ready-made String message, which is shown
                    // directly.
                    if (msg.arg2 == -1) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = ((AliyunDevice_IoTResponseBean) msg.obj).getAliyunIoTResponse();
                        if (aliyunIoTResponse != null) {
                            // An already-bound response code shows nothing. Other codes open the
                            // failure screen.
                            if (aliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunIoTResponse, "", "");
                            }
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    }
                }

                break;
        }
        return false;
    }


    private void startQRCode() {
        MainAcitivty activity = (MainAcitivty) mActivity;
        // The scanner opens only when the camera permission check passes. Because it is started
        // from mActivity with REQ_QR_CODE_FORM_DEV, the scan result returns to the activity, not
        // to this fragment.
        if (activity.checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent router = new Intent(mActivity, ScanCodeActivity.class);
            router.putExtra("requestCode", IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
            mActivity.startActivityForResult(router, IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
        }
    }


    /**
     * Strips blanks before storing, and does nothing until setContextString has created the field.
     */
    public void setContext(String context) {
        if (this.context != null) {
            context = Utils.replaceBlank(context);
            this.context.set(context);
        }
    }

    /**
     * Creates the field on first use, then stores the blank-stripped text through setContext.
     */
    public void setContextString(String context) {
        if (this.context == null) this.context = new ObservableField<>();
        setContext(context);
    }
}
