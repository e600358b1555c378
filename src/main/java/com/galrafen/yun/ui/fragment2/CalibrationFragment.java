/*
 * Runs a step-by-step two-point calibration screen shown inside a PreviewGunBallFragment parent,
 * and sizes its layout from the screen size. A tap on the add button sends a correction command
 * for the first child device through the view model. The reply to each command arrives as a
 * SET_CORRECTION_INFO message on the LiveDataBus; handleMessage then advances the state field and
 * redraws the point markers. isOperation blocks further commands until that reply comes.
 * setDeviceInfoBean has to be called before the add or exit buttons are used, because both read
 * the child device it stores.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.CalibrationLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.viewmodel.CalibrationViewModel;
import com.galrafen.yun.util.EventType;

import java.util.List;

public class CalibrationFragment extends BaseViewModelFragment<CalibrationViewModel, CalibrationLayoutBinding> implements RemoteControlView.RemoteListener, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "CalibrationFragment";
    /**
     * Current step, ordered 0 to 3 so that setCalibrationView can compare with >=; a tap never
     * changes it, only a successful reply in handleMessage does.
     */
    private int state = NO_CALIBRATION;
    private final static int NO_CALIBRATION = 0;
    private final static int CALIBRATION_1 = 1;
    private final static int CALIBRATION_2 = 2;
    private final static int CALIBRATION_COMPLETE = 3;
    /**
     * Fixed speed that onRemoteListener passes to the parent in place of the pad's progress value.
     */
    private int speed = 2;
    /**
     * Time of the last accepted add tap, used for the one-second debounce.
     */
    private long mLastMoveTime;
    /**
     * Set by the exit button so that the next successful reply closes this fragment instead of
     * showing the next-step toast.
     */
    private boolean isBack = false;
    /**
     * deviceInfoBean1 and deviceInfoBean2 are the first two child devices, and only
     * deviceInfoBean1 receives commands; both stay null when the device has fewer than two
     * children.
     */
    private DeviceInfoBean deviceInfoBean, deviceInfoBean1, deviceInfoBean2;
    /**
     * Pixel height of each video area, computed in initView and then used for the marker and
     * guideline margins.
     */
    private int videoHeight = 0;
    /**
     * False from the moment a correction command is sent until its SET_CORRECTION_INFO reply
     * arrives.
     */
    private boolean isOperation = true;

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.vBack:
            case R.id.vSet:
                mActivity.onBackPressed();
                ((PreviewGunBallFragment) getParentFragment()).performViewClick(v.getId());
                break;
            case R.id.tvAddCalibration:
                long time = System.currentTimeMillis();
                // Taps less than 1000 ms apart are dropped; for example, after a tap at 5000 ms, a
                // tap at 5800 is ignored and one at 6100 is accepted if the reply has arrived.
                if (time - mLastMoveTime < 1000) {
                    return;
                }
                if (!isOperation) {
                    return;
                }
                isOperation = false;
                mLastMoveTime = time;
                // The command sent for each step: NO_CALIBRATION sends (1, 1), CALIBRATION_1 sends
                // (1, 2), and CALIBRATION_2 sends (2, 0).
                if (state == NO_CALIBRATION) {
                    baseViewModel.setCorrectionConfig(deviceInfoBean1.getDeviceId(), CALIBRATION_1, 1);
                } else if (state == CALIBRATION_1) {
                    baseViewModel.setCorrectionConfig(deviceInfoBean1.getDeviceId(), CALIBRATION_1, 2);
                } else if (state == CALIBRATION_2) {
                    baseViewModel.setCorrectionConfig(deviceInfoBean1.getDeviceId(), CALIBRATION_2, 0);
                } else {
                    mActivity.onBackPressed();
                    return;
                }
                // This runs before any reply, so the markers still show the old state;
                // handleMessage calls it again once the step succeeds.
                setCalibrationView();
                break;
            case R.id.tvExitCalibration:
                isBack = true;
                // During calibration, exit sends command 3 and waits for its reply, which
                // handleMessage uses to close the fragment; before calibration starts, the
                // fragment closes at once.
                if (state == CALIBRATION_1 || state == CALIBRATION_2) {
                    baseViewModel.setCorrectionConfig(deviceInfoBean1.getDeviceId(), 3, 0);
                } else {
                    ((PreviewGunBallFragment) getParentFragment()).removeCalibrationFragment();
                }
                break;
            case R.id.ivHelp:
                ShowLoadWindowUtil.showMsg(mActivity, getResources().getString(R.string.calibration), getResources().getString(R.string.calibration_help), true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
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

    @Override
    public void onDestroyView() {
        ((PreviewGunBallFragment) getParentFragment()).resetFlLayout(false, 150);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        isOperation = true;
        isBack = false;
        super.onDestroyView();
    }

    public void setCalibrationView() {
        // Point 2 shows as selected from CALIBRATION_1 on and point 3 from CALIBRATION_2 on; at
        // CALIBRATION_2 and later the button reads as complete.
        getViewDataBinding().ivPoint2.setImageResource(state == NO_CALIBRATION ? R.mipmap.ic_calibration_1 : R.mipmap.ic_calibration_selection);
        getViewDataBinding().ivPoint3.setImageResource((state == NO_CALIBRATION || state == CALIBRATION_1) ? R.mipmap.ic_calibration_2 : R.mipmap.ic_calibration_selection);
        getViewDataBinding().tvAddCalibration.setText(getResources().getString(state >= CALIBRATION_2 ? R.string.complete_calibration : R.string.add_calibration));
    }

    @Override
    public int getLayoutId() {
        return R.layout.calibration_layout;
    }

    @Override
    public Class<CalibrationViewModel> getModelClass() {
        return CalibrationViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Registers before any button listener is set, so that replies to the first command are
        // delivered to handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        initView();
        getViewDataBinding().ptz.setRemoteListener(this);
        getViewDataBinding().vBack.setOnClickListener(this);
        getViewDataBinding().vSet.setOnClickListener(this);
        getViewDataBinding().ivHelp.setOnClickListener(this);
        getViewDataBinding().tvAddCalibration.setOnClickListener(this);
        getViewDataBinding().tvExitCalibration.setOnClickListener(this);
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.please_start_adding_the_first_calibration_point), 2000);
    }

    // Sizes the two stacked 16:9 video areas and, on short screens, moves the controls beside the PTZ pad
    private void initView() {
        int windowWidth = ScreenUtil.getSrceenWidth(mActivity);
        int windowHeight = ScreenUtil.getSrceenHeight(mActivity);
        Log.i("=====PointPosition=====", "==screenWidth:" + windowWidth + "==screenHeight:" + windowHeight);
        windowWidth = windowWidth - ScreenUtil.dp2px(mActivity, 16);
        ConstraintLayout.LayoutParams parentParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
        ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) getViewDataBinding().ivPosition1.getLayoutParams();
        ConstraintLayout.LayoutParams itemParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().view.getLayoutParams();
        ConstraintLayout.LayoutParams itemParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().clPointPosition2.getLayoutParams();
        ConstraintLayout.LayoutParams itemParams3 = (ConstraintLayout.LayoutParams) getViewDataBinding().clPointPosition3.getLayoutParams();

        // 16:9 height from the width; for example, a 1080 px screen at density 3 gives 1080 - 48 =
        // 1032, and 1032 * 0.5625 = 580.5 is truncated to 580.
        videoHeight = (int) (windowWidth * 0.5625);
        // Tall screen: with the example above, a height of at least 999 + 1160 = 2159 px keeps the
        // full video height and puts the guideline at 294 + 1160 = 1454 px.
        if (windowHeight >= ScreenUtil.dp2px(mActivity, 333) + (videoHeight * 2)) {
            parentParams.guideBegin = ScreenUtil.dp2px(mActivity, 98) + (videoHeight * 2);
            getViewDataBinding().gl.setLayoutParams(parentParams);
        } else {
            // Short screen: each video area is capped at half of what remains after 270 dp; for
            // example, 1920 - 810 = 1110 and 1110 / 2 = 555, which is less than 580. The PTZ pad
            // then moves to the left and both buttons move to its right.
            int height = (windowHeight - ScreenUtil.dp2px(mActivity, 270)) / 2;
            if (videoHeight > height) {
                videoHeight = height;
            }
            parentParams.guideBegin = ScreenUtil.dp2px(mActivity, 84) + (videoHeight * 2);
            getViewDataBinding().gl.setLayoutParams(parentParams);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().ptz.getLayoutParams();
            params.bottomMargin = 0;
            params.leftMargin = ScreenUtil.dp2px(mActivity, 20);
            params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            getViewDataBinding().ptz.setLayoutParams(params);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) getViewDataBinding().tvAddCalibration.getLayoutParams();
            params1.leftToRight = R.id.ptz;
            params1.bottomToTop = R.id.tvExitCalibration;
            params1.rightMargin = ScreenUtil.dp2px(mActivity, 20);
            params1.topToTop = 0;
            params1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            params1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            params1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            getViewDataBinding().tvAddCalibration.setLayoutParams(params1);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) getViewDataBinding().tvExitCalibration.getLayoutParams();
            params2.leftToRight = R.id.ptz;
            params2.topToBottom = R.id.tvAddCalibration;
            params2.topMargin = ScreenUtil.dp2px(mActivity, 14);
            params2.leftMargin = ScreenUtil.dp2px(mActivity, 30);
            params2.rightMargin = ScreenUtil.dp2px(mActivity, 20);
            getViewDataBinding().tvExitCalibration.setLayoutParams(params2);
        }
        // Marker offsets: 15% of the width plus 8 dp from the side, and a quarter of the video
        // height; for example, 154 + 24 = 178 px and 580 * 0.25 = 145 px.
        int leftMargin = (int) (windowWidth * 0.15) + ScreenUtil.dp2px(mActivity, 8);
        int bottomMargin = (int) (videoHeight * 0.25);
        itemParams1.bottomMargin = videoHeight;
        getViewDataBinding().view.setLayoutParams(itemParams1);
        // Centres the 30 dp position image vertically within one video height.
        itemParams.bottomMargin = (videoHeight - ScreenUtil.dp2px(mActivity, 30)) / 2;
        getViewDataBinding().ivPosition1.setLayoutParams(itemParams);

        // Point 3 is offset by 15 dp and point 2 by 25 dp less than the shared margins.
        itemParams3.leftMargin = leftMargin - ScreenUtil.dp2px(mActivity, 15);
        itemParams3.bottomMargin = bottomMargin - ScreenUtil.dp2px(mActivity, 15);
        getViewDataBinding().clPointPosition3.setLayoutParams(itemParams3);
        itemParams2.rightMargin = leftMargin - ScreenUtil.dp2px(mActivity, 25);
        itemParams2.topMargin = bottomMargin - ScreenUtil.dp2px(mActivity, 25);
        getViewDataBinding().clPointPosition2.setLayoutParams(itemParams2);
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        List<DeviceInfoBean> list = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.deviceId);
        // The child list must hold at least two entries; otherwise the child fields keep their
        // earlier values, which may be null.
        if (list != null && list.size() >= 2) {
            deviceInfoBean1 = list.get(0);
            deviceInfoBean2 = list.get(1);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the back press go on through the host's normal handling.
        return false;
    }

    @Override
    public void onCloseViewImage() {

    }

    @Override
    public void onRemoteListener(int type, int progress, int action) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).onRemoteListener(type, speed, action);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(
                        R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // Any reply unblocks new taps; arg1 == 0 means the command succeeded, and any other
            // value means it failed.
            case EventType.SET_CORRECTION_INFO:
                isOperation = true;
                if (msg.arg1 == 0) {
                    if (state == NO_CALIBRATION) {
                        state = CALIBRATION_1;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.please_start_adding_the_second_calibration_point));
                    } else if (state == CALIBRATION_1) {
                        state = CALIBRATION_2;
                        // A successful exit reply while at CALIBRATION_1 still moves state to
                        // CALIBRATION_2 before the fragment closes.
                        if (isBack) {
                            ((PreviewGunBallFragment) getParentFragment()).removeCalibrationFragment();
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.the_second_calibration_point_successfully_added));
                        }
                    } else if (state == CALIBRATION_2) {
                        state = CALIBRATION_COMPLETE;
                        if (!isBack)
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.calibration_successful));
                        ((PreviewGunBallFragment) getParentFragment()).removeCalibrationFragment();
                        // Returns early so setCalibrationView does not run after the fragment has
                        // been removed.
                        return false;
                    }
                    setCalibrationView();
                } else {
                    // On failure the state stays the same, so the next add tap resends the same
                    // step's command.
                    if (state == NO_CALIBRATION) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.the_first_calibration_point_failed_to_be_added));
                    } else if (state == CALIBRATION_1) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.the_second_calibration_point_failed_to_be_added));
                    } else if (state == CALIBRATION_2) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getResources().getString(R.string.calibration_fail));
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
