/*
 * Pop-up for choosing the preview's split-screen layout: one, four, nine or sixteen screens. A
 * choice sends CHANGE_SPLIT_SCREEN on the bus to the receiver key "I8hPreviewFragment", with the
 * matching I8hPreviewFragment constant in arg1, and then closes the pop-up through the activity's
 * back handling. Taps on the backdrop close it without sending anything. It only sends bus
 * messages and never registers to receive them.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewSplitScreenLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.EventType;

public class I8HPreviewSplitScreenFragment extends BaseFragment<PreviewSplitScreenLayoutBinding> {
    public final static String TAG = "PreviewSplitScreenFragment";

    @Override
    public int getLayoutId() {
        return R.layout.preview_split_screen_layout;
    }

    @Override
    protected void init() {
        // Both the inflated root and the view with id root get listeners; clicks on either reach
        // onSingleClick.
        getViewDataBinding().getRoot().setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutRoot2.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv1.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv2.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv3.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv4.setOnClickListener(this);
        // Each option shows its layout icon together with its label string.
        getViewDataBinding().deviceSplitScreenLayoutTv1.setIcon(R.mipmap.preview_screen1, R.string.one_screen_spilt);
        getViewDataBinding().deviceSplitScreenLayoutTv2.setIcon(R.mipmap.preview_screen4, R.string.four_screen_spilt);
        getViewDataBinding().deviceSplitScreenLayoutTv3.setIcon(R.mipmap.preview_screen9, R.string.nine_screen_spilt);
        getViewDataBinding().deviceSplitScreenLayoutTv4.setIcon(R.mipmap.preview_screen16, R.string.sixteen_screen_spilt);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        // 20750: asks the preview fragment to switch to the given number of screens
        switch (v.getId()) {
            // Taps outside the options land on these backdrop views and just dismiss the pop-up.
            case R.id.device_split_screen_layout_root2:
            case R.id.root:
                mActivity.onBackPressed();
                break;

            case R.id.device_split_screen_layout_tv1:
                // The message is posted before the pop-up closes. The receiver reads the screen
                // layout from arg1; arg2 is unused and left at 0.
                LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, I8hPreviewFragment.SCREEN_SPIL_ONE, 0));
                mActivity.onBackPressed();
                break;

            case R.id.device_split_screen_layout_tv2:
                LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, I8hPreviewFragment.SCREEN_SPIL_FOUR, 0));
                mActivity.onBackPressed();
                break;

            case R.id.device_split_screen_layout_tv3:
                LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, I8hPreviewFragment.SCREEN_SPIL_NINE, 0));
                mActivity.onBackPressed();
                break;

            case R.id.device_split_screen_layout_tv4:
                LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, I8hPreviewFragment.SCREEN_SPIL_SIXTEEN, 0));
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }
}
