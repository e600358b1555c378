/*
 * Shows the progress of a disk format on one device and, once the device reports completion, asks
 * it to reboot. Two main-looper handlers run side by side. One raises a displayed percentage every
 * second. The other sends a progress query through the view model every second, and the answers
 * come back as bus messages to handleMessage. Each answer either schedules the next query, ends in
 * success, or, after repeated failures, shows an error. Both handlers are cleared on success or
 * when the view is destroyed.
 */
package com.i8h.ipconnection.ui;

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
import com.i8h.ipconnection.ViewModel.I8HDiskFormatViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDiskFormatLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.List;

/**
 * Registers on the LiveDataBus under TAG during init, so handleMessage receives the progress
 * replies; the title bar reports its clicks back through onSingleClick.
 */
public class I8HDiskFormatFragment extends BaseViewModelFragment<I8HDiskFormatViewModel, I8hDiskFormatLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {

    public static final String TAG = "I8HDiskFormatFragment";
    private I8HDeviceInfo deviceInfoBean = null;
    private ObservableField<String> progress;
    private ObservableField<String> status;
    private ObservableField<Boolean> showProgress;
    /**
     * Counts consecutive failed progress queries; any successful reply that carries data resets it
     * to 0, so only an unbroken run of failures ends polling.
     */
    private int failcount = 0;
    private int count = 0;
    /**
     * Disk number whose entry is followed in a non-NVR progress list; set only through initData.
     */
    private int mHDNO = 0;
    /**
     * True while the next back press should only warn; cleared after that warning, on success, or
     * on a final failure, so later presses are no longer swallowed.
     */
    private boolean isBack = true;

    @Override
    public int getLayoutId() {
        return R.layout.i8h_disk_format_layout;
    }

