/*
 * Hosts a DeviceConfigForAIFragment in the R.id.fl container and passes it the device that the
 * caller chose. setDeviceInfoBean must run before initCreat, because initCreat reads the bean to
 * pick the child's from type and which beans to hand over, then adds the child. Back presses are
 * forwarded to that child while it sits in the container.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;

/**
 * 承载 DeviceConfigForAIFragment 的配置页
 */
public class HumanConfigFragment extends BaseFragment {
    public final static String TAG = HumanConfigFragment.class.getSimpleName();
    private DeviceInfoBean deviceInfoBean;
    /**
     * Ability type handed unchanged to the child fragment.
     */
    DeviceAbilityBean.Type type;

    @Override
    public int getLayoutId() {
        return R.layout.human_config_layout;
    }

    @Override
    public void initCreat() {
        DeviceConfigForAIFragment aiFragment = new DeviceConfigForAIFragment();
        // An empty father device id gets the ..._IPC from type, which is replaced by ..._TIKONG
        // when DevicePkTypeUtil.isLadderControlDevice is true; the same bean is passed both times.
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            aiFragment.setFrom(DeviceConfigForAIFragment.FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_IPC);
            aiFragment.setDeviceInfoBean(deviceInfoBean, type);
            if (DevicePkTypeUtil.isLadderControlDevice(deviceInfoBean)) {
                aiFragment.setFrom(DeviceConfigForAIFragment.FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_TIKONG);
                aiFragment.setDeviceInfoBean(deviceInfoBean, type);
            }
        } else {
            // With a father id, this bean goes in as the child bean, while the main bean is the
            // father looked up in DeviceListController by that id, under the ..._NVR from type.
            aiFragment.setFrom(DeviceConfigForAIFragment.FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_NVR);
            aiFragment.setChildDeviceInfoBean(deviceInfoBean);
            aiFragment.setDeviceInfoBean(DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId()), type);
        }
        addFragment(aiFragment, R.id.fl, "DeviceConfigForAIFragment");
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Uses the child's answer only when the container holds a DeviceConfigForAIFragment; any
        // other fragment, or none, gives false.
        Fragment deviceConfigForAIFragment = getFragment(R.id.fl);
        if (deviceConfigForAIFragment instanceof DeviceConfigForAIFragment) {
            return ((DeviceConfigForAIFragment) deviceConfigForAIFragment).onBackPressed();
        }
        return false;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean, DeviceAbilityBean.Type type) {
        this.deviceInfoBean = deviceInfoBean;
        this.type = type;
    }
}
