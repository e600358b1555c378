/*
 * Shows a device's live video with a traffic figure and lets the user pick the device's picture
 * flip mode. init registers on the LiveDataBusController, starts playback through VideoPlayHelper,
 * starts a 2-second polling loop on the main looper, and asks the view model for the current flip
 * setting. That reply comes back to handleMessage as GET_VIDEO_FLIP. A non-empty list of supported
 * codes fills list and codeList and turns on the click check used by onSingleClick, while a
 * missing reply opens a retry dialog. A label picked in the StandardTypeSelectFragment is mapped
 * back through codeList and sent with setFilp. setDeviceInfoBean must run before init, because
 * init reads the device id.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.MinorModeBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceVideoFlipLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceVideoFlipViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class DeviceVideoFlipFragment extends BaseViewModelFragment<DeviceVideoFlipViewModel, DeviceVideoFlipLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, StandardTypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {
    public static final String TAG = "DeviceVideoFlipFragment";
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Both fields are bound into the layout in init, and their setters call notifyChange so the
     * view refreshes even when the same value is set again.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    private ObservableField<Integer> model = new ObservableField<>();

    private StandardTypeSelectFragment standardTypeSelectFragment;
    private VideoPlayHelper videoPlayHelper;
    /**
     * list holds the labels shown in the selector, and codeList holds the flip code at the same
     * index. Both stay null until a GET_VIDEO_FLIP reply with supported codes arrives.
     */
    private ArrayList<String> list;
    private ArrayList<Integer> codeList;

    // Polls the video traffic every 2 seconds to refresh the displayed speed
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // What 3 tags the self-rescheduling poll. A traffic value is read only while the
            // status is PREPARE_PLAY, otherwise 0 is shown. Each run posts the next one, so the
            // loop continues until onDestroyView removes pending messages.
            if (msg.what == 3) {
                Integer speed = 0;
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                    speed = videoPlayHelper.getVideoTraffic();
                }
                setSpeed(speed);
                messageHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }
        }
    };

    @Override
    protected void init() {
        // Registration comes first so that the reply to the getFilp request at the end of init can
        // reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_flip), this);
        // Both fields get 0 before they are bound, so the layout never reads a null Integer.
        setSpeed(0);
        setModel(0);
        initPlay();
        getViewDataBinding().setModel(model);
        getViewDataBinding().setSpeed(speed);
        // Posts the first poll tick, and handleMessage of messageHandler keeps it going.
        messageHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
        getViewDataBinding().lightOpenIm.setOnClickListener(this);
        getViewDataBinding().lightOpenTv.setOnClickListener(this);
        // The answer arrives on the bus as GET_VIDEO_FLIP.
        baseViewModel.getFilp(mDeviceInfoBean.getDeviceId(), 1);
    }

    private void initPlay() {
        // The helper is built on the application context and given its listeners and its texture
        // view. It is then prepared and given the device and the SETTING source type before
        // startVideo is called.
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(DeviceVideoFlipFragment.this);
        videoPlayHelper.setScreenListener(DeviceVideoFlipFragment.this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();//准备播放的各个回调
        videoPlayHelper.setIotid(mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();//调用播放；
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void changePlayStatus(String iotid, VideoPlayHelper.PlayStatus status) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.device_video_flip_layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always returns false after acting on the message.
        switch (message.what) {
            case EventType.GET_VIDEO_FLIP:
                // Any reply that is not a MinorModeBean, null included, opens the retry dialog. A
                // bean whose supported list is null or empty is ignored, so clicks stay disabled
                // and no dialog appears.
                if (message.obj != null && message.obj instanceof MinorModeBean) {
                    MinorModeBean obj = (MinorModeBean) message.obj;
                    if (obj.getSupportMinors() != null && obj.getSupportMinors().size() != 0) {
                        setModel(((MinorModeBean) message.obj).getMinorMode());
                        creatSupportList(obj.getSupportMinors());
                        setClickRepson(true);
                    }
                } else {
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;

            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
            default:
                break;
        }
        return false;
    }

    private void creatRetrieveDataDialogFragment() {
        // The dialog reports the user's choice back through retrieveData.
        RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_video_rollover_information), this)
                .show(getChildFragmentManager(), "RetrieveDialogFragment");
    }


    @Override
    public void moveVideo(boolean moveUp) {

    }

    @Override
    public void retrieveData(boolean b) {
        // True repeats the same request that init sends, and false does nothing.
        if (b) {
            baseViewModel.getFilp(mDeviceInfoBean.getDeviceId(), 1);
        }
    }


    @Override
    public void offlineHelp() {


    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    public void setSpeed(Integer speed) {
        this.speed.set(speed);
        this.speed.notifyChange();
    }

    public void setModel(Integer model) {
        this.model.set(model);
        this.model.notifyChange();
    }

    @Override
    public int getScreen() {
        return 0;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View view) {
        // Until a flip reply has enabled clicks, every view except back shows a toast and returns.
        // For example, tapping light_open_im before the reply only shows the toast.
        if (view.getId() != R.id.back && !isClickRepson()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.light_open_im:
            case R.id.light_open_tv:
                creatModelFragment(view.getId());
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // When anything is in R.id.fl, back is consumed by returning true, but only a
        // StandardTypeSelectFragment is removed, with the slide-down animation. With an empty
        // container it returns false so the host handles back.
        Fragment fragment = getFragment(R.id.fl);
        if (null != fragment) {
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out
                );
            }
            return true;
        }
        return false;
    }

    private void creatModelFragment(int id) {
        // A new selector is created on every click, so fragmentIsAdd is checked against a fresh
        // instance. The clicked view id is passed as the type and comes back in typeSelectResult.
        // If the current mode is not in codeList, indexOf gives -1 as the preselection.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // The selector gets the position of model.get() in list as its preselected value.
            standardTypeSelectFragment.initData(id, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), list, codeList.indexOf(model.get()), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public Class<DeviceVideoFlipViewModel> getModelClass() {
        return DeviceVideoFlipViewModel.class;
    }


    /**
     * For example, supported codes [0, 2, 7] give list [none label, vertical label] and codeList
     * [0, 2]. Because 7 is dropped from both lists, a label's position in list always matches its
     * index in codeList.
     */
    private void creatSupportList(List<Integer> list) {
        // The list is rebuilt from scratch on each reply. Codes 0 to 5 map to flip labels, and
        // unknown codes are dropped. codeList keeps the mode code of each label.
        this.list = new ArrayList<>();
        this.codeList = new ArrayList<>();
        if (list != null) {
            for (Integer integer : list) {
                String evenType = null;
                switch (integer) {
                    case 0:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_none);
                        break;
                    case 1:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_horizontal);
                        break;
                    case 2:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_vertical);
                        break;
                    case 3:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_180);
                        break;
                    case 4:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_90);
                        break;
                    case 5:
                        evenType = mActivity.getResources().getString(R.string.pic_flip_270);
                        break;
                    default:
                        break;
                }
                if (evenType != null) {
                    this.list.add(evenType);
                    this.codeList.add(integer);
                }
            }
        }


    }

    @Override
    public void typeSelectResult(int type, int val, String val2) {
        // val is the position picked in list, and codeList turns it back into a mode code. For
        // example, position 1 with codeList [0, 2] sets mode 2 and sends 2 with setFilp. type and
        // val2 are not used.
        setModel(codeList.get(val));
        baseViewModel.setFilp(mDeviceInfoBean.getDeviceId(), model.get());
    }

    @Override
    public void onDestroyView() {
        if (list != null) {
            list.clear();
        }
        // Pending poll ticks are removed and the bus registration is dropped before the player is
        // stopped and released, so no tick or bus message reaches a released helper.
        messageHandler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }
}
