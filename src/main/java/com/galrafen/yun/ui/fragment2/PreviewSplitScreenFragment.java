/*
 * Shows a choice of one, four, nine or sixteen preview panes. Tapping a choice posts a
 * CHANGE_SPLIT_SCREEN message addressed to "PreviewFragment" on the LiveDataBusController and then
 * runs the activity's back handling to close the panel. Tapping the backdrop areas only goes back.
 * init wires the listeners and labels, and onSingleClick dispatches on the clicked view's id.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewSplitScreenLayoutBinding;
import com.galrafen.yun.util.EventType;

public class PreviewSplitScreenFragment extends BaseFragment<PreviewSplitScreenLayoutBinding> {

    public static final String TAG = "PreviewSplitScreenFragment";

    @Override
    public int getLayoutId() {
        return R.layout.preview_split_screen_layout;
    }

    @Override
    protected void init() {
        // Both the binding's root view and the view bound as root send clicks to onSingleClick;
        // only the ids root and device_split_screen_layout_root2 are handled there, and they close
        // the panel without changing the layout.
        getViewDataBinding().getRoot().setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutRoot2.setOnClickListener(this);

        getViewDataBinding().deviceSplitScreenLayoutTv1.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv2.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv3.setOnClickListener(this);
        getViewDataBinding().deviceSplitScreenLayoutTv4.setOnClickListener(this);

        // The order tv1 to tv4 pairs each icon and label with the pane count that onSingleClick
        // sends for that view: one, four, nine and sixteen.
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
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        // Ids not listed in this switch fall through with no effect.
        switch (view.getId()) {
            case R.id.root:
            case R.id.device_split_screen_layout_root2:
                mActivity.onBackPressed();
                break;
            case R.id.device_split_screen_layout_tv1:
                // Message.obtain with a null handler means no target; the bus carries it, with the
                // pane constant in arg1 and 0 in arg2. The message is sent before going back, so
                // the preview receives it even though this panel is closing.
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, PreviewFragment.SCREEN_SPIL_ONE, 0));
                mActivity.onBackPressed();
                break;
            case R.id.device_split_screen_layout_tv2:
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, PreviewFragment.SCREEN_SPIL_FOUR, 0));
                mActivity.onBackPressed();
                break;
            case R.id.device_split_screen_layout_tv3:
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, PreviewFragment.SCREEN_SPIL_NINE, 0));
                mActivity.onBackPressed();
                break;
            case R.id.device_split_screen_layout_tv4:
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.CHANGE_SPLIT_SCREEN, PreviewFragment.SCREEN_SPIL_SIXTEEN, 0));
                mActivity.onBackPressed();
                break;
        }
    }
}
