/*
 * Lets the user pick one video channel entry and one alarm channel entry from a
 * GB28181ParameterBean, edit each entry's level and channel ID, and save the whole bean. setData
 * must supply the bean and device info before init runs, because init binds that bean to the
 * layout. Row clicks open either a selection list or a text edit dialog inside the edit_fl
 * container. typeSelectResult handles their results by clicked row id: selection rows move the
 * selected index, and edit rows write into the selected entry and rebind the bean. Save brings the
 * counts in line with the list sizes and hands the bean to the view model.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ChannelAlarmLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.GB28181ParameterViewModel;

import java.util.ArrayList;

/**
 * 通道告警配置的fragment
 */
public class GB28181ChannelAlarmFragment extends BaseViewModelFragment<GB28181ParameterViewModel, ChannelAlarmLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult {

    public static final String TAG = "GB28181ChannelAlarmFragment";
    /**
     * Zero-based index into chanInfo for the entry being edited; the selection list shows it
     * 1-based, so index 0 appears as "1".
     */
    ObservableField<Integer> numberChannel = new ObservableField<>(0);//当前的通道下标
    /**
     * Zero-based index into alarmInfo for the entry being edited, shown 1-based in the selection
     * list.
     */
    ObservableField<Integer> numberAlarm = new ObservableField<>(0);//告警的通道下标
    /**
     * Holds the reference passed to setData, so every edit here changes the caller's bean object
     * in place.
     */
    GB28181ParameterBean mGB28181ParameterBean = null;//配置数据
    DeviceInfoBean info = null;
    /**
     * 编辑框
     */
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;

    /**
     * 选择内容的布局
     */
    private StandardTypeSelectFragment mStandardTypeSelectionFragment;


    @Override
    public int getLayoutId() {
        return R.layout.channel_alarm_layout;
    }

    @Override
    public Class<GB28181ParameterViewModel> getModelClass() {
        return GB28181ParameterViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    protected void init() {
        // The registration key must match the string used by removeRegister in onDestroyView, or
        // the callback stays registered.
        LiveDataBusController.getInstance().addRegister("GB28181ChannelAlarmFragment", this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.channel_alarm_configuration),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        // Both indexes are reset to the first entry each time the view is built, before the
        // observable fields are handed to the binding.
        setNumber(0);
        setNumberAlarm(0);
        getViewDataBinding().setNumberChannel(numberChannel);
        getViewDataBinding().setNumberAlarm(numberAlarm);
        // Binds whatever bean setData stored, so setData has to run before the view is created.
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
        getViewDataBinding().videoChannelLy.setOnClickListener(this);
        getViewDataBinding().videoChannelLevelLy.setOnClickListener(this);
        getViewDataBinding().videoChannelNumberLy.setOnClickListener(this);
        getViewDataBinding().alarmLy.setOnClickListener(this);
        getViewDataBinding().alarmLevelLy.setOnClickListener(this);
        getViewDataBinding().alarmNumberLy.setOnClickListener(this);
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
            case R.id.tv_right://保存
                // Save makes the counts match the lists before sending, e.g. alarmInfo holding 3
                // entries with alarmNum 4 is sent with alarmNum 3.
                if (mGB28181ParameterBean.getAlarmInfo().size() != mGB28181ParameterBean.alarmNum) {
                    mGB28181ParameterBean.setAlarmNum(mGB28181ParameterBean.getAlarmInfo().size());
                }
                if (mGB28181ParameterBean.getChanInfo().size() != mGB28181ParameterBean.chanNum) {
                    mGB28181ParameterBean.setChanNum(mGB28181ParameterBean.getChanInfo().size());
                }
                // The view model receives the mutated bean together with the device info from
                // setData.
                baseViewModel.setGB28181Parameter(mGB28181ParameterBean, info);
                break;
            case R.id.video_channel_ly://视频通道
                creatSelectClient(v);
                break;
            case R.id.video_channel_level_ly://视频通道等级
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.video_channel_number_ly://视频通道编号
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.alarm_ly://告警通道
                creatSelectClient(v);
                break;
            case R.id.alarm_level_ly://告警通道等级
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.alarm_number_ly://告警通道编号
                creatEditHasTitleDlogFragment(v);
                break;
            default:
                break;
        }
    }

