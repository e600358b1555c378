/*
 * Shows a live sub-stream preview of a device and lets the user pick how its image is flipped or
 * rotated. init registers on the LiveDataBus, zeroes the observable fields, starts the preview and
 * asks the view model for the current mode. A successful reply sets the shown mode, builds two
 * parallel lists of labels and mode codes from the modes the device supports, and enables the mode
 * controls; a failed one offers a retry dialog. Tapping a mode control opens
 * StandardTypeSelectFragment in R.id.fl, and its choice is mapped back through the code list and
 * sent to the device. setDeviceInfo must be called before init, because init hands the stored
 * device to both the player and the view model.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HDeviceVideoFlipViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.view.I8HSimpleVideoPlayHelper;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.MinorModeBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceVideoFlipLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片翻转
 */
public class I8HDeviceVideoFlipFragment extends BaseViewModelFragment<I8HDeviceVideoFlipViewModel, I8hDeviceVideoFlipLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {

    public static final String TAG = "I8HDeviceVideoFlipFragment";

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_video_flip_layout;
    }

    @Override
    public Class<I8HDeviceVideoFlipViewModel> getModelClass() {
        return I8HDeviceVideoFlipViewModel.class;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Both replies tell "IpConnectionActivity" on the bus to hide its loading view, with the
        // answered event as arg1; arg1 of the reply is 0 on success.
        switch (message.what) {
            case EventType.I8H_SET_VIDEO_FLIP:// 设备控制结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }
                break;
            case EventType.I8H_GET_VIDEO_FLIP:// 设备控制的当前信息结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    MinorModeBean minorModeBean = (MinorModeBean) ((I8HSettingsRequestBean) message.obj).getResultData();
                    // createSupportList has to run before the picker can open, since
                    // creatModelFragment reads list and codeList.
                    setModel(minorModeBean.getMinorMode());
                    createSupportList(minorModeBean.getSupportMinors());
                    // onSingleClick checks isClickRepson before opening the picker, and in this
                    // class this is the only call that sets it true.
                    setClickRepson(true);
                } else {
                    // A failed read shows a retry dialog instead of a toast, and its answer comes
                    // back in retrieveData.
                    createRetrieveDataDialogFragment();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_flip), this);

        // In this class speed is only set here, and model stays 0 until the device reply arrives.
        setSpeed(0);
        setModel(0);

        // The player starts before the bindings are set, using the device stored by setDeviceInfo.
        initPlay();

        getViewDataBinding().setModel(model);
        getViewDataBinding().setSpeed(speed);

        getViewDataBinding().lightOpenIm.setOnClickListener(this);
        getViewDataBinding().lightOpenTv.setOnClickListener(this);

        baseViewModel.getVideoFlip(mDeviceInfoBean);
    }

    @Override
    public boolean onBackPressed() {
        // Any fragment in R.id.fl consumes the back press, but only a StandardTypeSelectFragment
        // is removed; with nothing there the method returns false.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // list is null if no successful read happened, hence the check.
        if (list != null) {
            list.clear();
        }
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // The player is stopped and released, then dropped so that initPlay builds a new one if
        // the view is created again.
        videoPlayHelper.stopVideo(true);
        videoPlayHelper.release();
        videoPlayHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Back works at any time; the mode controls only respond after a successful read and show
        // a toast otherwise.
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
        } else {
            if (isClickRepson()) {
                switch (v.getId()) {
                    case R.id.light_open_im:
                    case R.id.light_open_tv:
                        creatModelFragment(v.getId());
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            }
        }
    }

    private ObservableField<Integer> speed = new ObservableField<>();
    private ObservableField<Integer> model = new ObservableField<>();
    private StandardTypeSelectFragment standardTypeSelectFragment;
    private I8HSimpleVideoPlayHelper videoPlayHelper;

    private void initPlay() {
        // The helper is built on the application context and reused if it already exists; only the
        // device, view and stream are set again.
        if (videoPlayHelper == null) {
            videoPlayHelper = new I8HSimpleVideoPlayHelper(SeeApplication.getMyApplication());
        }
        videoPlayHelper.setDeviceInfoBean(mDeviceInfoBean);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        // The preview uses the sub stream rather than the main stream.
        videoPlayHelper.setStreamType(I8HSimpleVideoPlayHelper.StreamType.SUB_STREAM);
        videoPlayHelper.startVideo();
    }

    private void creatModelFragment(int type) {
        // The clicked view id is passed as type and comes back unchanged in typeSelectResult.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(this.standardTypeSelectFragment)) {
            // The picker is given the labels built in createSupportList and the position of
            // model.get() in that list as the current choice.
            standardTypeSelectFragment.initData(type, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), list, codeList.indexOf(model.get()), this);
            // The picker is added under R.id.fl with the slide animations, which is where
            // onBackPressed looks for it.
            addFragment(this.standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void typeSelectResult(int type, int checkIndex, String result) {
        // checkIndex is the index of the chosen label in list. Its mode code is shown at once and
        // sent to the device; the result arrives as message 20798.
        int code = codeList.get(checkIndex);
        setModel(code);
        baseViewModel.setVideoFlip(mDeviceInfoBean, code);
    }

    private I8HDeviceInfo mDeviceInfoBean;

    public void setDeviceInfo(I8HDeviceInfo bean) {
        this.mDeviceInfoBean = bean;
    }

    public void setModel(Integer i) {
        model.set(i);
        model.notifyChange();
    }

    public void setSpeed(Integer i) {
        speed.set(i);
        speed.notifyChange();
    }

    private void createRetrieveDataDialogFragment() {
        RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_video_rollover_information), this)
                .show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean flag) {
        // Only a true answer repeats the read, and its reply goes through handleMessage again.
        if (flag) {
            baseViewModel.getVideoFlip(mDeviceInfoBean);
        }
    }

    private ArrayList<String> list;
    private ArrayList<Integer> codeList;

    private void createSupportList(List<Integer> supportMinors) {
        // Both lists are rebuilt on each read; a null supportMinors leaves both empty.
        list = new ArrayList<>();
        codeList = new ArrayList<>();
        if (supportMinors != null) {
            // Each supported code that has a label goes into both lists at the same index, so a
            // picker position maps straight to a code. For example, supportMinors [0, 3, 7] gives
            // the labels for none and 180 with codeList [0, 3], and 7 is skipped because it has no
            // label.
            for (int i : supportMinors) {
                String s = null;
                switch (i) {
                    case 0:
                        s = mActivity.getResources().getString(R.string.pic_flip_none);
                        break;
                    case 1:
                        s = mActivity.getResources().getString(R.string.pic_flip_horizontal);
                        break;
                    case 2:
                        s = mActivity.getResources().getString(R.string.pic_flip_vertical);
                        break;
                    case 3:
                        s = mActivity.getResources().getString(R.string.pic_flip_180);
                        break;
                    case 4:
                        s = mActivity.getResources().getString(R.string.pic_flip_90);
                        break;
                    case 5:
                        s = mActivity.getResources().getString(R.string.pic_flip_270);
                        break;
                    default:
                        break;
                }
                // Codes outside 0 to 5 leave s null and are left out of both lists.
                if (s != null) {
                    list.add(s);
                    codeList.add(i);
                }
            }
        }
    }
}
