/*
 * Shows a progress ring while a new device joins Wi-Fi, then reacts to the outcome events of that
 * process. init registers under TAG with LiveDataBusController, registers with AddDeviceController
 * as an AcceptFromController, and starts a main-looper Handler that moves the ring forward once a
 * second. handleMessage switches on event codes for token errors, network configuration errors,
 * bound-user lookups and bind results. Each of these stops the ring, shows a dialog, toast or
 * MainAcitivty screen, and sets onBackPressed so the user may leave. onDestroyView undoes both
 * registrations, drops pending ticks and stops the add process.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForWifiLoadLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

public class AddDeviceForWifiLoadFragment extends BaseFragment<AddDeviceForWifiLoadLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, StandardInterfaceDialogFragment.SelectResult, AcceptFromController {

    /**
     * Key passed to both addRegister and removeRegister on LiveDataBusController, so the two calls
     * always use the same value.
     */
    public final static String TAG = "AddDeviceForWifiProcessFragment";


    // Advances the progress by one percent every second until 99%
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            float progress = getViewDataBinding().addDeviceProcessLayoutCircleprogressview.getProgress();
            // Ticking stops after the ring reaches 99 and never shows 100 by itself. For example,
            // from 98 a tick sets 99 and schedules one more tick. That next tick sees 99, which is
            // not below 99, and schedules nothing.
            if (progress < 99) {
                float v = progress + 1;
                // The float is truncated for the label, so a progress of 12.0 shows as "12%".
                getViewDataBinding().addDeviceProcessLayoutTv2.setText((int) v + "%");
                getViewDataBinding().addDeviceProcessLayoutCircleprogressview.setProgress(v, false);
                // Each tick schedules the next with what 0. Only removeCallbacksAndMessages(null)
                // in stopProgressFail or onDestroyView ends the loop before 99.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * False while the add process runs. Every case in handleMessage sets it true, and after that a
     * back press stops the process and exits instead of showing a wait toast.
     */
    private boolean onBackPressed;

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_wifi_load_layout;
    }

    @Override
    protected void init() {
        // Reset on each init so back is blocked again until an outcome event arrives.
        onBackPressed = false;


        LiveDataBusController.getInstance().addRegister(TAG, this, null);


        AddDeviceController.getInstance().addAcceptFromController(this);


        getViewDataBinding().addDeviceProcessLayoutTitle.setInit(mActivity.getResources().getString(R.string.add_device), this);


        // The first tick comes one second after init. Later ticks are chained from handleMessage
        // of the handler.
        handler.sendEmptyMessageDelayed(0, 1000);
        // tv3 and tv4 act as help links. onSingleClick opens an explanation dialog for each.
        getViewDataBinding().addDeviceProcessLayoutTv3.setOnClickListener(this);
        getViewDataBinding().addDeviceProcessLayoutTv4.setOnClickListener(this);
        String wifiError = mActivity.getResources().getString(R.string.hear_WIFI_password_wrong_re_enter);
        getViewDataBinding().addDeviceProcessLayoutTv3.setText(SpanUtil.addLine(wifiError));
        getViewDataBinding().addDeviceProcessLayoutTv4.setText(SpanUtil.addLine(mActivity.getResources().getString(R.string.hear_connection_failure)));
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:

                mActivity.onBackPressed();
                break;
            case R.id.add_device_process_layout_tv3:

                // Wrong-password help uses the overload that passes an explicit dialog size. The
                // size is a width and height pair read from two dimension resources and handed to
                // setInts.
                showDialogBigFragment(mActivity.getResources().getString(R.string.wifi_password_error),
                        mActivity.getResources().getString(R.string.reasons_wifi_password_error),
                        0, new int[]{SeeApplication.getResourcesContext().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_240)});
                break;
            case R.id.add_device_process_layout_tv4:

                // Connection-failure help uses the overload without a size array, so the dialog
                // keeps its own sizing. Tag 0 marks a help dialog, not an event.
                showDialogBigFragment(mActivity.getResources().getString(R.string.connection_failure),
                        mActivity.getResources().getString(R.string.reasons_connection_failure),
                        0);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // After an outcome event, AddDeviceController is stopped before MainAcitivty leaves the
        // Wi-Fi add screen.
        if (onBackPressed) {
            AddDeviceController.getInstance().stopAddDevice();
            ((MainAcitivty) mActivity).addDeviceForWifiExit();
            return true;
        } else {

            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.adding_devices_distribution_network_wait_patiently));
        }
        // Both branches return true, so this fragment always consumes the back press.
        return true;
    }

    @Override
    public void onDestroyView() {


        // Unregistering from both controllers keeps events from reaching this fragment after its
        // view is gone.
        AddDeviceController.getInstance().removeAcceptFromController(this);


        LiveDataBusController.getInstance().removeRegister(TAG, this, null);

        // Pending ticks are cleared so the handler does not touch the binding after destruction.
        handler.removeCallbacksAndMessages(null);
        // The add process is stopped here as well, so leaving by any route ends it, even if back
        // was never allowed.
        AddDeviceController.getInstance().stopAddDevice();
        super.onDestroyView();

    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR:

                onBackPressed = true;
                // Token errors dismiss the activity's network-check loading dialog first, then
                // reset the ring to its failure state.
                stopProgress();
                stopProgressFail();
                showDialogFragment(mActivity.getResources().getString(R.string.obtaining_device_binding_parameters_is_abnormal_restart_try_again), EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR);
                break;

            case EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR:
                onBackPressed = true;
                stopProgressFail();
                String msg1 = mActivity.getResources().getString(R.string.reasons_failure_network_distribution);
                if (msg.obj instanceof DCErrorCode) {
                    // code and subcode are joined as text into one string. One particular joined
                    // value is treated as a location-service problem.
                    String errInfo = ((DCErrorCode) msg.obj).code + ((DCErrorCode) msg.obj).subcode;
                    if (errInfo.equals("10160560502")) {

                        showDialogFragment(mActivity.getResources().getString(R.string.turn_on_mobile_location_service), EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR);
                        // This break leaves the switch at once, so stopProgress below is not
                        // reached on this path.
                        break;
                    } else {
                        // The error text from the resource has a %d placeholder, which is replaced
                        // by the joined code string through plain text replacement.
                        msg1 = msg1.replace("%d", errInfo);
                        showDialogBigFragment(mActivity.getResources().getString(R.string.network_configuration_failed), msg1, EventType.ADD_DEVICE_LAN_PARAMETER_ERROR);
                    }
                } else {
                    // Without a DCErrorCode, the message keeps its placeholder text unchanged.
                    showDialogBigFragment(mActivity.getResources().getString(R.string.network_configuration_failed), msg1, EventType.ADD_DEVICE_LAN_PARAMETER_ERROR);
                }


                // Dismisses the network-check loading dialog for both big-dialog paths.
                stopProgress();
                break;

            case EventType.GET_DEVICE_BIND_USER_INFO:
                onBackPressed = true;
                stopProgressFail();
                if (msg.arg1 == 0) {
                    // Only the arg1 == 0 branch reads bound-user info, when the bean and its info
                    // are present; otherwise empty strings are passed.
                    AliyunDevice_IoTResponseBean aliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    // Checking hasBindedInfo avoids dereferencing a missing bean or missing
                    // bound-user info when reading account and vendor.
                    boolean hasBindedInfo = aliyunDevice_IoTResponseBean != null && aliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean() != null;
                    String account = hasBindedInfo ? aliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    String vendor = hasBindedInfo ? aliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).creatAddDeviceFail((aliyunDevice_IoTResponseBean == null ? null : aliyunDevice_IoTResponseBean.aliyunIoTResponse), account, vendor);
                } else {

                    // A nonzero arg1 forwards only the response, or null, to the failure screen.
                    AliyunDevice_IoTResponseBean aliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    ((MainAcitivty) mActivity).creatAddDeviceFail((aliyunDevice_IoTResponseBean == null ? null : aliyunDevice_IoTResponseBean.aliyunIoTResponse), "", "");
                }
                break;
            case EventType.USER_BIND_DEVICE_FOR_TOKEN:
                onBackPressed = true;
                // arg1 == 0 marks success, and msg.obj is then treated as the bound
                // AliyunDeviceBean.
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                    // Asks DeviceListNewFragment to refresh. arg1 is 1 for a non-NVR product key
                    // and 0 for an NVR, and arg2 is 1.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, !((DevicePkTypeUtil.isNvrDevice(((AliyunDeviceBean) msg.obj).pk))) ? 1 : 0, 1));
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();


                    ((MainAcitivty) mActivity).creatFristEditName((AliyunDeviceBean) msg.obj);
                } else {

                    // On failure, a response whose code equals ALIYUN_SERVICE_DEVICE_IS_BINDED
                    // shows nothing. Other responses open the failure screen, and a missing bean
                    // or response falls back to a toast.
                    Object obj = msg.obj;
                    if (obj != null && obj instanceof AliyunDevice_IoTResponseBean) {
                        AliyunIoTResponse aliyunIoTResponse = ((AliyunDevice_IoTResponseBean) obj).getAliyunIoTResponse();
                        if (aliyunIoTResponse != null) {
                            if (aliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                ((MainAcitivty) mActivity).creatAddDeviceFail(aliyunIoTResponse, "", "");
                            }
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                    }
                }
                break;
        }
        // Returns false for every event, handled or not.
        return false;
    }

    /**
     * Builds a single-button dialog with cancel hidden, using the event code as its tag. It
     * reports to selectResult, which is empty. showNow adds the dialog synchronously.
     */
    public void showDialogFragment(String s, int tag) {
        StandardInterfaceDialogFragment standardStringDialogFragment = new StandardInterfaceDialogFragment();
        standardStringDialogFragment.hideCanle();
        standardStringDialogFragment.initContent(s, tag, true);
        standardStringDialogFragment.setInterface(this);
        standardStringDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Big dialog with title and body text, shown at the dialog's own default size.
     */
    private void showDialogBigFragment(String title, String s, int tag) {
        StandardBigDialogFragment standardStringDialogFragment = new StandardBigDialogFragment();
        SpanUtil.getSpannableStringSize(s, 0, s.length(), R.dimen.font_size_16);
        standardStringDialogFragment.initContent(title, s, tag, true);
        standardStringDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Same as the three-argument version, but passes ints to setInts on the dialog for its size.
     */
    private void showDialogBigFragment(String title, String s, int tag, int[] ints) {
        StandardBigDialogFragment standardStringDialogFragment = new StandardBigDialogFragment();
        SpanUtil.getSpannableStringSize(s, 0, s.length(), R.dimen.font_size_16);
        standardStringDialogFragment.initContent(title, s, tag, true);
        standardStringDialogFragment.setInts(ints);
        standardStringDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    @Override
    public void selectResult(boolean b, int tag) {

    }


    /**
     * Cancels all handler messages so ticking stops, then sets the ring to 0 and replaces the
     * percentage with the failure text.
     */
    public void stopProgressFail() {
        handler.removeCallbacksAndMessages(null);
        if (getViewDataBinding().addDeviceProcessLayoutCircleprogressview != null) {
            getViewDataBinding().addDeviceProcessLayoutCircleprogressview.setProgress(0.0f, false);
        }
        if (getViewDataBinding().addDeviceProcessLayoutTv2 != null) {

            getViewDataBinding().addDeviceProcessLayoutTv2.setText(mActivity.getResources().getText(R.string.add_device_fail));
        }
    }


    private void stopProgress() {
        // The dialog is dismissed only while the fragment is attached, since mActivity is cast to
        // MainAcitivty.
        if (isAdded()) {
            ((MainAcitivty) mActivity).cancleLoadDialogNoCheckIsShow(EventType.CHECK_DISTRIBUTION_NETWORK);
        }
    }

}
