/*
 * Shows a live video preview of one device beside four seek bars for its image colour values, and
 * sends the chosen values back to the device. init binds observable fields to the layout, starts
 * playback through VideoPlayHelper, asks the view model for the current values and starts a
 * two-second polling loop that refreshes the traffic figure. Results come in through
 * handleMessage: a complete result fills and unlocks the bars, and a failed one offers a retry
 * dialog. Each setter keeps its observable field and its seek bar in step, and the device is
 * written only when a drag ends or defaults are restored.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VideoeffectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewImageConfigLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceImageConfigViewModel;
import com.galrafen.yun.util.EventType;

public class DeviceImageConfigFragment extends BaseViewModelFragment<DeviceImageConfigViewModel, PreviewImageConfigLayoutBinding> implements
        VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, LiveDataBusController.LiveDataBusCallBack, SeekBar.OnSeekBarChangeListener, TitleViewForStandard.TitleClick, RetrieveDialogFragment.RetrieveData {
    /**
     * Used as the registration key with LiveDataBusController, both when registering and when
     * unregistering.
     */
    public final static String TAG = "PreviewImageConfigFragment";
    /**
     * Must be set through setDeviceInfoBean before init runs, because init reads its father device
     * id and device id straight away.
     */
    private DeviceInfoBean mDeviceInfoBean;
    private VideoPlayHelper videoPlayHelper;
    /**
     * Bound to the layout in init; the polling handler updates it every two seconds.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    /**
     * These four hold the values shown beside the bars and are the values sent by changeColour.
     */
    private ObservableField<Integer> luminance = new ObservableField<>();
    private ObservableField<Integer> contrast = new ObservableField<>();
    private ObservableField<Integer> saturability = new ObservableField<>();
    private ObservableField<Integer> chroma = new ObservableField<>();


    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.image_set), ((TitleViewForStandard.TitleClick) this));
        setSpeed(0);
        // With no father device id, both the starting values and the bar minimum are 0; otherwise
        // both are 1. setMin exists only from API 26, so on older systems the bar itself still
        // goes down to 0.
        if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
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
        // Playback starts before the bindings are attached, so the preview begins loading while
        // the colour request is still outstanding.
        initPlay();
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().restoreDefault.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        getViewDataBinding().setContrast(contrast);
        getViewDataBinding().setChroma(chroma);
        getViewDataBinding().setSaturability(saturability);
        getViewDataBinding().setLuminance(luminance);//亮度

        getViewDataBinding().seekbarLuminance.setOnSeekBarChangeListener(this);//亮度
        getViewDataBinding().seekbarSaturability.setOnSeekBarChangeListener(this);//饱和度
        getViewDataBinding().seekbarContrast.setOnSeekBarChangeListener(this);//对比度
        getViewDataBinding().seekbarChroma.setOnSeekBarChangeListener(this);//色度

        getViewDataBinding().seekbarLuminance.setOnClickListener(this);
        getViewDataBinding().seekbarSaturability.setOnClickListener(this);
        getViewDataBinding().seekbarContrast.setOnClickListener(this);
        getViewDataBinding().seekbarChroma.setOnClickListener(this);

        // The bars stay locked until a result with all four values arrives in handleMessage, so
        // the user cannot drag from placeholder values.
        enalbSeekBar(false, getViewDataBinding().seekbarLuminance, getViewDataBinding().seekbarSaturability, getViewDataBinding().seekbarContrast, getViewDataBinding().seekbarChroma);
        baseViewModel.getColorInfo(mDeviceInfoBean.getDeviceId());
        // Starts the self-repeating traffic poll; each run posts the next one, and only
        // onDestroyView stops the loop.
        trafficHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
    }


    /**
     * The dialog reports back through retrieveData, with a choice to retry or leave.
     */
    private void creatRetrieveDataDialogFragment() {
        RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_image_information), this).show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    /**
     * Applies the same touch setting to every bar passed in, so one call can lock or unlock all
     * four.
     */
    private void enalbSeekBar(boolean b, SeekBar... seekBars) {
        for (SeekBar s : seekBars) {
            setSeekBarTouch(s, b);
        }
    }


    /**
     * Listeners and the texture view are attached before videoPrepare and startVideo, so status
     * and frames already have somewhere to go when playback begins.
     */
    private void initPlay() {
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_image_config_layout;
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<DeviceImageConfigViewModel> getModelClass() {
        return DeviceImageConfigViewModel.class;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Every click other than back and the two root views is refused with a toast until a valid
        // colour result has set the click-response flag. For example, restore default pressed
        // before any values load only shows the message.
        if (v.getId() != R.id.back && v.getId() != R.id.root && v.getId() != R.id.root2) {
            if (!isClickRepson()) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                return;
            }
        }

        switch (v.getId()) {
            case R.id.restore_default:
                setColorDefult();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }


    /**
     * All four values are set to 128 locally first and then sent together in one changeColour
     * call, so the device gets the same numbers the bars now show.
     */
    private void setColorDefult() {
        setLuminance(128);
        setContrast(128);
        setSaturability(128);
        setChroma(128);
        changeColour(luminance.get(), contrast.get(), saturability.get(), chroma.get());
    }


    @Override
    public void onDestroyView() {
        // Pending polls are removed before the player is released, so the handler cannot read play
        // status or traffic from a released player.
        trafficHandler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }


    @Override
    public int getNowScreenSpil() {
        return 1;
    }

    @Override
    public int getScreen() {
        return 1;
    }

    @Override
    public void moveVideo(boolean down) {
    }

    @Override
    public void changePlayStatus(String iotid, VideoPlayHelper.PlayStatus playStatus) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // color info result
            case 35: {
                // arg1 of 0 means success. Any other value opens the retry dialog.
                if (msg.arg1 == 0) {
                    VideoeffectBean videoeffectBean = (VideoeffectBean) msg.obj;
                    if (videoeffectBean != null) {
                        // If the bean is null or any value is -1, the message is ignored: the bars
                        // stay locked and no dialog is shown.
                        if (videoeffectBean.getBrigthness() != -1 && videoeffectBean.getContrast() != -1 && videoeffectBean.getHue() != -1 && videoeffectBean.getSaturation() != -1) {
                            setLuminance(videoeffectBean.getBrigthness());
                            setContrast(videoeffectBean.getContrast());
                            setSaturability(videoeffectBean.getSaturation());
                            setChroma(videoeffectBean.getHue());
                            // This flag opens onSingleClick to the restore-default button and the
                            // bars.
                            setClickRepson(true);
                            enalbSeekBar(true, getViewDataBinding().seekbarLuminance, getViewDataBinding().seekbarSaturability, getViewDataBinding().seekbarContrast, getViewDataBinding().seekbarChroma);
                        }
                    }
                } else {
                    creatRetrieveDataDialogFragment();
                }
            }
            break;
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            // hide loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        // Returning false does not claim the message.
        return false;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only updates the local field and label while dragging; nothing goes to the device here.
        // Calling setProgress from a setter also lands here, and it ends there because the second
        // call passes the same value.
        switch (seekBar.getId()) {
            case R.id.seekbar_chroma://色度
                setChroma(progress);
                break;
            case R.id.seekbar_contrast://对比度
                setContrast(progress);
                break;
            case R.id.seekbar_luminance://亮度
                setLuminance(progress);
                break;
            case R.id.seekbar_saturability://饱和度
                setSaturability(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reads the final position when the finger lifts, so one drag sends one request instead of
        // one request per step.
        switch (seekBar.getId()) {
            case R.id.seekbar_chroma://色度
                setChroma(seekBar.getProgress());
                break;
            case R.id.seekbar_contrast://对比度
                setContrast(seekBar.getProgress());
                break;
            case R.id.seekbar_luminance://亮度
                setLuminance(seekBar.getProgress());
                break;
            case R.id.seekbar_saturability://饱和度
                setSaturability(seekBar.getProgress());
                break;
            default:
                // A bar that is not one of the four returns early and sends nothing.
                return;
        }
        // All four current values are sent each time, not only the one that changed.
        changeColour(luminance.get(), contrast.get(), saturability.get(), chroma.get());
    }

    @Override
    public void offlineHelp() {
        ((MainAcitivty) mActivity).creatDeviceOfflineHelpFragment();
    }

    @Override
    public void retrieveData(boolean retrieve) {
        // true asks for the colour values again, which leads back to handleMessage. false leaves
        // the screen.
        if (retrieve) {
            baseViewModel.getColorInfo(mDeviceInfoBean.getDeviceId());
        } else {
            mActivity.onBackPressed();
        }
    }

    /**
     * 调节颜色
     *
     * @param brigthness 亮度
     * @param contrast   对比度
     * @param sauration  饱和度
     * @param hue        色度
     */
    public void changeColour(int brigthness, int contrast, int sauration, int hue) {
        // If the view model is not ready, the call is skipped without a message. Otherwise the
        // four values go to it with this device's id.
        if (baseViewModel != null) {
            baseViewModel.changeColour(mDeviceInfoBean.getDeviceId(), brigthness, contrast, sauration, hue);
        }
    }


    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
    }


    Handler trafficHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                // The traffic figure is shown only while the player reports PREPARE_PLAY. In every
                // other state it shows 0.
                setSpeed(videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY ? videoPlayHelper.getVideoTraffic() : 0);
                // The next poll is posted two seconds later, which keeps the loop running until
                // its messages are removed.
                trafficHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }
        }
    };


    public void setSpeed(Integer Speed) {
        this.speed.set(Speed);
        // set already notifies when the value changes. The extra notifyChange also refreshes the
        // binding when the same value is set again.
        speed.notifyChange();
    }

    public void setLuminance(Integer luminance) {
        this.luminance.set(luminance);
        this.luminance.notifyChange();
        // The seek bar is set as well as the field, so a value from the device or from the
        // defaults also moves the bar.
        if (getViewDataBinding().seekbarLuminance != null) {
            getViewDataBinding().seekbarLuminance.setProgress(luminance);
        }
    }

    public void setContrast(Integer contrast) {
        this.contrast.set(contrast);
        this.contrast.notifyChange();
        if (getViewDataBinding().seekbarContrast != null) {
            getViewDataBinding().seekbarContrast.setProgress(contrast);
        }
    }

    public void setChroma(Integer chroma) {
        this.chroma.set(chroma);
        this.chroma.notifyChange();
        if (getViewDataBinding().seekbarChroma != null) {
            getViewDataBinding().seekbarChroma.setProgress(chroma);
        }
    }

    public void setSaturability(Integer saturability) {
        this.saturability.set(saturability);
        this.saturability.notifyChange();
        if (getViewDataBinding().seekbarSaturability != null) {
            getViewDataBinding().seekbarSaturability.setProgress(saturability);
        }
    }
}