    @Override
    public Class<I8HDiskFormatViewModel> getModelClass() {
        return I8HDiskFormatViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Non-NVR reply: arg1 of 0 means the query succeeded, and the result carries a list of
            // per-disk progress values.
            case EventType.I8H_GET_DISK_PROGRESS:
                if (msg.arg1 == 0) {
                    I8HSettingsRequestBean bean = (I8HSettingsRequestBean) msg.obj;
                    DiskFormatProgressBean.DataBean data = (DiskFormatProgressBean.DataBean) bean.getResultData();
                    if (data != null && data.getProgressList() != null) {
                        List<DiskFormatProgressBean.DataBean.ProgressListBean> list = data.getProgressList();
                        for (int i = 0; i < list.size(); i++) {
                            // Only the entry whose disk number equals mHDNO counts; if no entry
                            // matches, this reply triggers neither success nor a new query.
                            if (list.get(i).getDiskNo() == mHDNO) {
                                int progress = list.get(i).getDiskProgress();
                                failcount = 0;
                                // Exactly 100 means completion; any other value, for example 40,
                                // schedules the next query one second later and keeps the
                                // formatting status.
                                if (progress == 100) {
                                    setResultSuccess();
                                } else {
                                    UpdateStatus();
                                    setStatus(mActivity.getResources().getString(R.string.disk_formatting));
                                }
                            }
                        }
                    } else {
                        // A successful reply without data is treated as a final failure: error
                        // status, a toast, and no further query is scheduled.
                        setStatus(mActivity.getResources().getString(R.string.string_dev_diskformat6));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        isBack = false;
                    }
                } else {
                    setResultFailed();
                }
                break;
            // NVR reply carries one progress value for the disk currently being formatted instead
            // of a per-disk list, so mHDNO is not consulted.
            case EventType.I8H_GET_DISK_NVR_PROGRESS:
                if (msg.arg1 == 0) {
                    I8HSettingsRequestBean messageBean = (I8HSettingsRequestBean) msg.obj;
                    DiskFormatProgress4NVRBean data4NVRBean = (DiskFormatProgress4NVRBean) messageBean.getResultData();
                    Log.e(TAG, new Gson().toJson(data4NVRBean));
                    if (data4NVRBean != null && data4NVRBean.getData() != null) {
                        int progress = data4NVRBean.getData().getCurFormatDiskProgress();
                        failcount = 0;
                        if (progress == 100) {
                            setResultSuccess();
                        } else {
                            UpdateStatus();
                            setStatus(mActivity.getResources().getString(R.string.disk_formatting));
                        }
                    } else {
                        setStatus(mActivity.getResources().getString(R.string.string_dev_diskformat6));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        isBack = false;
                    }
                } else {
                    setResultFailed();
                }
                break;
            case EventType.I8H_SET_DISK_DEVICE_REBOOT:
                // Only a failed reboot request is reported; a successful one is silent.
                if (msg.arg1 != 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reboot_failed));
                }
                break;
        }
        return false;
    }

    // Retries the progress query up to 10 times before reporting failure
    private void setResultFailed() {
        // With failcount starting at 0, failures one through ten each schedule another query; the
        // eleventh consecutive failure finds failcount at 10 and shows the error instead.
        if (failcount < 10) {
            failcount++;
            UpdateStatus();
        } else {
            setStatus(mActivity.getResources().getString(R.string.string_dev_diskformat6));
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
            isBack = false;
        }
    }

    /**
     * Shows the success text that onBackPressed and onSingleClick compare against, asks the device
     * to reboot, and removes pending ticker messages; since the ticker only reschedules from its
     * own callback, this stops the percentage from moving.
     */
    private void setResultSuccess() {
        setShowProgress(false);//结束进度条动画
        setStatus(mActivity.getResources().getString(R.string.disk_formatted_successfully));
        baseViewModel.deviceReboot(deviceInfoBean);
        isBack = false;
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedules a single query one second from now; each reply must call this again for polling to
     * continue.
     */
    private void UpdateStatus() {
        diskProgressHandler.sendEmptyMessageDelayed(0, 1 * 1000);
    }

    @Override
    protected void init() {
        // Resets the counters, registers for bus events before the first query can answer, binds
        // fresh observables starting at 0% with the progress animation shown, then starts both
        // one-second loops.
        failcount = 0;
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        showProgress = new ObservableField(true);
        progress = new ObservableField("0%");
        status = new ObservableField("");
        getViewDataBinding().setProgress(progress);
        getViewDataBinding().setShowProgress(showProgress);
        getViewDataBinding().setStatus(status);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.disk_format), this);
        UpdateStatus();
        updataProgress();
        isBack = true;
    }

    public void setProgress(String progress) {
        this.progress.set(progress);
        // ObservableField.set notifies only when the stored value object changes, so notifyChange
        // forces the bound view to refresh even for an equal value.
        this.progress.notifyChange();
    }

    public void setShowProgress(Boolean showProgress) {
        this.showProgress.set(showProgress);
        this.showProgress.notifyChange();
    }

    public void setStatus(String status) {
        this.status.set(status);
        this.status.notifyChange();
    }

    /**
     * Must be called before the fragment initialises: the first query, one second after init,
     * sends deviceInfoBean, and mHDNO selects the matching reply entry.
     */
    public void initData(I8HDeviceInfo deviceInfoBean, int mHDNO) {
        this.deviceInfoBean = deviceInfoBean;
        this.mHDNO = mHDNO;
    }

    // Advances the displayed progress by 2% each second, capped at 99%
    Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Reads the current value back from the displayed text, so progress must always hold
            // an integer followed by %, as every caller here supplies.
            int progress = Integer.parseInt(I8HDiskFormatFragment.this.progress.get().replace("%", ""));
            progress += 2;
            // From 0% the value climbs 2, 4, up to 98; the 50th tick gives 100, which is clamped
            // to 99, so the display holds at 99% until success stops the ticker.
            if (progress >= 100) {
                progress = 99;
            }
            setProgress(progress + "%");
            if (getViewDataBinding() != null) {
                getViewDataBinding().circle.setProgress(progress, false);
            }
            // Reschedules itself, so the ticker runs until its pending messages are removed.
            updataProgress();
        }
    };

    public void updataProgress() {
        progressHandler.sendEmptyMessageDelayed(0, 1 * 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and clearing both handlers stops further queries and ticks that would
        // otherwise touch a destroyed view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (baseViewModel != null) {
            baseViewModel.clearDataFor0nDestroyView();
        }
        if (diskProgressHandler != null) {
            diskProgressHandler.removeCallbacksAndMessages(null);
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The first press only shows a press-again toast and is consumed; after that, or once
        // success or failure has cleared isBack, presses fall through.
        if (isBack) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.press_again_exit));
            isBack = false;
            return true;
        }
        // Success is detected by comparing the status text with the success string; the activity's
        // removeListNoBaseAllFragment then handles the exit and the press is consumed.
        if (status.get().equals(mActivity.getResources().getString(R.string.disk_formatted_successfully))) {
            ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
            return true;
        }
        // isBack is always false at this point, so the press is reported as not handled.
        return isBack;
    }

    @Override
    public void onFastClick(View v) {
    }

    Handler diskProgressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only sends the query; the answer arrives later in handleMessage as a progress event.
            baseViewModel.getDiskProgress(deviceInfoBean);
        }
    };

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.back) {
            // Same success check as onBackPressed; otherwise the activity's own back press runs.
            if (status.get().equals(mActivity.getResources().getString(R.string.disk_formatted_successfully))) {
                ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
            } else {
                mActivity.onBackPressed();
            }
        }
    }
}
