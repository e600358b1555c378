/*
 * Shows, read-only, the share rule that applies to the current user for one device: its name,
 * share days, permissions and time ranges. setDeviceInfoBean must be called before init; without a
 * device, init sets nothing up. The rule is fetched from DeviceListController by device id and the
 * current user's id. For NVR-type devices that are neither "HVR" nor gun-ball, a channel row is
 * shown, and tapping it asks MainAcitivty to open the channel view with the same rule and device.
 */
package com.galrafen.yun.ui.fragment2;

import android.text.TextUtils;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.ShareSharerRuleShowLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.other.IntegerConstantResource;

public class SharerRuleFragment extends BaseFragment<ShareSharerRuleShowLayoutBinding> implements TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceShareFragment";
    private DeviceInfoBean mDeviceInfoBean;
    private ShareRuleHasPowerBean shareRule;


    @Override
    public int getLayoutId() {
        return R.layout.share_sharer_rule_show_layout;
    }

    @Override
    protected void init() {
        if (mDeviceInfoBean != null) {
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
            getViewDataBinding().shareDeviceLayoutTitle.setInit(mActivity.getResources().getString(R.string.device_share), this);
            // Falls back to the device name when the nickname is empty.
            getViewDataBinding().shareDeviceLayoutDeviceName.setText(mActivity.getResources().getString(R.string.now_device) + ":" + (TextUtils.isEmpty(mDeviceInfoBean.getDeviceNickName()) ? mDeviceInfoBean.getDeviceName() : mDeviceInfoBean.deviceNickName));
            // getDeviceType returns "" when there is no property bean, so this comparison cannot
            // hit a null type.
            if (mDeviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR && !getDeviceType().equals("HVR")&& !DevicePkTypeUtil.isGunBall(mDeviceInfoBean)) {
                getViewDataBinding().shareDeviceLayoutClCh.setVisibility(View.VISIBLE);
                getViewDataBinding().shareDeviceLayoutLine4.setVisibility(View.VISIBLE);
            } else {
                getViewDataBinding().shareDeviceLayoutClCh.setVisibility(View.GONE);
                getViewDataBinding().shareDeviceLayoutLine4.setVisibility(View.GONE);
            }
            // The listener is attached even when the row is hidden. The click handler then checks
            // that both rule and device are present.
            getViewDataBinding().shareDeviceLayoutClCh.setOnClickListener(this);
            // With no rule found, the text fields keep their layout defaults.
            shareRule = DeviceListController.getInstance().getShareRule(mDeviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId());
            if (shareRule != null) {
                parseInit(shareRule);
            }
        }
    }

    private void parseInit(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        // Each field is filled only when its value is present: week and power above zero, and a
        // non-empty time list. Otherwise the layout text is left in place. rule.time must not be
        // null.
        if (shareRuleHasPowerBean.rule.week > 0) {
            String s = ShareWeekAndContentUtils.intToWeek(ShareWeekAndContentUtils.differentDates(shareRuleHasPowerBean));
            getViewDataBinding().shareDeviceLayoutShareTimeContext.setText(s);
        }
        if (shareRuleHasPowerBean.power > 0) {
            String s = ShareWeekAndContentUtils.intToPower(shareRuleHasPowerBean.power, mDeviceInfoBean);
            getViewDataBinding().shareDeviceLayoutShareContext.setText(s);
        }
        if (shareRuleHasPowerBean.rule.time.size() > 0) {
            String s = ShareWeekAndContentUtils.intToStartStopTime(shareRuleHasPowerBean.rule.time);
            getViewDataBinding().shareDeviceLayoutShareTimeQuantum.setText(s);
        }

    }

    public String getDeviceType() {
        if (mDeviceInfoBean != null) {
            // Returns "" when the device or its property bean is missing.
            if (mDeviceInfoBean.getDevicePropertyBean() != null) {
                return mDeviceInfoBean.getDevicePropertyBean().getDevType();
            }
        }
        return "";
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.share_device_layout_cl_ch:
                if (shareRule != null && mDeviceInfoBean != null) {
                    ((MainAcitivty) mActivity).creatShareShowChannelFragment(shareRule, mDeviceInfoBean);
                    break;
                }

        }

    }

    @Override
    public void onFastClick(View v) {

    }


    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }


}
