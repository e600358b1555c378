/*
 * Collects the connection details for a device reached by direct IP and logs in to add it.
 * setDevice must be called before init, which seeds the bound form fields from that device and
 * fills defaults for blank values. The add button validates the address and port, starts a login
 * through IPDirectConnectionController and opens a loading dialog. The result comes back as a bus
 * message to handleMessage, which closes the dialog and then either leaves for the device list or
 * shows an error and, for one error code, an overlay in R.id.fl that onBackPressed can dismiss.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hAddDeviceLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

public class I8hAddDeviceFragment extends BaseFragment<I8hAddDeviceLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "I8hAddDeviceFragment";
    /**
     * Device being added or re-added; init and the add button do nothing useful while it is null,
     * and onDestroyView clears it, so it must be set again before the view is rebuilt.
     */
    private I8HDeviceInfo mDeviceInfoBean;
    private ObservableField<Boolean> isReAdd;
    private ObservableField<String> serialNumber;
    private ObservableField<String> ip;
    private ObservableField<String> port;
    private ObservableField<String> rtspPort;
    private ObservableField<String> userName;
    private ObservableField<String> password;

    private ObservableField<Boolean> showPassword;


    public void setDevice(I8HDeviceInfo device) {
        // A null argument becomes an empty I8HDeviceInfo, so the form still opens with all
        // defaults instead of staying unbound.
        mDeviceInfoBean = (device == null) ? new I8HDeviceInfo() : device;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_add_device_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_manully), this);
        // Without a device the fields and binding variables stay unset and the add and show/hide
        // buttons get no listeners.
        if (mDeviceInfoBean == null) return;
        // Re-add mode needs both a user name and a serial number; either one blank means a new
        // device.
        isReAdd = new ObservableField<>(!TextUtils.isEmpty(mDeviceInfoBean.getUserName()) && !TextUtils.isEmpty(mDeviceInfoBean.getSerialNo()));
        serialNumber = new ObservableField<>(mDeviceInfoBean.getSerialNo());
        ip = new ObservableField<>(mDeviceInfoBean.getIp());
        // A stored port of 0 is shown as "80", while the RTSP port is shown as is, so 0 appears as
        // "0".
        port = new ObservableField<>(mDeviceInfoBean.getPort() == 0 ? "80" : mDeviceInfoBean.getPort() + "");
        rtspPort = new ObservableField<>(mDeviceInfoBean.getRtspPort() + "");
        userName = new ObservableField<>(TextUtils.isEmpty(mDeviceInfoBean.getUserName()) ? "admin" : mDeviceInfoBean.getUserName());
        // The default password applies only when the stored one is null; an empty stored password
        // is kept empty.
        password = new ObservableField<>(mDeviceInfoBean.getPassWord() == null ? "123456" : mDeviceInfoBean.getPassWord());

        showPassword = new ObservableField<>(false);

        getViewDataBinding().setIsReAdd(isReAdd);
        getViewDataBinding().setShowPassword(showPassword);
        getViewDataBinding().setSerialNumber(serialNumber);
        getViewDataBinding().setIp(ip);
        getViewDataBinding().setPort(port);
        getViewDataBinding().setRtspport(rtspPort);
        getViewDataBinding().setUserName(userName);
        getViewDataBinding().setPassword(password);

        getViewDataBinding().add.setOnClickListener(this);
        getViewDataBinding().showHidePassword.setOnClickListener(this);

    }


    @Override
    public boolean handleMessage(Message msg) {
        // All three login and add results are handled the same way, and each closes the dialog
        // opened in addDevice2 under the I8H_TASK_LOGIN_DEVICE key.
        switch (msg.what) {
            case EventType.I8H_TASK_LOGIN_DEVICE:
            case EventType.I8H_ADD_DEVICE:
            case EventType.I8H_TASK_LOGIN_DEVICE_TO_ADD:
                ((IpConnectionActivity) mActivity).cancleLoadDialog(EventType.I8H_TASK_LOGIN_DEVICE);
                // Success means arg1 is 0 and arg2 is not 1; for example arg1 0 with arg2 1 falls
                // through to the failure branch.
                if (msg.arg1 == 0 && msg.arg2 != 1) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.add_device_success));
                    ((IpConnectionActivity) mActivity).removeListToTagFragment(R.id.main, "I8H_DeviceListFragment");
                } else {
                    if (msg.arg2 == IntegerConstantResource.I8H_ERROR_DEVICE_NO_SAME_DEVICE) {
                        createNoSameDeviceFragment();
                    }
                    // A String in msg.obj is shown as the error text; any other payload gives the
                    // generic add-failed message.
                    ToastUtils.getToastUtils().showToast(mActivity,
                            (msg.obj instanceof String) ? (String) msg.obj : mActivity.getResources().getString(R.string.add_device_fail));
                }
                break;
        }
        // Returns false for every message, handled or not.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // A child in R.id.fl is the overlay added by createNoSameDeviceFragment; back removes it
        // first and is consumed, and only then may the screen itself close.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.add:
                if (mDeviceInfoBean == null) {
                    return;
                }
                addDevice2();
                break;
            case R.id.show_hidePassword:
                setshowPassword(!showPassword.get());
                if (showPassword.get()) {
                    getViewDataBinding().passwordE.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    getViewDataBinding().passwordE.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor to the end of the password after the input type changes; this
                // needs password to be non-null, which init guarantees when a device is set.
                getViewDataBinding().passwordE.setSelection(password.get().length());
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Returns an empty string when the input is valid, otherwise the error to show. Checks run in
     * order: empty IP, empty port, more than 256 characters, then IPv4 or domain format. The
     * starting message stays in place when the text is neither, so for example "1.2.3" passes the
     * first three checks and still returns the illegal address message.
     */
    private String checkAddDeviceIsError(String ip, String port) {
        String err_msg = mActivity.getResources().getString(R.string.illegal_domain_nam_or_ip_address);
        if (TextUtils.isEmpty(ip)) {
            err_msg = mActivity.getResources().getString(R.string.ip_address_no_empty);
        } else if (TextUtils.isEmpty(port)) {
            err_msg = mActivity.getResources().getString(R.string.port_no_empty);
        } else if (ip.length() > 256) {
            err_msg = mActivity.getResources().getString(R.string.illegal_domain_name);
        } else {
            if (Utils.isIPV4(ip)) {
                err_msg = "";
            } else if (Utils.isDomainName(ip)) {
                err_msg = "";
            }
        }
        return err_msg;
    }

    public void addDevice2() {
        String error_msg = checkAddDeviceIsError(ip.get(), port.get());
        if (!TextUtils.isEmpty(error_msg)) {
            ToastUtils.getToastUtils().showToast(mActivity,
                    error_msg);
            return;
        }
        // A device without a name is submitted under its serial number. A false return means the
        // login could not start, so no dialog opens and no result message is expected.
        boolean ret = IPDirectConnectionController.getInstance().loginDevice(mDeviceInfoBean.getSerialNo(),
                ip.get(),
                port.get(),
                rtspPort.get(),
                TextUtils.isEmpty(mDeviceInfoBean.getDeviceName()) ? mDeviceInfoBean.getSerialNo() : mDeviceInfoBean.getDeviceName(),
                userName.get(),
                password.get()
        );
        if (!ret) {
            ToastUtils.getToastUtils().showToast(mActivity,
                    mActivity.getResources().getString(R.string.add_device_fail));
            return;
        }
        ((IpConnectionActivity) mActivity).creatLoadDialog("", EventType.I8H_TASK_LOGIN_DEVICE);
    }

    private void createNoSameDeviceFragment() {
        NoSameDeviceFragment noSameDeviceFragment = NoSameDeviceFragment.getInstance(
                mActivity.getResources().getString(R.string.added_failed),
                mActivity.getResources().getString(R.string.no_same_device_content),
                NoSameDeviceFragment.Show.SHOW_TITLE_CONTENT);
        // The overlay's listener removes whatever sits in R.id.fl, which is the same container
        // onBackPressed clears.
        noSameDeviceFragment.setListener(() -> removeNoAnimFragment(R.id.fl));
        addNoAnimFragment(noSameDeviceFragment, R.id.fl, "NoSameDeviceFragment");
    }

    @Override
    public void onDestroyView() {
        mDeviceInfoBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * The null check covers the case where init returned early without creating showPassword.
     */
    void setshowPassword(boolean password) {
        if (showPassword != null) {
            showPassword.set(password);
            showPassword.notifyChange();
        }
    }
}
