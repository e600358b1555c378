/*
 * Lets the user view and change a channel's image settings (luminance, contrast, saturation and
 * chroma) while a sub-stream preview plays. init draws the sliders at their starting values,
 * starts the preview, locks the sliders and asks the view model for the current settings. A
 * successful I8H_GET_VIDEO_EFFECT reply fills in the values and unlocks both sliders and clicks; a
 * failed one offers a retry dialog. Each slider release, or restore default, sends all four
 * current values through setColorDefault or changeColour. The four ObservableFields back the
 * data-bound labels, and the setters keep fields and sliders in step.
 */
package com.i8h.ipconnection.ui;

import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HDeviceImageConfigViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.bean.I8HVideoeffectBean;
import com.i8h.ipconnection.view.I8HSimpleVideoPlayHelper;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hPreviewImageConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

public class I8HDeviceImageConfigFragment extends BaseViewModelFragment<I8HDeviceImageConfigViewModel, I8hPreviewImageConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, SeekBar.OnSeekBarChangeListener, TitleViewForStandard.TitleClick, RetrieveDialogFragment.RetrieveData {
    public static final String TAG = "I8HDeviceImageConfigFragment";
    /**
     * Must be set before init: the preview helper, the first value request and the slider minimum
     * all read it.
     */
    private I8HDeviceInfo mDeviceInfoBean;
    /**
     * Bound into the layout but only ever set to 0 in this class.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    private ObservableField<Integer> luminance = new ObservableField<>();
    private ObservableField<Integer> contrast = new ObservableField<>();
    private ObservableField<Integer> saturability = new ObservableField<>();
    private ObservableField<Integer> chroma = new ObservableField<>();
    private I8HSimpleVideoPlayHelper videoPlayHelper;


    public void setDeviceInfo(I8HDeviceInfo mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_preview_image_config_layout;
    }

    @Override
    public Class<I8HDeviceImageConfigViewModel> getModelClass() {
        return I8HDeviceImageConfigViewModel.class;
    }

    @Override
    protected void init() {
        // Must come before getColorInfo below so the reply can reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.image_set), this);
        initDataView();
        initPlay();
        // Sliders start locked and are unlocked only after a complete set of values has been read
        // from the device.
        enalbSeekBar(false, getViewDataBinding().seekbarLuminance, getViewDataBinding().seekbarSaturability, getViewDataBinding().seekbarContrast, getViewDataBinding().seekbarChroma);
        baseViewModel.getColorInfo(mDeviceInfoBean);
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View view) {
        // Back, root and root2 are always handled. Any other click is acted on only once
        // isClickRepson is true, which the first good read sets; until then it shows a "cannot
        // set" toast.
        if (view.getId() == R.id.back || view.getId() == R.id.root || view.getId() == R.id.root2 || isClickRepson()) {
            switch (view.getId()) {
                case R.id.back:
                    mActivity.onBackPressed();
                    break;
                case R.id.restore_default:
                    setColorDefault();
                    break;
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_GET_VIDEO_EFFECT:
                // Hides the host activity's loading view for both outcomes, passing the event type
                // in arg1.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
                    I8HVideoeffectBean resultobj = (I8HVideoeffectBean) i8HSettingsRequestBean.getResultData();
                    // All four values must be present and not -1. Otherwise nothing is applied and
                    // the controls stay locked, with no toast and no retry dialog.
                    if (resultobj != null && resultobj.getBrigthness() != -1 && resultobj.getContrast() != -1 && resultobj.getHue() != -1 && resultobj.getSaturation() != -1) {
                        // The device's brightness maps to luminance and its hue maps to chroma.
                        setLuminance(resultobj.getBrigthness());
                        setContrast(resultobj.getContrast());
                        setSaturability(resultobj.getSaturation());
                        setChroma(resultobj.getHue());
                        setClickRepson(true);
                        enalbSeekBar(true, getViewDataBinding().seekbarLuminance, getViewDataBinding().seekbarSaturability, getViewDataBinding().seekbarContrast, getViewDataBinding().seekbarChroma);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_image_configuration_information));
                    // After a failed read the user may retry; retrieveData handles the choice.
                    creatRetrieveDataDialogFragment();
                }

                break;
            case EventType.I8H_SET_VIDEO_EFFECT:
                // The set reply only reports success or failure. The sliders keep whatever the
                // user chose, even after a failed write.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregister first so that no reply arrives while the preview helper is being torn down.
        // This relies on init having created videoPlayHelper; otherwise the next line fails on
        // null.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stopVideo(true);
        videoPlayHelper.release();
        videoPlayHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekbar_luminance:
                setLuminance(progress);
                break;
            case R.id.seekbar_saturability:
                setSaturability(progress);
                break;
            case R.id.seekbar_contrast:
                setContrast(progress);
                break;
            case R.id.seekbar_chroma:
                setChroma(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends one request per finished drag, and always with all four current values, not just
        // the one that changed.
        switch (seekBar.getId()) {
            case R.id.seekbar_luminance:
                setLuminance(seekBar.getProgress());
                break;
            case R.id.seekbar_saturability:
                setSaturability(seekBar.getProgress());

                break;
            case R.id.seekbar_contrast:
                setContrast(seekBar.getProgress());

                break;
            case R.id.seekbar_chroma:
                setChroma(seekBar.getProgress());
                break;
            default:
                // A slider not listed here returns early, so no request is sent.
                return;
        }
        changeColour(luminance.get(), contrast.get(), saturability.get(), chroma.get());

    }


    /**
     * 初始化UI
     */
    private void initDataView() {
        setSpeed(0);
        // A channel number of -1 gives the sliders a floor of 0, and any other number gives a
        // floor of 1. The setMin calls only run on API 26 and up; below that the sliders keep
        // their default floor of 0.
        if (mDeviceInfoBean.getChannelNO() == -1) {
            setLuminance(0);
            setContrast(0);
            setSaturability(0);
            setChroma(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getViewDataBinding().seekbarLuminance.setMin(0);
                getViewDataBinding().seekbarSaturability.setMin(0);
                getViewDataBinding().seekbarContrast.setMin(0);
                getViewDataBinding().seekbarChroma.setMin(0);
            }
        } else {
            setLuminance(1);
            setContrast(1);
            setSaturability(1);
            setChroma(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getViewDataBinding().seekbarLuminance.setMin(1);
                getViewDataBinding().seekbarSaturability.setMin(1);
                getViewDataBinding().seekbarContrast.setMin(1);
                getViewDataBinding().seekbarChroma.setMin(1);
            }
        }

        // Binding the ObservableFields here connects their notifyChange calls to the layout.
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().restoreDefault.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        getViewDataBinding().setContrast(contrast);
        getViewDataBinding().setChroma(chroma);
        getViewDataBinding().setSaturability(saturability);
        getViewDataBinding().setLuminance(luminance);
        getViewDataBinding().seekbarLuminance.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarSaturability.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarContrast.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarChroma.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarLuminance.setOnClickListener(this);
        getViewDataBinding().seekbarSaturability.setOnClickListener(this);
        getViewDataBinding().seekbarContrast.setOnClickListener(this);
        getViewDataBinding().seekbarChroma.setOnClickListener(this);

    }


