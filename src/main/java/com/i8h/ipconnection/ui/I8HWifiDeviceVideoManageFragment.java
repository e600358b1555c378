/*
 * Shows a device's recording settings (record mode plus a start and end time) and lets the user
 * edit them, save them, or format the SD card. init registers this fragment on the LiveDataBus and
 * either asks the view model for the settings or reuses a bean passed in through
 * setVideoManageBean. Results return to handleMessage as EventType messages, where arg1 == 0 means
 * success. Edits change videoManageBean in place and reach the device only when the save button
 * sends the mode and schedule. The format request runs only after the user confirms the warning
 * dialog. Every request uses the device given to setInfoBean.
 */
package com.i8h.ipconnection.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.i8h.ipconnection.ViewModel.I8HWifiDeviceVideoManageViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.WifiDeviceVideoManageLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class I8HWifiDeviceVideoManageFragment extends BaseViewModelFragment<I8HWifiDeviceVideoManageViewModel, WifiDeviceVideoManageLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, StandardTypeSelectFragment.SelectResult, ContextScrollDialogFragment.Click {
    /**
     * Main-thread handler used only for the delayed first fetch; onDestroyView clears it so that
     * fetch cannot run after the view is gone.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    public static final String TAG = "WifiDeviceVideoManageFragment";
    /**
     * Settings currently on screen. recordSched holds four values: start hour, start minute, end
     * hour, end minute. The field is null until a fetch succeeds or setVideoManageBean supplies
     * it.
     */
    private VideoManageBean videoManageBean;
    private StandardTypeSelectFragment standardTypeSelectFragment;
    private I8HDeviceInfo infoBean;
    /**
     * Single scroll dialog reused for both the manual format warning and the "SD needs formatting"
     * prompt.
     */
    private ContextScrollDialogFragment instance;

    @Override
    protected void init() {
        // Registers under TAG; onDestroyView unregisters with the same TAG and arguments, so the
        // two calls must stay matched.
        LiveDataBusController.getInstance().addRegister(TAG, this,null);
        baseViewModel.onCreat();
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_manage_string1), mActivity.getResources().getString(R.string.string_dev_disk_format), this);
        getViewDataBinding().videoManageStime.setOnClickListener(this);
        getViewDataBinding().videoManageEtime.setOnClickListener(this);
        getViewDataBinding().videoManageSdFormat.setOnClickListener(this);
        getViewDataBinding().videoModel.setOnClickListener(this);
        getViewDataBinding().im1.setOnClickListener(this);
        // With no preset bean, the settings are fetched after 300 ms. A preset bean is instead fed
        // through handleMessage as a successful VIDEO_MANAGE_GET, so it gets the same SD-status
        // checks and binding as fetched data.
        if (videoManageBean == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVideoManage();
                }
            }, 300);
        } else {
            Message message = Message.obtain(null, EventType.VIDEO_MANAGE_GET, 0, 0, videoManageBean);
            handleMessage(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_video_manage_layout;
    }

    @Override
    public Class<I8HWifiDeviceVideoManageViewModel> getModelClass() {
        return I8HWifiDeviceVideoManageViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Format button in the title bar. It builds a two-line message: heading a, then
            // warning b with every "2" character replaced by "1". The span range from a.length()
            // to the end covers the newline and the warning, which are drawn smaller and in red.
            case R.id.tv_right:
                String a = mActivity.getResources().getString(R.string.video_manage_string10);
                String b = mActivity.getResources().getString(R.string.formatting_cause_data_loss_reboot_device_expect_back_work_2_minutes);
                b = b.replace("2", "1");
                b = a + "\n" + b;
                SpannableString spannableString = SpanUtil.getSpannableStringSize(b, a.length(), b.length(), R.dimen.font_size_12);
                SpanUtil.getSpannableStringColor(spannableString, a.length(), b.length(), R.color.red_base);
                creatDialog(spannableString);
                break;
            case R.id.video_model:
            case R.id.im1:
                // Both the mode row and its icon open the picker. This happens only when a mode is
                // known, because the preselected row is computed from it.
                if (videoManageBean != null && videoManageBean.getData() != null && videoManageBean.getData().getRecordMode() != null) {
                    creatModelTypeFragment(v.getId());
                }
                break;
            case R.id.video_manage_stime:
                if (videoManageBean != null && videoManageBean.getData() != null) {
                    // Indices 0 and 1 are the start hour and minute. handleMessage substitutes
                    // four zeros for a null schedule, so these get() calls have entries to read.
                    showTimeChoiceFragment(v.getId(), videoManageBean.getData().getRecordSched().get(0), videoManageBean.getData().getRecordSched().get(1));
                }
                break;
            case R.id.video_manage_etime:
                if (videoManageBean != null && videoManageBean.getData() != null) {
                    showTimeChoiceFragment(v.getId(), videoManageBean.getData().getRecordSched().get(2), videoManageBean.getData().getRecordSched().get(3));
                }
                break;
            // This id acts as the save button: the schedule is checked before it is sent.
            case R.id.video_manage_sd_format:
                if (videoManageBean != null && videoManageBean.getData() != null) {
                    // Any exception while reading the schedule, for example a shorter list or a
                    // null entry being unboxed, ends in the data-error toast rather than a crash.
                    try {
                        // valid when the end time is after the start time, or when the whole schedule is zero
                        boolean b1 = (videoManageBean.getData().getRecordSched().get(2) - videoManageBean.getData().getRecordSched().get(0)) > 0
                                || ((videoManageBean.getData().getRecordSched().get(2) - videoManageBean.getData().getRecordSched().get(0)) == 0
                                && (videoManageBean.getData().getRecordSched().get(3) - videoManageBean.getData().getRecordSched().get(1)) > 0)
                                || (videoManageBean.getData().getRecordSched().get(1) == 0
                                && videoManageBean.getData().getRecordSched().get(2) == 0
                                && videoManageBean.getData().getRecordSched().get(3) == 0
                                && videoManageBean.getData().getRecordSched().get(0) == 0);
                        // Example: 8:30 to 9:00 has an hour difference of 1 and passes. 8:30 to
                        // 8:15 has an hour difference of 0 and a minute difference of -15, so it
                        // fails. 8:30 to 8:30 fails. 0:00 to 0:00 passes only through the all-zero
                        // rule.
                        if (b1) {
                            setVideoManage(videoManageBean.getData().getRecordMode(), videoManageBean.getData().getRecordSched());
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.face_lib_string49));
                        }
                    } catch (Exception e) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Clearing the bean means the next init fetches again, unless setVideoManageBean supplies
        // one first.
        handler.removeCallbacksAndMessages(null);
        videoManageBean = null;
        baseViewModel.onDestroyView();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Stores a picked time into the shared schedule list. type must be one of the two time view
     * ids handed to the picker through setFromType; any other id, or missing data, returns without
     * rebinding. The change stays local until save.
     */
    public void setChioseTime(int type, int h, int m) {
        switch (type) {
            case R.id.video_manage_stime:
                if (videoManageBean != null && videoManageBean.getData() != null) {
                    videoManageBean.getData().getRecordSched().set(0, h);
                    videoManageBean.getData().getRecordSched().set(1, m);
                } else {
                    return;
                }
                break;
            case R.id.video_manage_etime:
                if (videoManageBean != null && videoManageBean.getData() != null) {
                    videoManageBean.getData().getRecordSched().set(2, h);
                    videoManageBean.getData().getRecordSched().set(3, m);
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // Rebinding refreshes the displayed times, because the list was changed in place.
        getViewDataBinding().setDto(videoManageBean.getData());
    }

    /**
     * Confirming a dialog with request code 0 or 1 starts the format. creatDialog always passes 0;
     * creatSureCancleDialog passes its caller's type.
     */
    @Override
    public void selectTrue(int requestCode) {
        switch (requestCode) {
            case 0:
            case 1:
                setVideoManageSDFormat();
                break;
        }
    }

    /**
     * Plain confirm dialog with no title, sized 260x120 dp and placed in the fl container;
     * confirming calls back into selectTrue with type.
     */
    public void creatSureCancleDialog(String msg, int type) {
        ContextDialogFragment instance = ContextDialogFragment.getInstance();
        int[] ints = new int[2];
        ints[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        ints[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        instance.setInit("", new SpannableString(msg), ints, true, false, false, this, type);
        addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
    }

    private void creatDialog(SpannableString spannableString) {
        if (instance == null) {
            instance = ContextScrollDialogFragment.getInstance();
        }
        // Skips showing the dialog when it is already added, so repeated taps or repeated fetch
        // results do not stack dialogs.
        if (!FragmentCheckUtil.fragmentIsAdd(instance)) {
            int[] ints = new int[2];
            ints[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
            ints[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150);
            instance.setInit(mActivity.getResources().getString(R.string.kind_tips), spannableString, ints, true, true, false, this, 0);
            addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
        }
    }

    /**
     * Offers entries 1 to 3 of record_mode and skips entry 0, so list position p stands for record
     * mode p + 1. Example: mode 2 preselects position 1, which shows mode[2]; typeSelectResult
     * reverses this mapping.
     */
    private void creatModelTypeFragment(int requestCode) {
        ArrayList<String> strings = new ArrayList<>();
        String[] mode = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.record_mode);
        strings.add(mode[1]);
        strings.add(mode[2]);
        strings.add(mode[3]);
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(requestCode, mActivity.getResources().getString(R.string.video_model), "", strings, videoManageBean.getData().getRecordMode() - 1, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in,
                    R.anim.slide_down_out);
        }
    }

    /**
     * 显示时间选择的控件
     */
    private void showTimeChoiceFragment(int type, int h, int m) {
        // Opens the hour/minute picker at the current value and tags it with the view id. That id
        // is how setChioseTime later knows which pair to overwrite.
        TimeSelectionDialogFragment timeSelectionDialogFragment = new TimeSelectionDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(timeSelectionDialogFragment)) {
            timeSelectionDialogFragment.setHourMinute(h, m);
            timeSelectionDialogFragment.setFromType(type);
            timeSelectionDialogFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.VIDEO_MANAGE_GET:
                // When arg1 is non-zero, or SDStatus is -1, control falls through to onBackPressed
                // and the page closes. A null bean or null data returns and leaves the page open.
                if (msg.arg1 == 0) {
                    videoManageBean = (VideoManageBean) msg.obj;
                    if (videoManageBean == null || videoManageBean.getData() == null) {
                        return false;
                    }
                    if (videoManageBean.getData().getSDStatus() != null && videoManageBean.getData().getSDStatus() == -1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_without_sd_card));
                    } else {
                        // SDStatus -2 still shows the settings, but also raises the format prompt.
                        // Confirming it (request code 0) formats the card.
                        if (videoManageBean.getData().getSDStatus() != null && videoManageBean.getData().getSDStatus() == -2) {
                            String a = mActivity.getResources().getString(R.string.sd_needs_formatted_please_confirm);
                            String b = mActivity.getResources().getString(R.string.formatting_sd_card_requires_restarting_device_expected_resume_work_2_minutes);
                            b = a + "\n" + b;
                            SpannableString spannableString = SpanUtil.getSpannableStringSize(b, a.length(), b.length(), R.dimen.font_size_12);
                            SpanUtil.getSpannableStringColor(spannableString, a.length(), b.length(), R.color.red_base);
                            creatDialog(spannableString);
                        }
                        // A missing schedule becomes four zeros, which is the all-zero case the
                        // save check accepts.
                        if (videoManageBean.getData().getRecordSched() == null) {
                            List<Integer> list = new ArrayList<>();
                            list.add(0);
                            list.add(0);
                            list.add(0);
                            list.add(0);
                            videoManageBean.getData().setRecordSched(list);
                        }
                        getViewDataBinding().setDto(videoManageBean.getData());
                        return false;
                    }
                }
                mActivity.onBackPressed();
                break;
            // A failed format (arg1 non-zero) does nothing here.
            case EventType.VIDEO_MANAGE_SDFORMAT:
                if (msg.arg1 == 0) {
                    // Channel -1 entries have their cached device info marked as not logged in
                    // after a successful format.
                    if (infoBean != null && infoBean.getChannelNO()==-1) {
                        I8HDeviceInfo deviceInfo= IPDirectConnectionController.getInstance().getDeviceInfo(infoBean.getSerialNo());
                        if(deviceInfo!=null){
                            deviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                        }
                    }
                    //发送给列表
                    LiveDataBusController.getInstance().sendBusMessage("I8H_DeviceListFragment", Message.obtain(null,EventType.UPDATE_I8HLIST,0,-1));
                    ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Any child in the fl container (dialog or mode picker) is removed first and the back
        // press is consumed. Otherwise false lets the host handle it.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            this.removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    /**
     * Converts the picker position back to a record mode (0 becomes 1). The view is not rebound
     * here, and the value is sent only on save.
     */
    @Override
    public void typeSelectResult(int requestCode, int position, String name) {
        if (videoManageBean != null && videoManageBean.getData() != null) {
            videoManageBean.getData().setRecordMode(position+1);
        }
    }

    /**
     * All three requests below pass infoBean and do nothing while baseViewModel is null.
     */
    public void getVideoManage() {
        if (baseViewModel != null) {
            baseViewModel.getVideoManage(infoBean);
        }
    }

    public void setVideoManageSDFormat() {
        if (baseViewModel != null) {
            baseViewModel.setVideoManageSDFormat(infoBean);
        }
    }

    /**
     * recorode is a record mode in the 1 to 3 range produced by the picker; recordSched is the
     * four-value list described on videoManageBean.
     */
    public void setVideoManage(int recorode, List<Integer> recordSched) {
        if (baseViewModel != null) {
            baseViewModel.setVideoManage(infoBean, recorode, recordSched);
        }
    }

    /**
     * Fetch, save and format all pass this device, so it should be set before init's delayed fetch
     * runs.
     */
    public void setInfoBean(I8HDeviceInfo infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * A bean set before init makes init skip the device fetch.
     */
    public void setVideoManageBean(VideoManageBean videoManageBean) {
        this.videoManageBean = videoManageBean;
    }
}
