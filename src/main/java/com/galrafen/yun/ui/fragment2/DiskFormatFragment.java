/*
 * Drives a disk-format progress screen for one disk of a device. init binds three observable
 * fields to the layout and starts two one-second main-thread timers. mHandler sends one progress
 * query per tick, with the NVR or non-NVR request chosen by device type. h advances a displayed
 * percentage by 2 per tick, capped at 99. Each query reply reaches handleMessage, which re-arms
 * mHandler while formatting runs, retries up to ten failed replies, and at 100% shows success,
 * asks for a device reboot and stops h; initData must supply the device and disk number before
 * init, and onDestroyView cancels both timers.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DiskFormatLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DiskFormatViewModel;
import com.galrafen.yun.util.EventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 硬盘设置格式化
 */
public class DiskFormatFragment extends BaseViewModelFragment<DiskFormatViewModel, DiskFormatLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    /**
     * Also used as the LiveDataBus registration key in init and onDestroyView.
     */
    public static final String TAG = "DiskInfoFormatFragment";
    private DeviceInfoBean deviceInfoBean = null;
    /**
     * Bound to the layout in init; the setters below call notifyChange after set so bindings
     * refresh even when the same value is set again.
     */
    private ObservableField<Boolean> showProgress;
    private ObservableField<String> progress;
    private ObservableField<String> status;
    /**
     * Counts failed progress replies; ten of them are retried before the screen shows a failure.
     */
    private int failcount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.disk_format_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onFastClick(View v) {
    }

    private int count = 0;
    /**
     * Disk number whose entry is picked from a non-NVR progress list; set by initData.
     */
    int mHDNO = 0;

    @Override
    protected void init() {
        // Reset so each run of init starts with a full set of ten retries.
        failcount = 0;
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        showProgress = new ObservableField<>();
        showProgress.set(true);
        progress = new ObservableField<>();
        progress.set("0%");
        status = new ObservableField<>();
        status.set("");
        getViewDataBinding().setProgress(progress);
        getViewDataBinding().setShowProgress(showProgress);
        getViewDataBinding().setStatus(status);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.disk_format), this);
        // Queues the first poll after one second and starts the simulated progress; isBack true
        // makes the first back press only show a toast.
        UpdateStatus();
        updataProgress();
        isBack = true;
    }

    private void UpdateStatus() {
        // One-shot message: another poll happens only if a reply handler calls this again, so
        // polling stops as soon as replies stop re-arming it.
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public void setProgress(String msg) {
        progress.set(msg);
        progress.notifyChange();
    }

    public void setStatus(String msg) {
        status.set(msg);
        status.notifyChange();
    }

    public void setShowProgress(Boolean va) {
        showProgress.set(va);
        showProgress.notifyChange();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // After a successful format, back clears the fragment stack through MainAcitivty
                // instead of popping one screen; success is detected by comparing status with the
                // localized success string.
                if (status.get().equals(mActivity.getResources().getString(R.string.disk_formatted_successfully))) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                } else {
                    mActivity.onBackPressed();
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // First press while formatting shows a toast and consumes the press; a second press, or
        // any press once isBack is false after success or failure, goes to the else branch.
        if (isBack) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.press_again_exit));
            isBack = false;
        } else {
            if (status.get().equals(mActivity.getResources().getString(R.string.disk_formatted_successfully))) {
                ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
            } else {
                // isBack is false here, so the press is not consumed and normal back handling
                // runs.
                return isBack;
            }
        }
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.GET_DISK_PROGRESS:
                // arg1 of 0 means a reply arrived; any other value is a failed request.
                if (message.arg1 == 0) {
                    Object object = message.obj;
                    if (null == object) {
                        return false;
                    }
                    DiskFormatProgressBean bean = (DiskFormatProgressBean) object;
                    if (bean != null) {

                        // Missing data or a missing list ends polling without re-arming mHandler.
                        if (bean.getData() == null || bean == null || bean.getData() == null || bean.getData().getProgressList() == null) {
                            return false;
                        }
                        List<DiskFormatProgressBean.DataBean.ProgressListBean> list = bean.getData().getProgressList();
                        // Only the entry for mHDNO matters; polling continues only when that entry
                        // is found below 100, so a list without it stops polling.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDiskNo() == mHDNO) {
                                // Completion: hide the progress, show success, ask the device to
                                // reboot, allow single-press back, and stop the simulated progress
                                // timer.
                                if (list.get(i).getDiskProgress() == 100) {//格式化完成
                                    setShowProgress(false);
                                    setStatus(mActivity.getResources().getString(R.string.disk_formatted_successfully));
                                    deviceReboot();
                                    isBack = false;
                                    if (h != null) {
                                        h.removeCallbacksAndMessages(null);
                                    }
                                } else {
                                    UpdateStatus();
                                    setStatus(mActivity.getResources().getString(R.string.disk_formatting));
                                }
                            }
                        }
                        return false;
                    }
                } else {
                    // The first ten failed replies re-arm the poll; this path does not reset
                    // failcount on a good reply, so ten failures over the whole run use up the
                    // retries.
                    if (failcount < 10) {
                        failcount++;
                        UpdateStatus();
                        return false;
                    }
                }
                // Reached on the eleventh failed reply, when failcount is already 10: shows the
                // failure text and a toast and drops the back confirmation.
                setStatus(mActivity.getResources().getString(R.string.string_dev_diskformat6));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                isBack = false;
                break;
            case EventType.GET_DISK_NVR_PROGRESS:
                if (message.arg1 == 0) {
                    Object object = message.obj;
                    if (null == object) {
                        return false;
                    }
                    DiskFormatProgress4NVRBean bean = (DiskFormatProgress4NVRBean) object;
                    Log.e("DiskInfoFormatFragment", new Gson().toJson(bean));
                    if (bean != null) {

                        if (bean.getData() != null) {

                            // The NVR reply carries one overall percentage, so no disk number is
                            // matched.
                            int progress1 = bean.getData().getCurFormatDiskProgress();

                            // A good NVR reply restores the full ten retries.
                            failcount = 0;
                            if (progress1 == 100) {//格式化完成
                                setShowProgress(false);
                                setStatus(mActivity.getResources().getString(R.string.disk_formatted_successfully));
                                deviceReboot();
                                isBack = false;
                                if (h != null) {
                                    h.removeCallbacksAndMessages(null);
                                }
                            } else {
                                UpdateStatus();
                                setStatus(mActivity.getResources().getString(R.string.disk_formatting));
                            }
                        }
                        return false;
                    }
                } else {
                    if (failcount < 10) {
                        failcount++;
                        UpdateStatus();
                        return false;
                    }
                }
                setStatus(mActivity.getResources().getString(R.string.string_dev_diskformat6));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                isBack = false;
                break;
        }
        return false;
    }

    /**
     * True until the first back press or until formatting ends; while true, back only shows a
     * toast.
     */
    boolean isBack = true;

    /**
     * Sends a reboot command with the same JSON envelope as the progress queries; the length
     * argument is the character count of that string, and deviceInfoBean must already be set
     * through initData.
     */
    public void deviceReboot() {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean alarmMessageBean = new AlarmMessageBean();
            map.put("Data", alarmMessageBean);
            String json = gson.toJson(map);
            baseViewModel.deviceReboot(deviceInfoBean.getDeviceId(), "frmDeviceReboot", json, json.length());
        }
    }

    /**
     * Nvr 获取格式化进度
     */
    public void getDiskNVRProgress() {
        // Same payload and command name as getDiskProgress; only the view-model call differs.
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean alarmMessageBean = new AlarmMessageBean();
            map.put("Data", alarmMessageBean);
            String json = gson.toJson(map);
            Log.e("wy", "=getDiskProgress=" + json);
            baseViewModel.getDiskNVRProgress(deviceInfoBean.getDeviceId(), "frmGetHDFormatProgress", json, json.length());

        }
    }

    public void getDiskProgress() {
        // Serializes a map of Type 0, Dev 1, Ch 1 and a new AlarmMessageBean as Data, and sends it
        // as frmGetHDFormatProgress for the stored device.
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean alarmMessageBean = new AlarmMessageBean();
            map.put("Data", alarmMessageBean);
            String json = gson.toJson(map);
            baseViewModel.getDiskProgress(deviceInfoBean.getDeviceId(), "frmGetHDFormatProgress", json, json.length());
        }
    }

    @Override
    public Class<DiskFormatViewModel> getModelClass() {
        return DiskFormatViewModel.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister so no bus reply reaches this fragment after its view is gone, then cancel
        // both timers, since h would otherwise keep re-arming itself and mHandler would keep
        // issuing requests.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (baseViewModel != null) {
            baseViewModel.clearDataFor0nDestroyView();
        }
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Must be called before init: the polling requests dereference deviceInfoBean, and i is the
     * disk number matched in non-NVR replies.
     */
    public void initData(DeviceInfoBean infoBean, int i) {
        deviceInfoBean = infoBean;
        this.mHDNO = i;
    }

    Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Simulated progress: strips the percent sign from the shown text and adds 2; from 0%,
            // 49 ticks reach 98% and the next is clamped to 99%, so this timer never shows 100.
            int value = Integer.parseInt(progress.get().replace("%", "")) + 2;
            if (value >= 100) {
                value = 99;
            }
            setProgress(value + "%");
            // The binding may be gone if a tick runs during teardown.
            if (getViewDataBinding() != null) {
                getViewDataBinding().circle.setProgress(value, false);
            }
            // Re-arms itself every second until removeCallbacksAndMessages runs on completion or
            // in onDestroyView.
            updataProgress();
        }
    };

    public void updataProgress() {
        h.sendEmptyMessageDelayed(0, 1000);
    }

    /*轮循获取 进度*/
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Picks the request by device type on each tick; the reply decides whether another
            // tick is queued.
            if (!DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                getDiskProgress();
            } else {
                getDiskNVRProgress();
            }
        }
    };

}