    /**
     * 初始化播放
     */
    private void initPlay() {
        // Reuses an existing helper if one is already present. It uses the application context so
        // the player does not hold on to the activity.
        if (videoPlayHelper == null) {
            videoPlayHelper = new I8HSimpleVideoPlayHelper(SeeApplication.getMyApplication());
        }
        videoPlayHelper.setDeviceInfoBean(mDeviceInfoBean);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        // The preview plays the sub stream, not the main stream.
        videoPlayHelper.setStreamType(I8HSimpleVideoPlayHelper.StreamType.SUB_STREAM);
        videoPlayHelper.startVideo();
    }

    /**
     * 设置颜色默认值
     */
    private void setColorDefault() {
        // Default is 128 for each value. For example, restore default sets all four sliders to 128
        // and sends (128, 128, 128, 128) in one request.
        setLuminance(128);
        setContrast(128);
        setSaturability(128);
        setChroma(128);
        changeColour(luminance.get(), contrast.get(), saturability.get(), chroma.get());
    }

    /**
     * 更新颜色
     */
    public void changeColour(int luminance, int contrast, int Saturability, int chroma) {
        // A null view model drops the update silently.
        if (baseViewModel != null) {
            // The bean's argument order is luminance, contrast, saturation, chroma.
            baseViewModel.setColorInfo(mDeviceInfoBean, new I8HVideoeffectBean(luminance, contrast, Saturability, chroma));
        }
    }

    /**
     * 启用或者禁止SeekBar滑动
     */
    private void enalbSeekBar(boolean isAbleTouch, SeekBar... seekBars) {
        // Passes every given slider to setSeekBarTouch with the same flag.
        for (SeekBar seekBar : seekBars) {
            setSeekBarTouch(seekBar, isAbleTouch);
        }
    }

    public void setSpeed(Integer integer) {
        speed.set(integer);
        // notifyChange forces a refresh even when set stored an unchanged value, because
        // ObservableField.set only notifies on a change.
        speed.notifyChange();
    }

    public void setContrast(Integer integer) {
        contrast.set(integer);
        contrast.notifyChange();
        // Each setter writes both the bound field and the matching slider, so a value from the
        // device or from restore default also moves the slider.
        if (getViewDataBinding().seekbarContrast != null) {
            getViewDataBinding().seekbarContrast.setProgress(integer);
        }
    }

    public void setLuminance(Integer integer) {
        luminance.set(integer);
        luminance.notifyChange();
        if (getViewDataBinding().seekbarLuminance != null) {
            getViewDataBinding().seekbarLuminance.setProgress(integer);
        }
    }

    public void setSaturability(Integer integer) {
        saturability.set(integer);
        saturability.notifyChange();
        if (getViewDataBinding().seekbarSaturability != null) {
            getViewDataBinding().seekbarSaturability.setProgress(integer);
        }
    }

    public void setChroma(Integer integer) {
        chroma.set(integer);
        chroma.notifyChange();
        if (getViewDataBinding().seekbarChroma != null) {
            getViewDataBinding().seekbarChroma.setProgress(integer);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press.
        return false;
    }

    private void creatRetrieveDataDialogFragment() {
        RetrieveDialogFragment mRetrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_image_information), this);
        // Shown with the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        mRetrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean type) {
        // true asks for the values again, which may bring another failure and another dialog.
        // false leaves the screen.
        if (type) {
            baseViewModel.getColorInfo(mDeviceInfoBean);
        } else {
            mActivity.onBackPressed();
        }
    }
}
