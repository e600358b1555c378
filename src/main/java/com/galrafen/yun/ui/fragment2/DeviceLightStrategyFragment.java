/*
 * Shows a live video preview of one device and lets the user choose its exposure light mode from a
 * slide-in list. init registers on LiveDataBusController, starts the VideoPlayHelper, starts a
 * 2-second speed poll on a main-looper Handler, fills a default option list and asks the view
 * model for the current strategy. The reply comes back to handleMessage as GET_LIGHT_STRATEGY: a
 * LightStrategyBean rebuilds the list, sets the label and enables the row, while any other payload
 * opens a retry dialog. A choice from TypeSelectFragment updates the label and sends the new code
 * through the view model. setDeviceInfoBean must run before init, which dereferences
 * mDeviceInfoBean.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LightStrategyBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceLightStrategyLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceLightStrategyModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class DeviceLightStrategyFragment extends BaseViewModelFragment<DeviceLightStrategyModel, DeviceLightStrategyLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack,
        TitleViewForStandard.TitleClick,
        VideoPlayHelper.PlayStatusListener,
        VideoPlayHelper.GetScreenListener,
        TypeSelectFragment.SelectResult,
        RetrieveDialogFragment.RetrieveData {
    public static final String TAG = DeviceLightStrategyFragment.class.getSimpleName();

    /**
     * Created in initPlay and stopped and released in onDestroyView; the Handler h reads its
     * status and traffic on every tick.
     */
    private VideoPlayHelper videoPlayHelper;

    private DeviceInfoBean mDeviceInfoBean;

    /**
     * Bound to the layout; holds the player's traffic while its status is PREPARE_PLAY and 0
     * otherwise.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    /**
     * Bound to the layout; holds the text of the current light mode, always taken from
     * stringArray.
     */
    private ObservableField<String> model = new ObservableField<>();
    /**
     * Indexed directly by mode code in createStrategyList and handleMessage, so every code the
     * device reports must be a valid index here.
     */
    private String[] stringArray;
    /**
     * One list instance, cleared and refilled in place by createStrategyList and handed by
     * reference to TypeSelectFragment.
     */
    private List<TypeSelectBean> list = new ArrayList<>();
    /**
     * Position in list (not the mode code) of the current mode; passed to the dialog as its
     * preselected row.
     */
    private int select = 0;


    @Override
    protected void init() {

        // The key must match the one passed to removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister("DeviceLightStrategyFragment", this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.light_strategy), this);
        // Must be loaded before setModel(stringArray[0]) and createStrategyList read from it.
        stringArray = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.strategy);
        setSpeed(0);
        setModel(stringArray[0]);
        initPlay();
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setModel(model);
        // Starts the poll; what 3 is the only code h handles, and each tick posts the next one.
        h.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
        getViewDataBinding().clLightStrategy.setOnClickListener(this);

        // Fills three default options (codes 0, 1, 2) so list is never empty before the device
        // answers.
        createStrategyList(new ArrayList<>());

        // The answer arrives asynchronously in handleMessage as GET_LIGHT_STRATEGY.
        baseViewModel.getLightStrategy(mDeviceInfoBean.deviceId);
    }

    /**
     * Builds the player on the application context, makes this fragment its status and screen
     * listener, binds the layout's texture view and starts playback for mDeviceInfoBean in SETTING
     * mode.
     */
    private void initPlay() {
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(this.mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();
    }


    // Refreshes the displayed traffic speed every 2 seconds
    Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                // Any status other than PREPARE_PLAY shows 0 instead of the reported traffic.
                setSpeed(videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY ? videoPlayHelper.getVideoTraffic() : 0);
                // Reposting keeps the loop alive until onDestroyView removes all messages from h.
                h.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }
        }
    };

    @Override
    public void onSingleClick(View v) {
        // Back always works; the strategy row opens only once isClickRepson() is true, which
        // setClickRepson(true) in handleMessage makes so after a valid reply, and any other click
        // shows the cannot-set toast.
        if (v.getId() == R.id.back || isClickRepson()) {
            switch (v.getId()) {
                case R.id.back:
                    mActivity.onBackPressed();
                    break;
                case R.id.cl_light_strategy:
                    createModelFragment(v.getId());
                    break;
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
            case EventType.GET_LIGHT_STRATEGY:
                // A null or non-LightStrategyBean reply is treated as a failed read and offers a
                // retry.
                if (message.obj == null || !(message.obj instanceof LightStrategyBean)) {
                    createRetrieveDataDialogFragment();
                } else {
                    LightStrategyBean lightStrategyBean = (LightStrategyBean) message.obj;
                    // An empty supported list leaves the default options, the label and the
                    // disabled row unchanged.
                    if (lightStrategyBean != null && !CollectionUtils.isEmpty(lightStrategyBean.getSupportExposureLights())) {
                        // Example: supported [0, 2] with mode 2 gives list [(0, stringArray[0]),
                        // (2, stringArray[2])] and select 1.
                        this.select = getSelectIndex(createStrategyList(lightStrategyBean.getSupportExposureLights()), lightStrategyBean.getExposureLightMode());
                        // The label indexes stringArray by the mode code itself, not by its
                        // position in list.
                        setModel(stringArray[lightStrategyBean.getExposureLightMode()]);
                        setClickRepson(true);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Linear search for the row whose code equals the mode; an unmatched mode falls back to row 0.
     */
    private int getSelectIndex(List<TypeSelectBean> list, Integer exposureLightMode) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode() == exposureLightMode) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A null or empty input yields codes 0, 1 and 2; otherwise each code becomes one row labelled
     * stringArray[code], in input order. The same list instance is returned.
     */
    private List<TypeSelectBean> createStrategyList(List<Integer> strategyList) {
        this.list.clear();
        if (strategyList == null || strategyList.size() == 0) {
            this.list.add(new TypeSelectBean(0, stringArray[0]));
            this.list.add(new TypeSelectBean(1, stringArray[1]));
            this.list.add(new TypeSelectBean(2, stringArray[2]));
        } else {
            for (int i = 0; i < strategyList.size(); i++) {
                this.list.add(new TypeSelectBean(strategyList.get(i), stringArray[strategyList.get(i)]));
            }
        }
        return this.list;
    }

    /**
     * The screen-listener methods return a fixed 0 and the play-status callbacks below do nothing
     * here.
     */
    @Override
    public int getScreen() {
        return 0;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public void moveVideo(boolean moveVideo) {

    }

    @Override
    public void changePlayStatus(String iotId, VideoPlayHelper.PlayStatus playStatus_ispreparePlay) {

    }

    @Override
    public Class<DeviceLightStrategyModel> getModelClass() {
        return DeviceLightStrategyModel.class;
    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Any fragment in R.id.fl consumes the back press; only a TypeSelectFragment there is slid
     * out, other fragments stay.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {//如果对话框开启，优先关闭对话框
            if (fragment instanceof TypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_light_strategy_layout;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    public void setSpeed(Integer speedV) {
        // ObservableField.set notifies only when the value reference changes, so notifyChange
        // forces the binding to refresh anyway.
        speed.set(speedV);
        speed.notifyChange();
    }

    public void setModel(String modelV) {
        model.set(modelV);
        model.notifyChange();
    }

    /**
     * Builds a fresh dialog with the shared list and current select, registers this as the result
     * listener and slides it into R.id.fl; the view id comes back as the first argument of
     * typeSelectResult.
     */
    private void createModelFragment(int id) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(
                    id,//id
                    mActivity.getResources().getString(R.string.light_strategy),//title
                    mActivity.getResources().getString(R.string.please_select_light_strategy),//remind
                    this.list,//data
                    select,//select
                    this);//selectResult
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createRetrieveDataDialogFragment() {
        // Shown on the child fragment manager; the user's answer arrives in retrieveData.
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_light_strategy_information), this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void onDestroyView() {
        list.clear();
        // Polling stops before the player is released so a pending tick cannot query a released
        // player.
        h.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister("DeviceLightStrategyFragment", this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }

    @Override
    public void typeSelectResult(int id, int select, TypeSelectBean typeSelectBean) {
        this.select = select;
        setModel(typeSelectBean.getValue());
        baseViewModel.setLightStrategy(mDeviceInfoBean.deviceId, typeSelectBean.getCode());
    }

    @Override
    public void retrieveData(boolean reack) {
        // true asks the device again, false leaves the screen through the activity's back
        // handling.
        if (reack) {
            baseViewModel.getLightStrategy(mDeviceInfoBean.deviceId);
        } else {
            mActivity.onBackPressed();
        }
    }
}