    /**
     * 创建编辑框的fragment
     */
    private void creatEditHasTitleDlogFragment(View v) {
        // The dialog instance is created once and reused on every click; the fragmentIsAdd check
        // keeps it from being added twice while it is shown.
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            String title;
            String defaultContent;
            String hint;
            int fieldId;

            if (v.getId() == R.id.video_channel_level_ly) {//视频等级
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.video_channel_level);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_video_channel_level);
                // The dialog opens pre-filled with the selected entry's current value turned into
                // text.
                defaultContent = String.valueOf(mGB28181ParameterBean.getChanInfo().get(numberChannel.get()).level);
                fieldId = R.id.video_channel_level_ly;
            } else if (v.getId() == R.id.video_channel_number_ly) {//视频通道
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.video_channel_number);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_video_channel_number);
                defaultContent = String.valueOf(mGB28181ParameterBean.getChanInfo().get(numberChannel.get()).chanID);
                fieldId = R.id.video_channel_number_ly;
            } else if (v.getId() == R.id.alarm_level_ly) {//告警等级
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_level);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_alarm_channel_level);
                // numberAlarm must be a valid index into alarmInfo; with an empty list this click
                // does nothing.
                if (mGB28181ParameterBean.getAlarmInfo().isEmpty()) {
                    return;
                }
                // numberAlarm is used directly as the list index, so it must lie within
                // alarmInfo's bounds.
                defaultContent = String.valueOf(mGB28181ParameterBean.getAlarmInfo().get(numberAlarm.get()).level);
                fieldId = R.id.alarm_level_ly;
            } else if (v.getId() == R.id.alarm_number_ly) {//告警通道
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_channel_number);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_alarm_channel_number);
                if (mGB28181ParameterBean.getAlarmInfo().isEmpty()) {
                    return;
                }
                defaultContent = String.valueOf(mGB28181ParameterBean.getAlarmInfo().get(numberAlarm.get()).chanID);
                fieldId = R.id.alarm_number_ly;
            } else {
                return;
            }
            // Fixed dialog size in pixels taken from dimension resources, width first and height
            // second.
            int[] dialogSize = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176)};
            mEditHasTitleDlogFragment.setInit(title, defaultContent, hint, dialogSize, fieldId, this);
            // Added into edit_fl without animation, so onBackPressed can find and remove it there.
            addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
        }
    }

    /***
     * 通道选择
     */
    private void creatSelectClient(View v) {
        // A new selection fragment is built on every call, unlike the reused edit dialog.
        mStandardTypeSelectionFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)) {
            String titleString;
            String hint;
            ArrayList<String> contentList = new ArrayList<>();
            if (v.getId() == R.id.video_channel_ly) {//视频通道
                titleString = SeeApplication.getResourcesContext().getResources().getString(R.string.video_channel);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_video_channel);
                // One 1-based label per entry: three channels give "1", "2", "3". The position
                // passed back in typeSelectResult is used directly as the zero-based index.
                for (int i = 0; i < mGB28181ParameterBean.chanInfo.size(); i++) {
                    contentList.add(String.valueOf(i + 1));
                }
            } else {//告警通道
                titleString = SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_channel);
                hint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_alarm_channel);
                for (int i = 0; i < mGB28181ParameterBean.alarmInfo.size(); i++) {
                    contentList.add(String.valueOf(i + 1));
                }
            }

            // The clicked row id goes in as the result key, so typeSelectResult can tell which
            // list answered. The current index is passed in as the initial selection.
            mStandardTypeSelectionFragment.initData(v.getId(), titleString, hint, contentList, v.getId() == R.id.video_channel_ly ? numberChannel.get() : numberAlarm.get(), this);
            // Shares the edit_fl container with the edit dialog and slides in and out with the
            // slide_down animations.
            addFragment(mStandardTypeSelectionFragment, R.id.edit_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    @Override
    public boolean onBackPressed() {
        // Whatever occupies edit_fl, the selection list or the edit dialog, is closed first.
        // Returning true consumes the back press; false leaves it to the host.
        Fragment faceMyzoneFragment = getFragment(R.id.edit_fl);
        if (faceMyzoneFragment != null) {
            removeFragment(faceMyzoneFragment);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister("GB28181ChannelAlarmFragment", this, null);
        super.onDestroyView();
    }

    /**
     * notifyChange follows set because ObservableField.set only notifies when the value differs;
     * this forces the bound views to refresh even when the same index is chosen again.
     */
    public void setNumber(Integer number) {
        numberChannel.set(number);
        numberChannel.notifyChange();
    }

    /**
     * Same forced notify as setNumber, applied to the alarm index.
     */
    public void setNumberAlarm(Integer number) {
        numberAlarm.set(number);
        numberAlarm.notifyChange();
    }

    /**
     * Must be called before the fragment's view is initialised, because init binds mParameterBean
     * and the save path reads both fields.
     */
    public void setData(GB28181ParameterBean mGB28181ParameterBean, DeviceInfoBean info) {
        this.info = info;
        this.mGB28181ParameterBean = mGB28181ParameterBean;
    }

    @Override
    public void typeSelectResult(int clickId, int select, String content) {
        // Selection rows return early without rebinding, since the index fields are observable.
        // Edit rows change the selected entry and fall through to rebind.
        switch (clickId) {
            case R.id.video_channel_ly://视频通道
                setNumber(select);
                return;
            case R.id.video_channel_level_ly://视频通道等级
                // Level input is parsed as an int; non-numeric text is ignored.
                try {
                    // Input "5" sets level 5. Input "abc" throws NumberFormatException and
                    // returns, leaving the level unchanged and skipping the rebind.
                    mGB28181ParameterBean.getChanInfo().get(numberChannel.get()).setLevel(Integer.parseInt(content));
                } catch (NumberFormatException e) {
                    return;
                }
                break;
            case R.id.video_channel_number_ly://视频通道编号
                // The channel ID is stored as the raw text entered, with no parsing.
                mGB28181ParameterBean.getChanInfo().get(numberChannel.get()).setChanID(content);
                break;
            case R.id.alarm_ly://告警通道
                setNumberAlarm(select);
                return;
            case R.id.alarm_level_ly://告警通道等级
                try {
                    mGB28181ParameterBean.getAlarmInfo().get(numberAlarm.get()).setLevel(Integer.parseInt(content));
                } catch (NumberFormatException e) {
                    return;
                }
                break;
            case R.id.alarm_number_ly://告警通道编号
                mGB28181ParameterBean.getAlarmInfo().get(numberAlarm.get()).setChanID(content);
                break;
            default:
                return;
        }

        // The same bean is bound again so the layout shows the values just changed.
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
    }
}
