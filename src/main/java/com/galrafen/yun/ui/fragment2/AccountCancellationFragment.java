/*
 * Shows the account-cancellation screen and guards the cancel action. Tapping tv8 counts the
 * non-group entries in DeviceListController's device map, then either opens a tip dialog in the
 * R.id.fl container or hands off to the parent UserInfomationFragment's cancleAccount. While that
 * dialog is attached, onBackPressed removes it and reports the back press as handled. Both dialog
 * buttons run the activity's back action.
 */
package com.galrafen.yun.ui.fragment2;

import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.AccountCancellationLayoutBinding;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.ui.fragment.UserInfomationFragment;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.Map;

public class AccountCancellationFragment extends BaseFragment<AccountCancellationLayoutBinding> implements TitleViewForStandard.TitleClick, ContextDialogFragment2.Click {
    public static final String TAG = "AccountCancellationFragment";

    /**
     * Both dialog callbacks ignore requestCode and run the same activity back action.
     */
    @Override
    public void selectFalse(int requestCode) {
        mActivity.onBackPressed();
    }

    @Override
    public void selectTrue(int requestCode) {
        mActivity.onBackPressed();
    }

    /**
     * Builds the tip dialog with the kind_tips title, the tip wrapped as a SpannableString, and a
     * 260 by 140 dp size converted to pixels; click becomes the request code later passed to
     * selectTrue or selectFalse.
     */
    public void creatSureCancleDialog(String tip,int click) {
        ContextDialogFragment2 unitDialogFragment = ContextDialogFragment2.getInstance();
        int[] width = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_140)};
        unitDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(tip), width, false,
                true, false, this, click);
        // Added to R.id.fl without animation, which is the container onBackPressed checks to
        // remove it again.
        addNoAnimFragment(unitDialogFragment,R.id.fl,ContextDialogFragment2.TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_cancellation_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.un_account), this);
        getViewDataBinding().tv8.setOnClickListener(this);
        String tip = mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        // Only the text before the first %d placeholder is shown; if the string holds no %d, split
        // returns the whole string as arrays[0].
        String[] arrays = tip.split("%d");
        getViewDataBinding().tv8.setText(arrays[0]);
    }

    @Override
    public boolean onBackPressed() {
        // 如果已经加载了fragment就移除并返回true，没有就返回false
        if (getFragment(R.id.fl) != null) {
            removeNoAnimFragment(R.id.fl);
            return true;
        }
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
            case R.id.tv8:
                int size = 0;
                Map<String, DeviceInfoBean> map = DeviceListController.getInstance().map;
                for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                    // Group entries are not counted: a map of one device and one group gives size
                    // 1.
                    if (!"group".equals(entry.getValue().getDeviceId4group())) {
                        size++;
                    }
                }
                // A failed device-list request also blocks cancellation, since the account may
                // still own devices the app could not load.
                if (DeviceListController.getInstance().isDeviceListRequestFail() || size > 0) {
                    creatSureCancleDialog(mActivity.getResources().getString(R.string.go_to_device_list_delete_all_devices),view.getId());
                } else {
                    // If the parent is not a UserInfomationFragment, the tap does nothing.
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof UserInfomationFragment) {
                        ((UserInfomationFragment) fragment).cancleAccount();
                    }
                }
                break;
        }
    }
}
