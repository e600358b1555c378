/*
 * Presents the share-mode choices for a device and hands each choice back to the enclosing
 * ShareDeviceFragment, which does the actual rule creation or screen switching. The
 * ShareRuleHasPowerBean must be set through setShareRuleHasPowerBean before init runs, because the
 * option buttons only get click listeners when it is non-null. The bean is then passed unchanged
 * to the parent for QR, link and friend sharing. Each action goes through getParentFragment and
 * does nothing if the parent is not a ShareDeviceFragment.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.ShareDeviceSelectShareTypeLayoutBinding;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;

public class ShareDeviceSelectShareTypeFragment extends BaseFragment<ShareDeviceSelectShareTypeLayoutBinding> implements TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceSelectShareTypeFragment";

    /**
     * Rule data passed on to the parent for every share action; it is null until
     * setShareRuleHasPowerBean is called, and a null value at init leaves the option buttons
     * without click listeners.
     */
    ShareRuleHasPowerBean shareRuleHasPowerBean = null;

    @Override
    public int getLayoutId() {
        return R.layout.share_device_select_share_type_layout;
    }

    @Override
    protected void init() {
        // The fragment itself is the title's click handler; the back case in onSingleClick closes
        // the screen through the activity.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_model), this);
        if (shareRuleHasPowerBean != null) {
            getViewDataBinding().shareQr.setOnClickListener(this);
            getViewDataBinding().shareFriend.setOnClickListener(this);
            getViewDataBinding().shareUrl.setOnClickListener(this);
            getViewDataBinding().shareCancle.setOnClickListener(this);
            getViewDataBinding().shareChooseWen1.setOnClickListener(this);
            getViewDataBinding().shareChooseWen2.setOnClickListener(this);
            getViewDataBinding().shareChooseWen3.setOnClickListener(this);
        }

        // When the custom version features lack link sharing, shareUrl is hidden, so the link path
        // cannot be clicked even though its listener was attached above.
        if (!CustomVersionFeaturesController.getInstance().getFeatures().isHasLinkShare()) {
            getViewDataBinding().shareUrl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        // Dispatches on the clicked view id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.share_qr:
            case R.id.share_url:
                // QR and link sharing take one path: the parent first records which type was
                // chosen, then creatRule is called with the same bean.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof ShareDeviceFragment) {
                    if (v.getId() == R.id.share_url) {
                        ((ShareDeviceFragment) parentFragment).setShareType(ShareDeviceFragment.SHARE_TYPE_URL);
                    } else if (v.getId() == R.id.share_qr) {
                        ((ShareDeviceFragment) parentFragment).setShareType(ShareDeviceFragment.SHARE_TYPE_QR);
                    }
                    ((ShareDeviceFragment) parentFragment).creatRule(shareRuleHasPowerBean);
                }
                break;
            case R.id.share_friend:
                Fragment parentFragment1 = getParentFragment();
                DeviceInfoBean deviceInfoBean = null;
                if (parentFragment1 instanceof ShareDeviceFragment) {
                    deviceInfoBean = ((ShareDeviceFragment) parentFragment1).getDeviceInfoBean();
                }
                if (deviceInfoBean != null) {
                    // For an NVR whose children are known to DeviceListController, more than 16
                    // child entries stops friend sharing with a toast; for example 17 children
                    // returns here while 16 proceeds.
                    if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean) && DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId()) != null) {
                        if (DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId()).size() > 16) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_can_not_over_64));
                            return;
                        }
                    }
                } else {
                    // Missing device info from the parent also stops friend sharing with the same
                    // toast.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_can_not_over_64));
                    return;
                }
                // Only reached when the device passed the checks above; the parent then opens the
                // friend-sharing screen with the bean.
                Fragment parentFragment2 = getParentFragment();
                if (parentFragment2 instanceof ShareDeviceFragment) {
                    ((ShareDeviceFragment) parentFragment2).creatShareToFriendFragment(shareRuleHasPowerBean);
                }
                break;
            case R.id.share_cancle:
                // Cancel asks the parent to remove whatever fragment sits in the R.id.fl
                // container.
                Fragment parentFragment4 = getParentFragment();
                if (parentFragment4 instanceof ShareDeviceFragment) {
                    ((ShareDeviceFragment) parentFragment4).removeListFragment(R.id.fl);
                }
                break;
            case R.id.share_choose_wen1:
                // Each of the three question-mark views shows an explanation dialog, for friend,
                // QR and link sharing respectively; the dialog's button only dismisses it.
                ShowLoadWindowUtil.showMsg(mActivity, mActivity.getResources().getString(R.string.friends_share_mode), mActivity.getResources().getString(R.string.share_choose5), true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowLoadWindowUtil.dismiss();
                    }
                });
                break;
            case R.id.share_choose_wen2:
                ShowLoadWindowUtil.showMsg(mActivity, mActivity.getResources().getString(R.string.qr_code_sharing_mode), mActivity.getResources().getString(R.string.share_choose6), true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowLoadWindowUtil.dismiss();
                    }
                });
                break;
            case R.id.share_choose_wen3:
                ShowLoadWindowUtil.showMsg(mActivity, mActivity.getResources().getString(R.string.url_sharing_mode), mActivity.getResources().getString(R.string.generate_device_sharing_link_send_friends_via_wechat_qq_etc), true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowLoadWindowUtil.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Must be called before init for the option buttons to become clickable.
     */
    public void setShareRuleHasPowerBean(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        this.shareRuleHasPowerBean = shareRuleHasPowerBean;
    }

    public ShareRuleHasPowerBean getShareRuleHasPowerBean() {
        return shareRuleHasPowerBean;
    }
}
