/*
 * Shows the GB28181 enable switch and four rows that lead to sub-pages for SIP, device, channel
 * alarm and multicast settings. setInfo must provide the device info and config bean before init
 * passes that bean to the view model. The switch flips the enabled value between 0 and 1 and sends
 * it through the view model. A row click records clickId and asks the view model for the parameter
 * bean. When handleMessage receives GET_GB28181_PARAMETER_CONFIGE, clickId decides which
 * MainAcitivty page opens with the received bean.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.Gb28181ConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.GB28181ConfigViewModel;
import com.galrafen.yun.util.EventType;

public class GB28181ConfigFragment extends BaseViewModelFragment<GB28181ConfigViewModel, Gb28181ConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    public static final String TAG = "GB28181ConfigFragment";
    /**
     * Supplied by setInfo and passed to the view model in init; later reads go through
     * baseViewModel.getRtmpConfigBean().
     */
    GB28181ConfigBean rtmpConfigBean;
    /**
     * The toggle treats 0 as off: 0 flips to 1, and any other value flips to 0.
     */
    ObservableField<Integer> enable = new ObservableField<>(0);
    DeviceInfoBean info = null;
    /**
     * Remembers which row asked for parameters so the later response opens that page; while it
     * stays 0, a response opens nothing.
     */
    int clickId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.gb28181_config_layout;
    }

    @Override
    public Class<GB28181ConfigViewModel> getModelClass() {
        return GB28181ConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_GB28181_CONFIGE://刷新启用状态
                // Refreshes the switch from the enable value held in the view model's config bean.
                setEnable(baseViewModel.getRtmpConfigBean().getEnable());
                break;
            case EventType.GET_GB28181_PARAMETER_CONFIGE://获取到参数后跳转到点击的配置页
                switch (clickId) {
                    case R.id.sip_ly://sip配置
                        // msg.obj is cast to GB28181ParameterBean and passed on with this
                        // fragment's device info.
                        creatSipFragment((GB28181ParameterBean) msg.obj);
                        break;
                    case R.id.device_config_ly://设备配置
                        creatGB28181DeviceFragment((GB28181ParameterBean) msg.obj);
                        break;
                    case R.id.channel_alarm_config_ly://通道告警配置
                        creatGB28181ChannelAlarmFragment((GB28181ParameterBean) msg.obj);
                        break;
                    case R.id.multicast_configuration_ly://多播配置
                        creatMulticastConfigurationFragment((GB28181ParameterBean) msg.obj);
                        break;
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        // Must come first, because the click handlers check the view model's bean before acting.
        baseViewModel.setRtmpConfigBean(rtmpConfigBean);
        LiveDataBusController.getInstance().addRegister("GB28181ConfigFragment", this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.gb28181_configuration), this);
        setEnable(rtmpConfigBean.getEnable());
        getViewDataBinding().setEnable(enable);
        getViewDataBinding().rtmpEnable.setOnClickListener(this);
        getViewDataBinding().sipLy.setOnClickListener(this);
        getViewDataBinding().deviceConfigLy.setOnClickListener(this);
        getViewDataBinding().channelAlarmConfigLy.setOnClickListener(this);
        getViewDataBinding().multicastConfigurationLy.setOnClickListener(this);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.rtmp_enable://启用gb28181
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                // Example: enable 0 becomes 1, and 1 becomes 0. The bound UI updates before the
                // new value is sent.
                setEnable(enable.get() == 0 ? 1 : 0);
                if (baseViewModel.getRtmpConfigBean() != null) {
                    baseViewModel.setGB28181Data(enable.get(), info);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                }
                break;
            case R.id.sip_ly://sip配置
            case R.id.device_config_ly://设备配置
            case R.id.channel_alarm_config_ly://通道告警配置
            case R.id.multicast_configuration_ly://多播配置
                // Without a config bean, no parameter request is made and clickId keeps its old
                // value.
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                // Stored before the request, so the response in handleMessage can be routed to
                // this row's page.
                clickId = v.getId();
                baseViewModel.getGB28181ParameterConfiguration(info);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, leaving it to the host.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister("GB28181ConfigFragment", this, null);
        super.onDestroyView();
    }

    /**
     * notifyChange forces a refresh even when the new value equals the old one.
     */
    public void setEnable(Integer number) {
        enable.set(number);
        enable.notifyChange();
    }

    /***
     * 跳转到sip
     */
    private void creatSipFragment(GB28181ParameterBean mGB28181ParameterBean) {
        ((MainAcitivty) mActivity).creatSipFragment(mGB28181ParameterBean, info);
    }

    /***
     * 跳转到设备
     */
    private void creatGB28181DeviceFragment(GB28181ParameterBean mGB28181ParameterBean) {
        ((MainAcitivty) mActivity).creatGB28181DeviceFragment(mGB28181ParameterBean, info);
    }

    /***
     * 跳转到通道告警
     */
    private void creatGB28181ChannelAlarmFragment(GB28181ParameterBean mGB28181ParameterBean) {
        ((MainAcitivty) mActivity).creatGB28181ChannelAlarmFragment(mGB28181ParameterBean, info);
    }

    /***
     * 跳转到多播配置
     */
    private void creatMulticastConfigurationFragment(GB28181ParameterBean mGB28181ParameterBean) {
        ((MainAcitivty) mActivity).creatMulticastConfigurationFragment(mGB28181ParameterBean, info);
    }


    /**
     * Must be called before the fragment is shown, since init reads rtmpConfigBean right away.
     */
    public void setInfo(DeviceInfoBean info, GB28181ConfigBean rtmpConfigBean) {
        this.info = info;
        this.rtmpConfigBean = rtmpConfigBean;
    }

}
