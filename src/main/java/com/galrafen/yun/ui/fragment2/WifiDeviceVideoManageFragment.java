/*
 * Edits a camera's recording settings: a daily schedule (start and end hour and minute), a record
 * mode and SD-card formatting. Requests go out through the view model, and replies come back as
 * Messages through LiveDataBusController into handleMessage. handleMessage caches the
 * VideoManageBean and binds its data to the layout. The time pickers and the mode selector change
 * that cached data in place, and the video_manage_sd_format view checks the schedule and sends it.
 * setInfoBean must be called before the fragment is shown, because every request reads infoBean's
 * device id; DeviceType picks which request format is used.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.WifiDeviceVideoManageLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.WifiDeviceVideoManageViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the title bar's click target, the bus receiver, the receiver of dialog confirmations and
 * the record-mode selector's result receiver, so every callback below lands on this one instance.
 */
public class WifiDeviceVideoManageFragment extends BaseViewModelFragment<WifiDeviceVideoManageViewModel, WifiDeviceVideoManageLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, StandardTypeSelectFragment.SelectResult, ContextScrollDialogFragment.Click {
    /**
     * Device whose id goes into every request; it is never null-checked, so it has to be set
     * before init runs.
     */
    private DeviceInfoBean infoBean;
    /**
     * Defaults to Wi-Fi; TYPE_GUN_BALL switches get, set and format to their gun-ball view-model
     * calls and payloads.
     */
    private DeviceType type = DeviceType.TYPE_WIFI;

