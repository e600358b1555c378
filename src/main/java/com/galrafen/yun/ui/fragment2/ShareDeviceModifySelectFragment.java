/*
 * Menu shown when an existing share is modified. It offers editing of the share's time, rule or
 * channels, and each choice forwards the user and shareRule stored by setInit to the parent
 * ShareDeviceFragment. The channel entry is made visible only when the parent's device is an NVR
 * device according to DevicePkTypeUtil.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.databinding.ShareDeviceModifySelectLayoutBinding;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.view.TitleViewForStandard;

public class ShareDeviceModifySelectFragment extends BaseFragment<ShareDeviceModifySelectLayoutBinding> implements TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceModifySelectFragment";
    /**
     * Cast from getParentFragment in init, so this fragment must be hosted by a
     * ShareDeviceFragment.
     */
    private ShareDeviceFragment parentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.share_device_modify_select_layout;
    }

    @Override
    protected void init() {
        parentFragment = (ShareDeviceFragment) getParentFragment();
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_share), this);
        getViewDataBinding().time.setOnClickListener(this);
        getViewDataBinding().rule.setOnClickListener(this);
        getViewDataBinding().channel.setOnClickListener(this);


        // 修改分享的时候对nvr设备的支持
        DeviceInfoBean itemDevice = parentFragment.getDeviceInfoBean();
        // A null device, or a device that is not an NVR device, leaves the channel entry at its
        // layout default visibility.
        if (itemDevice != null) {
            if (DevicePkTypeUtil.isNvrDevice(itemDevice)) {
                getViewDataBinding().channel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always returns false, so the host handles every back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.time:
                // user and shareRule pass through exactly as setInit stored them, including null
                // when setInit was never called.
                if (parentFragment != null) {
                    parentFragment.editTime(user, shareRule);
                }
                break;
            case R.id.rule:
                if (parentFragment != null) {
                    parentFragment.editRule(user, shareRule);
                }
                break;
            case R.id.channel:
                if (parentFragment != null) {
                    parentFragment.editChannel(user, shareRule);
                }
                break;
        }
    }


    /**
     * Filled only by setInit and read on click, so setInit must come before the user taps an
     * entry.
     */
    UserInfoBean user = null;
    ShareRuleHasPowerBean shareRule = null;

    public void setInit(UserInfoBean user, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        this.user = user;
        this.shareRule = shareRuleHasPowerBean;

    }
}
