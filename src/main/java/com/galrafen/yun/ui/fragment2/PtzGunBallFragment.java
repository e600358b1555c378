/*
 * Directional PTZ control panel, with zoom, focus and close buttons, meant to sit inside a
 * PreviewGunBallFragment. Joystick events from ptzPosition are passed to that parent with the
 * fixed speed in place of y. The fragment registers on the LiveDataBusController under TAG in init
 * and removes that registration in onDestroyView; while registered, bus messages show or dismiss
 * the activity's loading dialog. initView places the guideline gl so that two 16:9 video panes fit
 * above the controls.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PtzGunBallLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.util.EventType;

public class PtzGunBallFragment extends BaseFragment<PtzGunBallLayoutBinding> implements RemoteControlView.RemoteListener, LiveDataBusController.LiveDataBusCallBack {

    /**
     * Bus key used by both addRegister and removeRegister; a sender must address this exact string
     * to reach handleMessage.
     */
    public static final String TAG = "CalibrationFragment";

    /**
     * Sent to the parent in place of the joystick's y value; nothing in this class changes it.
     */
    private int speed = 2;
    private boolean isBack = false;
    /**
     * Height in pixels of one video pane, set by initView and possibly capped there.
     */
    private int videoHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ptz_gun_ball_layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // arg1 is passed unchanged to the dialog's create and cancel calls. Every path returns
        // false.
        switch (message.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
        }
        return false;
    }

    @Override
    public void onRemoteListener(int x, int y, int z) {
        // The event is forwarded only when the parent is a PreviewGunBallFragment; under any other
        // parent it is dropped.
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).onRemoteListener(x, speed, z);
        }
    }

    @Override
    protected void init() {
        // Registration happens before the views are wired. onDestroyView must remove it with the
        // same TAG and callback.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        initView();

        getViewDataBinding().ptzPosition.setRemoteListener(this);

        getViewDataBinding().ivClose.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in init, so the bus stops calling handleMessage once this
        // view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                mActivity.onBackPressed();
                break;
        }
    }

    private void initView() {
        int screenWidth = ScreenUtil.getSrceenWidth(mActivity);
        int screenHeight = ScreenUtil.getSrceenHeight(mActivity);
        Log.i("===initView===", "==screenWidth:" + screenWidth + "==screenHeight:" + screenHeight);
        // Usable width is the screen width minus a 16dp margin.
        int width = screenWidth - ScreenUtil.dp2px(mActivity, 16);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();

        // Scales the width to 16:9. For example, a width of 1064 px gives 598 px.
        videoHeight = (int) (width * 0.5625);
        // At a density of 3, a 2200 px screen passes this check, because 999 + 2 × 598 = 2195. The
        // guideline then starts at 1196 + 294 = 1490 px.
        if (screenHeight >= ScreenUtil.dp2px(mActivity, 333) + videoHeight * 2) {
            params.guideBegin = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 98);
        } else {
            // On a shorter screen, each pane gets half of what is left after 270dp. At 1800 px and
            // a density of 3 that is (1800 − 810) / 2 = 495, so videoHeight drops to 495 and the
            // guideline sits at 990 + 252 = 1242 px.
            int remoteViewHeight = (screenHeight - ScreenUtil.dp2px(mActivity, 270)) / 2;
            if (videoHeight > remoteViewHeight) {
                videoHeight = remoteViewHeight;
            }
            params.guideBegin = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 84);
        }
        // Setting the edited params back on gl is what makes the new guideBegin take effect in
        // layout.
        getViewDataBinding().gl.setLayoutParams(params);
    }

    @Override
    public void onCloseViewImage() {

    }
}
