/*
 * Lets a user pick a start and end time within one day, asks the device through the view model to
 * download that period of recorded video into a local file, and follows the download until it is
 * saved to the album or discarded. Replies arrive asynchronously through the LiveDataBus,
 * registered under TAG, and go into handleMessage, which drives the four-state machine kept in
 * mDownloadState. Two main-thread handlers share that state: pollHandler asks the device for its
 * real progress, and progressHandler moves the on-screen percentage forward on a timer. The isBack
 * flag decides whether leaving the screen deletes the file or keeps it.
 */
package com.i8h.ipconnection.ui;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HVideoDownloadViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.util.SaveUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DownloadVideoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hVideoDownloadLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.text.ParseException;

/**
 * Acts as the bus callback, the title bar click target and the load dialog listener, so all user
 * input and device replies end in the methods of this one class.
 */
public class I8HVideoDownloadFragment extends BaseViewModelFragment<I8HVideoDownloadViewModel, I8hVideoDownloadLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, LoadDialog.LoadDialogListener {
    public static final String TAG = "I8HDiskFormatFragment";
    /**
     * Supplies the serial number and channel used to build the download request and the file name;
     * startDownload needs it to be set first.
     */
    private I8HDeviceInfo deviceInfoBean = null;
    private ObservableField<String> btStr;
    private ObservableField<Boolean> showProgress;
    private ObservableField<String> progress;
    private ObservableField<String> status;

    /**
     * Day of the recording as a date string; each chosen time is appended to it after a space
     * before parsing.
     */
    private String dateDay;
    private int mDownloadState = I8HVideoDownloadFragment.NO_START;
    /**
     * Device reply for the accepted download; its file handle is what every progress poll and stop
     * request refers to.
     */
    private DownloadVideoBean mVideoBean = null;
    /**
     * The button's action and the visible panel are both chosen from these four values in
     * onSingleClick and updateStatus.
     */
    public static final int NO_START = 0;  // 未开始
    public static final int IN_PROGRESS = 1;  // 进行中
    public static final int COMPLETE = 2;  // 已完成
    public static final int FAIL = 3;  // 失败
    /**
     * Counts consecutive failed progress polls; any successful poll resets it to 0.
     */
    private int failCount = 0;
    private LoadDialog dialog;
    /**
     * True means leaving the screen deletes the partial file; false, set once the device accepts
     * the request, means leaving saves it to the album.
     */
    private boolean isBack = true;
    /**
     * Local path of the file being written; cleared after it is saved or deleted on exit so the
     * same file is not handled twice.
     */
    private String dstFileName;

    @Override
    protected void init() {
        // Registering under TAG is what routes device replies into handleMessage; onDestroyView
        // removes it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.download_files), this);
        btStr = new ObservableField<>(mActivity.getResources().getString(R.string.download));
        showProgress = new ObservableField<>(true);
        progress = new ObservableField<>("0%");
        status = new ObservableField<>("");
        getViewDataBinding().clTiming.setVisibility(View.VISIBLE);
        getViewDataBinding().clProgress.setVisibility(View.GONE);
        // The time picker opens with the full day, 00:00 to 23:59, as the default window.
        getViewDataBinding().start1.setText("00");
        getViewDataBinding().start2.setText("00");
        getViewDataBinding().stop1.setText("23");
        getViewDataBinding().stop2.setText("59");
        getViewDataBinding().setBtStr(btStr);
        getViewDataBinding().setProgress(progress);
        getViewDataBinding().setShowProgress(showProgress);
        getViewDataBinding().setStatus(status);
        getViewDataBinding().time1.setOnClickListener(this);
        getViewDataBinding().time2.setOnClickListener(this);
        getViewDataBinding().tvDownload.setOnClickListener(this);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // The false return value leaves each message free for any other handling by the bus.
        switch (msg.what) {
            case EventType.I8H_GET_VIDEO_DOWNLOAD_FILE:// 下载请求结果
                // Tells the hosting activity to hide its loading view, passing the event code as
                // arg1, whether the request succeeded or not.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    isBack = false;
                    // From here the download is live, so the fake percentage timer and the first
                    // poll are both started.
                    mVideoBean = (DownloadVideoBean) ((I8HSettingsRequestBean) msg.obj).getResultData();
                    mDownloadState = IN_PROGRESS;
                    updateProgress();
                    getStatus();
                    updateStatus();
                } else {
                    // isBack is set back to true so that leaving after a refused request deletes
                    // any file at dstFileName.
                    mDownloadState = FAIL;
                    isBack = true;
                    updateStatus();
                }
                break;
            // The device confirmed the download stopped. If isBack is true, the user cancelled,
            // so the partial file is deleted, the screen closes and the playback screen is
            // notified with 20814. Otherwise this stop followed a 100% result and the download
            // counts as finished. The stop sent on a final failure leaves the FAIL view as it is.
            case EventType.I8H_STOP_VIDEO_DOWNLOAD_FILE:// 下载结束
                if (msg.arg1 == 0 && mDownloadState == IN_PROGRESS) {
                    if (progressHandler != null) progressHandler.removeCallbacksAndMessages(null);
                    if (pollHandler != null) pollHandler.removeCallbacksAndMessages(null);
                    if (isBack) {
                        if (!TextUtils.isEmpty(dstFileName)) {
                            CacheUtil.deleteFile(dstFileName);
                        }
                        mActivity.onBackPressed();
                        LiveDataBusController.getInstance().sendBusMessage("I8HPlayBackFragment", Message.obtain(null, EventType.I8H_PLAYBACK_VIDEO_START, 0, 0));
                    } else {
                        mDownloadState = COMPLETE;
                        updateStatus();
                    }
                }
                break;
            case EventType.I8H_GET_VIDEO_DOWNLOAD_PRO:// 下载进度结果
                if (msg.arg1 == 0) {
                    // Only the value 100 is acted on; the percentage shown on screen comes from
                    // progressHandler, not from this result.
                    int res = (int) ((I8HSettingsRequestBean) msg.obj).getResultData();
                    failCount = 0;
                    if (res == 100) {
                        // Both timers are stopped before the stop request, so no poll or tick runs
                        // while the device finishes; the stop reply then marks the download
                        // COMPLETE because isBack is false.
                        if (progressHandler != null)
                            progressHandler.removeCallbacksAndMessages(null);
                        if (pollHandler != null) pollHandler.removeCallbacksAndMessages(null);
                        baseViewModel.stopDownloadFile(mVideoBean.getFileHandle());
                    } else {
                        // 轮询
                        getStatus();
                    }
                } else {// 失败,本次不退出，间隔
                    // A failed poll does not end the download at once; setResultFailed retries it
                    // on the usual interval.
                    setResultFailed();
                }
                break;
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.i8h_video_download_layout;
    }

