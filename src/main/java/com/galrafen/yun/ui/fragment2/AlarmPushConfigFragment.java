/*
 * Shows a device's push-settings menu (alarm switch, push time, alarm configuration) and passes
 * each tap to the parent DeviceSettingFragment. A setDeviceInfoBean overload must run before init,
 * because init reads the type field to decide which items to list.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.databinding.AlarmPushConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;

import java.util.ArrayList;

public class AlarmPushConfigFragment extends BaseFragment<AlarmPushConfigLayoutBinding> implements AdvancedConfigAdapter.ItemClick,TitleViewForStandard.TitleClick{
    public static final String TAG = "AlarmPushConfigFragment";
    private AdvancedConfigAdapter adapter;
    DeviceInfoBean deviceInfoBean;
    /**
     * Device category used to filter menu items. It stays 0 unless a setter runs.
     */
    int type = 0;


    @Override
    public int getLayoutId() {
        return R.layout.alarm_push_config_layout;
    }

    /**
     * Builds the list in a fixed order: the switch item first, then time and config. Types equal
     * to TYPE_NVR_IPC omit the switch, and types equal to TYPE_NVR or TYPE_GUN_BALL_IPC omit time
     * and config.
     */
    @Override
    protected void init() {
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.push_set), this);
        adapter = new AdvancedConfigAdapter();
        getViewDataBinding().rv.setAdapter(adapter);
        adapter.setListener(this);
        ArrayList<DeviceSetItemBean> list = new ArrayList<>();

        DeviceSetItemBean push_config = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_configuration), DeviceSetFragmentHelp.BaseType.push_config,R.mipmap.push_configuration);
        DeviceSetItemBean push_time = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_push_time), DeviceSetFragmentHelp.BaseType.push_time,R.mipmap.push_interval);
        DeviceSetItemBean push_switch = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_switch), DeviceSetFragmentHelp.BaseType.push_switch,R.mipmap.push_switch);
        if (type != DevicePkTypeUtil.TYPE_NVR_IPC){
            list.add(push_switch);
        }
        if (type != DevicePkTypeUtil.TYPE_NVR && type != DevicePkTypeUtil.TYPE_GUN_BALL_IPC){
            list.add(push_time);
            list.add(push_config);
        }
        adapter.setData(list);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;

        }
    }

    /**
     * Returning false leaves back handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Derives type from the bean through DevicePkTypeUtil; the other overload lets the caller
     * supply the type directly.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        type = DevicePkTypeUtil.getAlarmPushConfigType(deviceInfoBean);
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean,int type) {
        this.deviceInfoBean = deviceInfoBean;
        this.type = type;
    }



    /**
     * Taps do nothing unless the parent fragment is a DeviceSettingFragment.
     */
    @Override
    public void onClick(DeviceSetItemBean deviceSetItemBean) {
        Fragment fragment = getParentFragment();
        switch (deviceSetItemBean.getType()){
            case push_config:
                if (fragment instanceof DeviceSettingFragment){
                    ((DeviceSettingFragment)fragment).creatPushConfig(deviceInfoBean);
                }
                break;
            case push_time:
                if (fragment instanceof DeviceSettingFragment){
                    ((DeviceSettingFragment)fragment).creatPushTime(deviceInfoBean);
                }
                break;
            case push_switch:
                if (fragment instanceof DeviceSettingFragment){
                    // For TYPE_DOUBLE_EYE the switch screen receives the main device from
                    // DevicePkTypeUtil rather than this bean.
                    if (type == DevicePkTypeUtil.TYPE_DOUBLE_EYE){
                        ((DeviceSettingFragment)fragment).creatPushSwitch(DevicePkTypeUtil.getMainDevice(deviceInfoBean));
                    }else{
                        ((DeviceSettingFragment)fragment).creatPushSwitch(deviceInfoBean);
                    }
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }
}
