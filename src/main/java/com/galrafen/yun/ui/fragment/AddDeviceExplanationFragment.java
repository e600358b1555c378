/*
 * Shows a screen with a title bar and a block of explanatory text that the caller supplies through
 * setExplainType(). That call must come before the view is created, because initCreat() copies the
 * text into the view only once. While the view exists, the host's status bar is blue, and
 * onDestroyView() turns it back to white. The host activity must be a MainAcitivty, or the casts
 * throw ClassCastException.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.view.TitleView;

public class AddDeviceExplanationFragment extends BaseFragment {


    public static final String TAG = "AddDeviceExplanationFragment";

    @BindView(R.id.adddeviceexplain_layout_title)
    TitleView adddeviceexplainLayoutTitle;
    @BindView(R.id.adddeviceexplain_layout_explain)
    TextView adddeviceexplainLayoutExplain;


    /**
     * Empty by default, so the text view stays blank if no explanation is set.
     */
    String mExplain="";

    @Override
    public int getLayoutId() {
        return R.layout.add_device_explaintion_layout;
    }

    @Override
    public void initCreat() {
        adddeviceexplainLayoutTitle.initTitleView(R.mipmap.arrow_left_white, mActivity.getResources().getString(R.string.explain), this);
        adddeviceexplainLayoutExplain.setText(mExplain);
        (( MainAcitivty)mActivity).changeStatusColor(R.color.base_blue);

    }




    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {


    }

    @Override
    public void onFastClick(View v) {

    }
    @Override
    public void leftClick() {
        // The host's back handling runs only when flagLeftClick() returns false; the parent's
        // leftClick() runs either way.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }


    @Override
    public void onDestroyView() {
        (( MainAcitivty)mActivity).changeStatusColor(R.color.white);
        super.onDestroyView();
    }

    /**
     * A call made after initCreat() stores the new text but does not update the view already
     * shown.
     */
    public void setExplainType(String explain) {
        mExplain=explain;

    }
}
