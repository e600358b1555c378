/*
 * Lets the user choose which permissions a share grants, as a step of creating or editing a share
 * in the enclosing ShareDeviceFragment. The permissions are held as one integer in an
 * ObservableField bound to the layout. Each row tap adds or subtracts that row's value, and
 * select-all sets fixed values. init picks the title button text and the starting value by mode,
 * then fills the rows from a string array, checking them from the stored power in edit mode. On
 * the right title button, create mode stores the value in the rule and then opens channel
 * selection for NVR devices, shares every channel for gun-ball devices, or creates the share
 * directly. Edit mode converts the schedule to GMT and sends the edit.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.ShareTimeBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.ShareDeviceForContextLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.SharePermissionDescribeDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceForContextFragment extends BaseFragment<ShareDeviceForContextLayoutBinding> implements TitleViewForStandard.TitleClick, ShareDeviceForChannelAdapter.ItemClick {


    public static final String TAG = "ShareDeviceForContextFragment";
    private ShareDeviceForChannelAdapter shareDeviceForChannelAdapter;
    //默认type1为分享新增，2为分享编辑
    private int type = ShareDeviceFragment.CHILD_TYPE_CREAT;
    // type===2时候 用户信息
    UserInfoBean user = null;
    // type===2时候 分享规则和协助规则
    ShareRuleHasPowerBean shareRule = null;

    /**
     * Current permission value. init sets it to 1 in create mode or to the rule's power in edit
     * mode.
     */
    private ObservableField<Integer> permission;

    // 选择权限/////////////////////////////////////////////////////////////////////------------
    private List<ShareAdapterItemBean> creatWeekItem() {
        List<ShareAdapterItemBean> listBean = new ArrayList<>();

        // Rows come from the share_device_context_type array. Index 3 is never shown, so past it
        // each row position is one less than its array index.
        String[] dataSource = mActivity.getResources().getStringArray(R.array.share_device_context_type);
        // Create mode, or no rule: only the first row starts checked, matching the starting
        // permission value of 1.
        if (type == ShareDeviceFragment.CHILD_TYPE_CREAT || shareRule == null) {
            for (int i = 0; i < dataSource.length; i++) {
                if (i == 0) {
                    ShareAdapterItemBean item = new ShareAdapterItemBean(dataSource[i], true, 2);
                    listBean.add(item);
                } else if (i == 3) {
                    //不显示
                } else if (i == 5) {
                    String content = dataSource[i];
                    // For WIFI devices, the index-5 row shows the alarm_config_permisson text
                    // instead of the array entry.
                    if (DevicePkTypeUtil.isWIFI(((ShareDeviceFragment) getParentFragment()).getDeviceInfoBean())) {
                        content = SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_permisson);
                    }
                    ShareAdapterItemBean item = new ShareAdapterItemBean(content, false, 2);
                    listBean.add(item);
                } else {
                    ShareAdapterItemBean allChannel = new ShareAdapterItemBean(dataSource[i], false, 2);
                    listBean.add(allChannel);
                }
            }
        } else {
            boolean contextIs;
            for (int i = 0; i < dataSource.length; i++) {
                // Edit mode: each array index is checked when its ShareWeekAndContentUtils test on
                // the stored power returns a negative value.
                int power = shareRule.power;
                switch (i) {
                    case 0:
                        contextIs = ShareWeekAndContentUtils.hasVideo(power) < 0;

                        break;
                    case 1:
                        contextIs = ShareWeekAndContentUtils.hasVideoControl(power) < 0;

                        break;
                    case 2:
                        contextIs = ShareWeekAndContentUtils.hasDeviceSet(power) < 0;

                        break;
                    case 3:
                        contextIs = false;
                        break;
                    case 4:
                        contextIs = ShareWeekAndContentUtils.hasPushAlarm(power) < 0;

                        break;
                    case 5:
                        contextIs = ShareWeekAndContentUtils.hasAIConfiguration(power) < 0;

                        break;
                    case 6:
                        contextIs = ShareWeekAndContentUtils.hasRecord(power) < 0;

                        break;
                    case 7:
                        contextIs = ShareWeekAndContentUtils.hasCloudReplay(power) < 0;

                        break;
                    default:
                        contextIs = false;
                        break;
                }
                // Index 3 is skipped here too, so both modes produce the same row layout.
                if (i != 3) {
                    ShareAdapterItemBean shareAdapterItemBean1 = new ShareAdapterItemBean(dataSource[i], contextIs, 2);
                    listBean.add(shareAdapterItemBean1);
                }
            }
        }

        return listBean;
    }

    private void parsePower() {
        List<ShareAdapterItemBean> listBean = creatWeekItem();
        shareDeviceForChannelAdapter.setData(listBean);
    }

    /**
     * Sets every row but the first to the given state and redraws the list. Row 0 stays checked
     * even when clearing.
     */
    private void weekSelectAll(boolean is) {
        if (shareDeviceForChannelAdapter != null) {
            List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ShareAdapterItemBean shareAdapterItemBean = list.get(i);
                    if (i == 0) {//第一项始终选中
                        shareAdapterItemBean.setIsselect(true);
                    } else {
                        shareAdapterItemBean.setIsselect(is);
                    }
                }
                shareDeviceForChannelAdapter.notifyDataSetChanged();
            }
        }
    }

    // 每个位置对应一个权限位，选中加上，取消减去
    @Override
    public void OnItemClick(ShareAdapterItemBean itemBean, int position) {
        // A selected row adds its value and an unselected one subtracts it, using positions 0 to 6
        // with values 1, 4, 32, 16, 64, 2 and 128. For example, starting at 1, selecting position
        // 2 gives 33, and unselecting it again gives 1. The initial 1 is never used, because every
        // case either assigns it or returns.
        int checkOld = 1;
        if (itemBean.isIsselect()) {
            switch (position) {
                case 0:
                    checkOld = permission.get() + 1;
                    break;
                case 1:
                    checkOld = permission.get() + 4;
                    break;
                case 2:
                    checkOld = permission.get() + 32;
                    break;
                case 3:
                    checkOld = permission.get() + 16;
                    break;
                case 4:
                    checkOld = permission.get() + 64;
                    break;
                case 5:
                    checkOld = permission.get() + 2;
                    break;
                case 6:
                    checkOld = permission.get() + 128;
                    break;
                // Positions past 6 return without calling setPermission, so the value is left as
                // it is.
                default:
                    return;
            }
        } else {
            switch (position) {
                case 0:
                    checkOld = permission.get() - 1;
                    break;
                case 1:
                    checkOld = permission.get() - 4;
                    break;
                case 2:
                    checkOld = permission.get() - 32;
                    break;
                case 3:
                    checkOld = permission.get() - 16;
                    break;
                case 4:
                    checkOld = permission.get() - 64;
                    break;
                case 5:
                    checkOld = permission.get() - 2;
                    break;
                case 6:
                    checkOld = permission.get() - 128;
                    break;
                default:
                    return;
            }
        }
        setPermission(checkOld);
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_device_for_context_layout;
    }

    @Override
    protected void init() {
        // Create mode, or no rule: the button reads next and the value starts at 1. Edit mode: the
        // button reads complete and the value starts from the rule's power.
        if (type == ShareDeviceFragment.CHILD_TYPE_CREAT || shareRule == null) {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_rule), mActivity.getResources().getString(R.string.next), this);
            //type等于1，默认权限为1
            permission = new ObservableField<>(1);
        } else {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_rule), mActivity.getResources().getString(R.string.complete), this);
            permission = new ObservableField<>(shareRule.power);
        }
        getViewDataBinding().setPermission(permission);

        getViewDataBinding().selectAllTime.setOnClickListener(this);
        getViewDataBinding().shareDeviceForShareLayoutTv.setOnClickListener(this);
        shareDeviceForChannelAdapter = new ShareDeviceForChannelAdapter();
        shareDeviceForChannelAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(shareDeviceForChannelAdapter);
        // Rows are built last, because creatWeekItem reads type and shareRule, and the select-all
        // handler reads permission.
        parsePower();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            this.mActivity.onBackPressed();
        } else if (id == R.id.tv_right) {
            //选择权限结束
            if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
                // The chosen value is written into the rule object that is passed to the parent.
                shareRule.power = permission.get();
                DeviceInfoBean fatherDeviceInfoBean = ((ShareDeviceFragment) getParentFragment()).getDeviceInfoBean();
                // NVR parent: opens the channel fragment in create mode with the same user and
                // rule.
                if (fatherDeviceInfoBean != null && DevicePkTypeUtil.isNvrDevice(fatherDeviceInfoBean)) {
                    // 去选择通道
                    ((ShareDeviceFragment) getParentFragment()).creatShareNewChannelFragment(ShareDeviceFragment.CHILD_TYPE_CREAT, user, shareRule);
                } else if (fatherDeviceInfoBean != null && DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean)) {
                    // Gun-ball parent: every child device becomes a share entry, with no channel
                    // step.
                    List<ShareChBean> listChannel = new ArrayList<>();
                    List<DeviceInfoBean> childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(fatherDeviceInfoBean.getDeviceId());
                    for (int i = 0; i < childDeviceInfoBean.size(); i++) {
                        DeviceInfoBean deviceInfoBean = childDeviceInfoBean.get(i);
                        // The channel number is the text after "CH" in the device name, so "IPC
                        // CH2" gives 2. A name without "CH" throws ArrayIndexOutOfBoundsException,
                        // and non-digit text after it throws NumberFormatException.
                        ShareChBean shareChBean = new ShareChBean();
                        // 原CH1
                        shareChBean.setCh(Integer.parseInt(deviceInfoBean.deviceName.split("CH")[1]));
                        shareChBean.setIotId(childDeviceInfoBean.get(i).getDeviceId());
                        shareChBean.setDeviceName(deviceInfoBean.deviceName);
                        listChannel.add(shareChBean);
                    }
                    shareRule.setSharelist(listChannel);
                    ((ShareDeviceFragment) getParentFragment()).creatShareNewType(shareRule);
                } else {
                    ((ShareDeviceFragment) getParentFragment()).creatShareNewType(shareRule);
                }
            } else {
                // Editing needs a rule; without one, a data_error toast is shown and nothing is
                // sent.
                if (shareRule != null) {
                    shareRule.power = permission.get();
                    ShareRuleBean shareRuleBean = shareRule.rule;
                    // <<16 ==*65536
                    shareRuleBean.week = (((int) (100 * TimeZoneUtil.localTimeToGMTHour())) << 16) + shareRuleBean.week;
                    // Slots are converted to GMT in order, stopping at the first slot whose start
                    // and end both equal the zero_hour string; that slot and all later ones stay
                    // unchanged.
                    for (ShareTimeBean timeBean : shareRuleBean.time) {
                        if (timeBean.start.equals(mActivity.getResources().getString(R.string.zero_hour)) && timeBean.end.equals(mActivity.getResources().getString(R.string.zero_hour))) {
                            break;
                        } else {
                            timeBean.start = TimeZoneUtil.localTimeToGMT(timeBean.start);
                            timeBean.end = TimeZoneUtil.localTimeToGMT(timeBean.end);
                        }
                    }
                    ((ShareDeviceFragment) getParentFragment()).editShare(user, shareRule);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
            }
        } else if (id == R.id.select_all_time) {
            // When the utility reports that all permissions are present, the value becomes 9 and
            // every row but the first is cleared. Otherwise it becomes 255 and all rows are
            // checked.
            if (ShareWeekAndContentUtils.hasAllPermissionBoolean(permission.get())) {
                setPermission(9);
                weekSelectAll(false);
            } else {
                // 255是1111 1111
                setPermission(255);
                weekSelectAll(true);
            }
        } else if (id == R.id.share_device_for_share_layout_tv) {
            // Shows the permission description dialog for the parent's device through the child
            // fragment manager.
            SharePermissionDescribeDialogFragment sharePermissionDescribeDialogFragment = new SharePermissionDescribeDialogFragment();
            sharePermissionDescribeDialogFragment.setTransparentBg(true);
            sharePermissionDescribeDialogFragment.setDeviceInfoBean(((ShareDeviceFragment) getParentFragment()).getDeviceInfoBean());
            sharePermissionDescribeDialogFragment.show(getChildFragmentManager(), "SharePermissionDescribeDialogFragment");
        }
    }

    /**
     * Stores mode, user and rule. This must run before init, which reads them to choose the title
     * text, starting value and row states.
     */
    public void setInit(int typemy, UserInfoBean userInfoBeanmy, ShareRuleHasPowerBean shareRuleHasPowerBeanmy) {
        type = typemy;
        user = userInfoBeanmy;
        shareRule = shareRuleHasPowerBeanmy;
    }

    /**
     * notifyChange forces a refresh even when set left the value unchanged. permission is null
     * until init runs, so this cannot be called before init.
     */
    public void setPermission(int check) {
        permission.set(check);
        permission.notifyChange();
    }
}