    public static final String TAG = "WifiDeviceVideoManageFragment";
    /**
     * Cached settings; once loaded, getRecordSched() always has four entries (start hour, start
     * minute, end hour, end minute), because handleMessage fills a missing list with zeros.
     */
    private VideoManageBean videoManageBean;
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Single scroll dialog reused by creatDialog, so repeated prompts share one instance.
     */
    private ContextScrollDialogFragment instance;

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_manage_string1), mActivity.getResources().getString(R.string.string_dev_disk_format), this);
        getViewDataBinding().videoManageStime.setOnClickListener(this);
        getViewDataBinding().videoManageEtime.setOnClickListener(this);
        getViewDataBinding().videoManageSdFormat.setOnClickListener(this);
        getViewDataBinding().videoModel.setOnClickListener(this);
        getViewDataBinding().im1.setOnClickListener(this);
        // A bean handed in through setVideoManageBean is replayed as a successful VIDEO_MANAGE_GET
        // (arg1 0) instead of being fetched again; onDestroyView clears it, so a rebuilt view
        // fetches once more.
        if (videoManageBean == null) {
            getVideoManage();
        } else {
            handleMessage(Message.obtain(null, EventType.VIDEO_MANAGE_GET, 0, 0, videoManageBean));
        }

    }

    private void creatDialog(SpannableString spannableString) {
        // Added only when not already attached, so a second tap or a second warning does not stack
        // another copy in R.id.fl.
        if (instance == null) instance = ContextScrollDialogFragment.getInstance();
        if (!FragmentCheckUtil.fragmentIsAdd(instance)) {
            // Dialog width and height in pixels (260dp by 150dp), passed together to setInit.
            int[] rightWrong = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150)};

            instance.setInit(mActivity.getResources().getString(R.string.kind_tips), spannableString, rightWrong, true, true, false, this, 0);
            addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
        }
    }


    /**
     * The preselected index is recordMode - 1 and only array entries 1 to 3 are listed, so modes
     * 1..3 map to list positions 0..2; for example, recordMode 2 preselects position 1, which
     * shows strings[2].
     */
    private void creatModelTypeFragment(int requestCode) {
        ArrayList<String> list = new ArrayList<>();
        String[] strings = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.record_mode);
        list.add(strings[1]);
        list.add(strings[2]);
        list.add(strings[3]);
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // Callers check getRecordMode() for null before calling here, since it is unboxed for
            // the subtraction.
            standardTypeSelectFragment.initData(requestCode, mActivity.getResources().getString(R.string.video_model), "", list, videoManageBean.getData().getRecordMode()-1, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public boolean onBackPressed() {
        // 传递进入的fragment的容器viewID，用户判空删除fragment，通过判断，返回值用户处理，返回事件是否再分发，true：消化此次返回事件，不继续分发，false：返回事件继续分发
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    /**
     * Builds a new confirmation dialog on each call, with an empty title and a 260dp by 120dp
     * size, and forwards id to setInit.
     */
    public void creatSureCancleDialog(String content, int id) {
        ContextDialogFragment instance = ContextDialogFragment.getInstance();
        int[] rightWrong = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        instance.setInit("", new SpannableString(content), rightWrong, true, false, false, this, id);
        addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * The view id travels with the picker as its from type; setChioseTime switches on the same two
     * ids to choose which half of the schedule to overwrite.
     */
    private void showTimeChoiceFragment(int viewId, int hour, int minute) {
        TimeSelectionDialogFragment fragment = new TimeSelectionDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(fragment)) {
            fragment.setHourMinute(hour, minute);
            fragment.setFromType(viewId);
            fragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }

    /**
     * Always returns false. A non-zero arg1 on a load reply is treated as failure and leaves the
     * screen.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.VIDEO_MANAGE_GUN_BALL_GET:
            case EventType.VIDEO_MANAGE_GET:
                if (msg.arg1 == 0) {
                    videoManageBean = (VideoManageBean) msg.obj;

                    if (null != videoManageBean && null != videoManageBean.getData()) {
                        // SD status -1 closes the screen right away, so nothing is bound.
                        if (null != videoManageBean.getData().getSDStatus() && videoManageBean.getData().getSDStatus() == -1) {// 表示device are not attached to sd card
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_without_sd_card));
                            mActivity.onBackPressed();
                        } else {
                            // Status -2 only warns: the format prompt is shown, but the settings
                            // are still bound below, so the user can format from it or cancel.
                            if (null != videoManageBean.getData().getSDStatus() && videoManageBean.getData().getSDStatus() == -2) {
                                String string = mActivity.getResources().getString(R.string.sd_needs_formatted_please_confirm);
                                String s = string + "\n" + mActivity.getResources().getString(R.string.formatting_sd_card_requires_restarting_device_expected_resume_work_2_minutes);
                                // Everything after the first line, from string.length() to the end
                                // (the newline included), is set to the smaller font and then
                                // colored red, so the restart notice reads as a footnote.
                                SpannableString spannableString = SpanUtil.getSpannableStringSize(s, string.length(), s.length(), R.dimen.font_size_12);
                                SpanUtil.getSpannableStringColor(spannableString, string.length(), s.length(), R.color.red_base);
                                creatDialog(spannableString);
                            }
                            // Four zeros stand for 00:00 to 00:00, which lets the time pickers and
                            // the save check read indices 0 to 3 without a bounds error, and the
                            // save check accepts them.
                            if (null == videoManageBean.getData().getRecordSched()) {
                                List<Integer> recordSched = new ArrayList<>();
                                recordSched.add(0);
                                recordSched.add(0);
                                recordSched.add(0);
                                recordSched.add(0);
                                videoManageBean.getData().setRecordSched(recordSched);
                            }
                            getViewDataBinding().setDto(videoManageBean.getData());
                        }
                    }

                } else {
                    mActivity.onBackPressed();
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.VIDEO_MANAGE_SDFORMAT_GUN_BALL:
            // A successful format clears the activity's stacked fragments, this screen included;
            // failure changes nothing here.
            case EventType.VIDEO_MANAGE_SDFORMAT:if (msg.arg1 == 0) ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                break;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_video_manage_layout;
    }

    @Override
    public Class<WifiDeviceVideoManageViewModel> getModelClass() {
        return WifiDeviceVideoManageViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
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
            // The title's right-hand text (string_dev_disk_format in init) opens the format
            // prompt, laid out in two lines like the status -2 warning.
            case R.id.tv_right:
                String nullContent = mActivity.getResources().getString(R.string.video_manage_string10);
                String s1 = mActivity.getResources().getString(R.string.formatting_cause_data_loss_reboot_device_expect_back_work_2_minutes);
                // Every character '2' in the loaded text is turned into '1' before display.
                s1=s1.replace("2","1");
                String string = nullContent + "\n" + s1;
                SpannableString spannableString = SpanUtil.getSpannableStringSize(string, nullContent.length(), string.length(), R.dimen.font_size_12);
                SpanUtil.getSpannableStringColor(spannableString, nullContent.length(), string.length(), R.color.red_base);
                creatDialog(spannableString);
                break;
            case R.id.video_manage_stime:
                if (null != videoManageBean && null != videoManageBean.getData()) {
                    // Opens the picker at the current start time, indices 0 and 1; an end time
                    // from the picker writes indices 2 and 3 instead.
                    showTimeChoiceFragment(v.getId(), videoManageBean.getData().getRecordSched().get(0), videoManageBean.getData().getRecordSched().get(1));
                }
                break;
            case R.id.video_manage_etime:
                if (null != videoManageBean && null != videoManageBean.getData())
                    showTimeChoiceFragment(v.getId(), videoManageBean.getData().getRecordSched().get(2), videoManageBean.getData().getRecordSched().get(3));
                break;
            case R.id.im1:
            case R.id.video_model:
                // Both the row and its icon open the same selector, keyed by the tapped view's id.
                if (null != videoManageBean && null != videoManageBean.getData() && null != videoManageBean.getData().getRecordMode())
                    creatModelTypeFragment(v.getId());
                break;
            case R.id.video_manage_sd_format:
                boolean change = false;
                if (null != videoManageBean && null != videoManageBean.getData()) {
                    try {
                        // Accepted when the end hour is later, when the hours match and the end
                        // minute is later, or when all four are zero. For [8,30,8,15], the hour
                        // difference is 0 and the minute difference is -15, so the
                        // face_lib_string49 toast is shown; [8,30,9,0] is sent.
                        if ((videoManageBean.getData().getRecordSched().get(2) - videoManageBean.getData().getRecordSched().get(0)) > 0
                                || ((videoManageBean.getData().getRecordSched().get(2) - videoManageBean.getData().getRecordSched().get(0)) == 0 && (videoManageBean.getData().getRecordSched().get(3) - videoManageBean.getData().getRecordSched().get(1)) > 0)
                                || (videoManageBean.getData().getRecordSched().get(1) == 0 && videoManageBean.getData().getRecordSched().get(2) == 0 && videoManageBean.getData().getRecordSched().get(3) == 0 && videoManageBean.getData().getRecordSched().get(0) == 0))
                            change = true;
                        if (!change)
                            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.face_lib_string49));
                        else setVideoManage(videoManageBean.getData().getRecordMode(), videoManageBean.getData().getRecordSched());
                        // A valid or rejected schedule leaves here; a null schedule, fewer than
                        // four entries or a null entry throws, is caught and reaches the
                        // data_error toast below.
                        break;
                    } catch (Exception e) {
                    }
                }
                // missing or unreadable schedule data
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                break;
        }
    }

    /**
     * Overwrites the chosen half of the cached schedule and rebinds, but sends nothing; the values
     * reach the device only through the video_manage_sd_format click.
     */
    public void setChioseTime(int type, int hour, int minute) {
        switch (type) {
            case R.id.video_manage_etime:
                if (null != videoManageBean && null != videoManageBean.getData()) {
                    videoManageBean.getData().getRecordSched().set(2, hour);
                    videoManageBean.getData().getRecordSched().set(3, minute);
                    getViewDataBinding().setDto(videoManageBean.getData());
                }
                break;
            case R.id.video_manage_stime:
                if (null != videoManageBean && null != videoManageBean.getData()) {
                    videoManageBean.getData().getRecordSched().set(0, hour);
                    videoManageBean.getData().getRecordSched().set(1, minute);
                    getViewDataBinding().setDto(videoManageBean.getData());
                }
                break;
        }
    }

    @Override
    public void selectTrue(int index) {

        // Confirmation index 0 or 1 sends the format request; other values are ignored.
        switch (index) {
            case 0:
            case 1:
                setVideoManageSDFormat();
                break;
        }
    }

    /**
     * Shortcut for Wi-Fi devices.
     */
    public void setInfoBean(DeviceInfoBean infoBean) {
        setInfoBean(infoBean, DeviceType.TYPE_WIFI);
    }

    public void setInfoBean(DeviceInfoBean infoBean, DeviceType type) {
        this.infoBean = infoBean;
        this.type = type;
    }

    /**
     * Does nothing until baseViewModel exists.
     */
    public void getVideoManage() {
        if (null != baseViewModel) {
            // Wi-Fi payload: a Gson map with Type 0, Dev 1, Ch 1 and an empty Data object, sent to
            // frmIotRecordCfg together with the JSON string's length; the reply comes back as
            // VIDEO_MANAGE_GET.
            if (type == DeviceType.TYPE_WIFI) {
                Gson gson = new Gson();
                Map<String, Object> param = new HashMap<>();
                param.put("Type", 0);
                param.put("Dev", 1);
                param.put("Ch", 1);
                param.put("Data", new JSONObject());
                String gsonString = gson.toJson(param);
                baseViewModel.getVideoManage(infoBean.getDeviceId(), "frmIotRecordCfg", gsonString, gsonString.length(), EventType.VIDEO_MANAGE_GET);
            } else {
                // Gun-ball devices build the request from a DataDTO made with 1 and an empty list.
                VideoManageBean.DataDTO dataDTO = new VideoManageBean.DataDTO(1, new ArrayList<>());
                baseViewModel.getVideoManageForGunBall(infoBean.getDeviceId(), dataDTO.getRequestInfo());
            }
        }
    }

    /**
     * Wi-Fi packs both arguments into a new DataDTO under Type 1; gun-ball ignores them and sends
     * the cached bean's data through setRequestInfo(), so that path needs videoManageBean loaded.
     */
    public void setVideoManage(int recordMode, List<Integer> recordSched) {
        if (null != baseViewModel) {
            if (type == DeviceType.TYPE_WIFI) {
                Gson gson = new Gson();
                Map<String, Object> param = new HashMap<>();
                param.put("Type", 1);
                param.put("Dev", 1);
                param.put("Ch", 1);
                // A fresh DTO carries only mode and schedule, so no other loaded fields are sent
                // back.
                VideoManageBean.DataDTO dto = new VideoManageBean.DataDTO();
                dto.setRecordMode(recordMode);
                dto.setRecordSched(recordSched);
                param.put("Data", dto);
                String gsonString = gson.toJson(param);
                baseViewModel.setVideoManage(infoBean.getDeviceId(), "frmIotRecordCfg", gsonString, gsonString.length(), EventType.VIDEO_MANAGE_SET);
            } else {
                // handleMessage has no case for VIDEO_MANAGE_SET, so this class does not react to
                // a save reply.
                baseViewModel.setVideoManageForGunBall(infoBean.getDeviceId(), videoManageBean.getData().setRequestInfo());
            }
        }
    }

    public void setVideoManageSDFormat() {
        if (null != baseViewModel) {
            // Gun-ball sends only {"Type":1} under SDCardConfig; any other type uses the Gson map
            // sent to frmIotSDFormat. Both replies are handled in handleMessage.
            if (type == DeviceType.TYPE_GUN_BALL) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("Type", 1);
                    baseViewModel.setVideoManageSDFormatByGunBall(infoBean.getDeviceId(), "SDCardConfig", json,EventType.VIDEO_MANAGE_SDFORMAT_GUN_BALL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Gson gson = new Gson();
                Map<String, Object> param = new HashMap<>();
                param.put("Type", 1);
                param.put("Dev", 1);
                param.put("Ch", 1);
                param.put("Data", new JSONObject());
                String gsonString = gson.toJson(param);
                baseViewModel.setVideoManageSDFormat(infoBean.getDeviceId(), "frmIotSDFormat", gsonString, gsonString.length(), EventType.VIDEO_MANAGE_SDFORMAT);
            }
        }
    }

    /**
     * Lets a caller that already holds the settings skip the load in init.
     */
    public void setVideoManageBean(VideoManageBean videoManageBean) {
        this.videoManageBean = videoManageBean;
    }

    /**
     * Adds 1 to the chosen position to undo the - 1 used when the selector was opened; for
     * example, position 2 stores mode 3.
     */
    @Override
    public void typeSelectResult(int id, int type, String s) {
        if (null != videoManageBean && null != videoManageBean.getData())
            videoManageBean.getData().setRecordMode(type + 1);
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next init reloads instead of showing stale settings; unregistering stops
        // bus messages from reaching a destroyed binding.
        videoManageBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Picks the request format used by get, set and format.
     */
    public enum DeviceType {TYPE_WIFI, TYPE_GUN_BALL}

}