    @Override
    public Class<I8HVideoDownloadViewModel> getModelClass() {
        return I8HVideoDownloadViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back://退出界面
                // When isBack is true the file is incomplete or refused, so it is deleted; when
                // false the device accepted it and whatever was written is saved to the album.
                if (isBack) {// 删除文件
                    if (!TextUtils.isEmpty(dstFileName)) {
                        CacheUtil.deleteFile(dstFileName);
                        dstFileName = "";
                    }
                } else {// 直接保存
                    if (!TextUtils.isEmpty(dstFileName)) {
                        SaveUtils.saveVideoToAlbum(mActivity, dstFileName);
                        dstFileName = "";
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.downloaded_video_file_saved_album));
                }
                mActivity.onBackPressed();
                break;
            case R.id.time1:// 开始时间
                // The current hour and minute texts are joined as "HH:MM" so the picker opens on
                // them; the view id is passed along so setChioseTime knows which pair to fill.
                showTimeChoiceFragment(v.getId(), getViewDataBinding().start1.getText().toString().trim() + ":" + getViewDataBinding().start2.getText().toString().trim());
                break;
            case R.id.time2:// 结束时间
                showTimeChoiceFragment(v.getId(), getViewDataBinding().stop1.getText().toString().trim() + ":" + getViewDataBinding().stop2.getText().toString().trim());
                break;
            case R.id.tv_download:
                if (mDownloadState == NO_START) {
                    startDownload();
                } else if (mDownloadState == IN_PROGRESS) {
                    if (mVideoBean == null)
                        return;
                    isBack = true;
                    baseViewModel.stopDownloadFile(mVideoBean.getFileHandle());
                } else if (mDownloadState == FAIL) {
                    // Retry only returns to the time selection view; the user must press again to
                    // start a new request.
                    mDownloadState = NO_START;
                    updateStatus();
                } else if (mDownloadState == COMPLETE) {
                    SaveUtils.saveVideoToAlbum(mActivity, dstFileName);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.downloaded_video_file_saved_album));
                    mActivity.onBackPressed();
                }
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed while any fragment sits in R.id.fl, so a press with the time picker
        // open closes only the picker.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof TimeSelectDialogFragment) {
                removeNoAnimFragment("TimeSelectDialogFragment");
            }
            return true;
        }
        return false;
    }

    @Override
    public void dismiss() {
        // Called when the load dialog is dismissed; it shows the saved toast and leaves the
        // screen.
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.downloaded_video_file_saved_album));
        mActivity.onBackPressed();
    }

    public void setDeviceInfo(I8HDeviceInfo deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    /**
     * Turns an offset in minutes into a zone id. Example: 480 gives "GMT+8:00", -330 gives 330/60
     * = 5 and 330%60 = 30, so "GMT-5:30", and 5 gives "GMT+0:05" because minutes below 10 get a
     * leading zero.
     */
    private String offsetTimeToZone(long offSetTime) {
        // -1000 means the device zone was not read; the times are then taken as GMT.
        if (offSetTime == -1000) return "GMT";
        return "GMT" + (offSetTime >= 0 ? "+" : "-") + Math.abs(offSetTime) / 60 + ":" + (Math.abs(offSetTime) % 60 >= 10 ? Math.abs(offSetTime) % 60 : "0" + Math.abs(offSetTime) % 60);
    }

    private void startDownload() {
        IpConnectionActivity mActivity = ((IpConnectionActivity) this.mActivity);
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage permission is needed to write the file; if it is not granted the request is not
        // sent.
        if (!mActivity.checkAppPermission(true, permissions)) {
            return;
        }
        // Both times become "HH:MM:00" so they can be joined to dateDay as full date-time strings.
        StringBuilder start = new StringBuilder();
        start.append(getViewDataBinding().start1.getText().toString().trim())
                .append(":").append(getViewDataBinding().start2.getText().toString().trim()).append(":00");

        StringBuilder stop = new StringBuilder();
        stop.append(getViewDataBinding().stop1.getText().toString().trim())
                .append(":").append(getViewDataBinding().stop2.getText().toString().trim()).append(":00");
        try {
            long timeDifference = TimeUtils.CalculateTimeDifference(dateDay + " " + stop, dateDay + " " + start);
            // The 60*60 limit pairs with the one-hour message, so the difference is compared in
            // seconds; an end time equal to or before the start is rejected.
            if (timeDifference <= 0) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.face_lib_string49));
                return;
            } else if (timeDifference > 60 * 60) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_interval_not_exceeding_one_hour));
                return;
            }
            // Shorter windows are polled more often: a window of ten minutes or less is polled
            // every five seconds.
            if (timeDifference <= 10 * 60) {
                delayMillis = 5000;
            } else if (timeDifference <= 180000) {
                delayMillis = 10000;
            } else {
                delayMillis = 20000;
            }
            // The chosen local times are read in the device's zone and then formatted in GMT; the
            // value is multiplied by 1000 before formatting, so it is handled as seconds.
            long startTime = TimeUtils.dateToMillisecondv2(dateDay + " " + start, offsetTimeToZone(offSetTime));
            long stopTime = TimeUtils.dateToMillisecondv2(dateDay + " " + stop, offsetTimeToZone(offSetTime));
            String startString = TimeUtils.millisecondToTime(startTime * 1000, "GMT0:00");
            String stopString = TimeUtils.millisecondToTime(stopTime * 1000, "GMT0:00");
            // The formatted string is split on its space into day and time; only the start's day
            // is sent, with both times.
            String startDay = startString.split(" ")[0];
            String startTimeStr = startString.split(" ")[1];
            String stopTimeStr = stopString.split(" ")[1];
            // A channel of -1 falls back to channel 1.
            int channelNO = deviceInfoBean.getChannelNO() != -1 ? deviceInfoBean.getChannelNO() : 1;
            dstFileName = FileNameUtils.getDownloadPathName(this.deviceInfoBean.getSerialNo(), channelNO, startTimeStr);
            // An empty path means no file could be created, so no request is sent.
            if (TextUtils.isEmpty(dstFileName)) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_path_error));
                return;
            }
            baseViewModel.downloadFile(deviceInfoBean, new DownloadVideoBean(startDay, startTimeStr, stopTimeStr, dstFileName));
        } catch (ParseException e) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.abnormal_time_selection));
        }
    }

    /**
     * Poll interval; startDownload sets it for each request before any poll is scheduled.
     */
    private long delayMillis = 3 * 1000;

    private void getStatus() {
        // Schedules one poll; the poll's reply calls this again, so at most one chain of polls
        // runs.
        pollHandler.sendEmptyMessageDelayed(0, delayMillis);
    }

    public void showLoadDialog(String title, int nowType, boolean cancelable) {
        // The dialog is built once and then reused, keeping the title and type of the first call.
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, title, nowType);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);  //点击屏幕不消失
            dialog.setDialogListener(this);
        }
        dialog.show();
    }

    public void setBtStr(String content) {
        btStr.set(content);
        btStr.notifyChange();
    }

    public void setShowProgress(Boolean isShow) {
        showProgress.set(isShow);
        showProgress.notifyChange();
    }

    public void setProgress(String content) {
        progress.set(content);
        progress.notifyChange();
    }

    public void setStatus(String content) {
        status.set(content);
        status.notifyChange();
    }

    private void updateStatus() {
        // The progress panel is shown by default, and only NO_START switches back to the time
        // selection panel.
        getViewDataBinding().clTiming.setVisibility(View.GONE);
        getViewDataBinding().clProgress.setVisibility(View.VISIBLE);
        switch (mDownloadState) {
            case NO_START:// 未开始
                setBtStr(mActivity.getResources().getString(R.string.download));
                setStatus(mActivity.getResources().getString(R.string.file_downloading));
                getViewDataBinding().clTiming.setVisibility(View.VISIBLE);
                getViewDataBinding().clProgress.setVisibility(View.GONE);
                setShowProgress(false);
                break;
            case IN_PROGRESS:// 进行中
                setBtStr(mActivity.getResources().getString(R.string.light_cofig_close));
                setStatus(mActivity.getResources().getString(R.string.file_downloading));
                setShowProgress(true);
                break;
            case COMPLETE:// 已完成
                setBtStr(mActivity.getResources().getString(R.string.complete));
                setStatus(mActivity.getResources().getString(R.string.download_successful));
                setShowProgress(false);
                getViewDataBinding().ivImg.setBackgroundResource(R.mipmap.disk_format_end);
                break;
            case FAIL:// 失败
                setBtStr(mActivity.getResources().getString(R.string.retry));
                setStatus(mActivity.getResources().getString(R.string.download_failed));
                setShowProgress(false);
                getViewDataBinding().ivImg.setBackgroundResource(R.mipmap.img_operation_failed);
                break;
        }


    }

    private void setResultFailed() {
        // Up to ten failed polls in a row are retried at delayMillis; the eleventh stops the
        // download on the device and shows the failure state.
        if (failCount < 10) {
            ++failCount;
            getStatus();
        } else {
            if (progressHandler != null) progressHandler.removeCallbacksAndMessages(null);
            baseViewModel.stopDownloadFile(mVideoBean.getFileHandle());
            setProgress("0%");
            if (getViewDataBinding() != null)
                getViewDataBinding().circle.setProgress(0, false);
            mDownloadState = FAIL;
            updateStatus();
            // isBack is set back to true so that leaving after a failure deletes the partial file.
            isBack = true;
        }
    }

    private void showTimeChoiceFragment(int tag, String time) {
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(timeSelectDialogFragment)) {
            // The time text must be "HH:MM" with numeric parts, or parsing throws.
            String[] split = time.split(":");
            timeSelectDialogFragment.setHourMinute(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            timeSelectDialogFragment.setFromType(tag);
            addNoAnimFragment(timeSelectDialogFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }

    public void setChioseTime(int tag, int hour, int minute) {
        switch (tag) {
            case R.id.time1:// 开始时间
                // Pads single digits, so hour 7 and minute 5 become "07" and "05", the form
                // startDownload joins into a time string.
                getViewDataBinding().start1.setText((hour < 10 ? "0" : "") + hour + "");
                getViewDataBinding().start2.setText((minute < 10 ? "0" : "") + minute + "");
                break;
            case R.id.time2:// 结束时间
                getViewDataBinding().stop1.setText((hour < 10 ? "0" : "") + hour + "");
                getViewDataBinding().stop2.setText((minute < 10 ? "0" : "") + minute + "");
                break;
        }
    }

    /**
     * Moves the shown percentage up by 2 every two seconds, from 0 to 98 over about 98 seconds,
     * then holds at 99 until the device reports 100 and the timers are cleared.
     */
    Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The current value is read back from the "NN%" text, so that text must always hold a
            // whole number followed by %.
            int progress = Integer.parseInt(I8HVideoDownloadFragment.this.progress.get().replace("%", "")) + 2;
            if (progress >= 100) progress = 99;
            setProgress(progress + "%");
            if (getViewDataBinding() != null)
                getViewDataBinding().circle.setProgress(progress, false);
            updateProgress();
        }
    };

    public void updateProgress() {
        progressHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Each tick asks the device for progress on the current file handle; the answer comes back as
     * I8H_GET_VIDEO_DOWNLOAD_PRO.
     */
    Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mVideoBean == null) {
                return;
            }
            baseViewModel.getDownloadProgress(mVideoBean.getFileHandle());
        }
    };
    /**
     * Device zone offset in minutes, set from outside; -1000 means unknown and offsetTimeToZone
     * then uses plain GMT.
     */
    long offSetTime = -1;

    public void setOffSetTime(long zoneId) {
        this.offSetTime = zoneId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The playback screen is told to resume however this screen closes.
        LiveDataBusController.getInstance().sendBusMessage("I8HPlayBackFragment", Message.obtain(null, EventType.I8H_PLAYBACK_VIDEO_START, 0, 0));
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Pending ticks and polls are dropped so that no delayed callback runs against the
        // destroyed view.
        if (pollHandler != null) pollHandler.removeCallbacksAndMessages(null);
        if (progressHandler != null) progressHandler.removeCallbacksAndMessages(null);
        if (baseViewModel != null)
            baseViewModel.clearDataFor0nDestroyView();

    }
}
