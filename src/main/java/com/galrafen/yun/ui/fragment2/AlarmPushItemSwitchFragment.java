/*
 * Shows one device's alarm push items as a list of on/off switches and saves changes back through
 * AlarmPushItemSwitchViewModel. setDeviceInfoBean must run before init. init registers on the
 * LiveData bus, sets up the adapter and asks for the push settings. The reply arrives in
 * handleMessage as UPDATA_PUSH_SET_INFO and goes to initView. initView turns each PushSetBean into
 * a switch item, keeps only items the device's abilities support, and hands the list to the
 * adapter. Toggling one item updates the matching entry in the stored devicePushSetBean and sends
 * that entry alone; the title's right button sends the whole set.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AlarmPushItemSwitchAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.DevicePushSetItemBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AlarmPushItemSwitchLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AlarmPushItemSwitchViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlarmPushItemSwitchFragment extends BaseViewModelFragment<AlarmPushItemSwitchViewModel, AlarmPushItemSwitchLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, AlarmPushItemSwitchAdapter.ItemClick {

    public static final int TYPE_OTHER = 1;
    public static final int TYPE_DOUBLE_EYE = 2;

    public static final String TAG = "AlarmPushItemSwitchFragment";
    private int type = TYPE_OTHER;
    /**
     * Event names loaded from R.array.alarm_event_array2 in initView; removeNoSupport compares
     * item names with its entries, and the ability branch reads indexes up to 15, so the array
     * needs at least 16 entries.
     */
    private String[] pushTypeArray;


    private AlarmPushItemSwitchAdapter mAlarmPushItemSwitchAdapter;
    private DeviceInfoBean mDeviceInfoBean;

    /**
     * Last push set received from the view model, shared by initView, onSingleClick and
     * onItemClick; null until the first UPDATA_PUSH_SET_INFO message, and while null neither
     * saving nor toggling sends anything.
     */
    DevicePushSetBean devicePushSetBean;

    private void initView(DevicePushSetBean devicePushSetBean) {
        this.devicePushSetBean = devicePushSetBean;
        pushTypeArray = mActivity.getResources().getStringArray(R.array.alarm_event_array2);
        List<DevicePushSetItemBean> list = creatAdapterData(devicePushSetBean);
        list = removeNoSupport(list);
        // The adapter only exists once init has run, so a reply arriving earlier stores the set
        // but shows nothing.
        if (mAlarmPushItemSwitchAdapter != null) {
            mAlarmPushItemSwitchAdapter.setData(list);
        }
    }


    //只保留设备能力支持的推送项
    private List<DevicePushSetItemBean> removeNoSupport(List<DevicePushSetItemBean> pushBeanList) {

        // A device with a father id reads abilities from its parent; if the parent is not found in
        // DeviceListController, propertyBean stays null and the basic branch below is used.
        DeviceInfoBean deviceInfoBean;
        DevicePropertyBean propertyBean;
        if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
            deviceInfoBean = mDeviceInfoBean;
            propertyBean = mDeviceInfoBean.getDevicePropertyBean();
        } else {
            deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
            if (deviceInfoBean == null) {
                propertyBean = null;
            } else {
                propertyBean = deviceInfoBean.getDevicePropertyBean();
            }
        }
        // Result list; it stays empty when pushBeanList is null.
        List<DevicePushSetItemBean> pownBeans = new ArrayList<>();
        if (pushBeanList != null) {
            if (propertyBean != null && propertyBean.getSmartAbilityV2() != null) {
                // Ability codes kept as map keys so each check below is a get(code) != null
                // lookup.
                Map<Integer, Integer> smartAbilityV2Map = new LinkedHashMap<>();
                for (Integer status : propertyBean.getSmartAbilityV2()) {
                    smartAbilityV2Map.put(status, status);
                }
                // Keyed by item name in list order; a repeated name keeps its first position but
                // holds the last bean with that name.
                Map<String, DevicePushSetItemBean> map = new LinkedHashMap<>();
                for (DevicePushSetItemBean value : pushBeanList) {
                    map.put(value.getPushItemName(), value);
                }

                for (Map.Entry<String, DevicePushSetItemBean> entry : map.entrySet()) {
                    // Names at indexes 1 and 4 are always kept; each other index is kept only when
                    // its paired ability code is present, e.g. the name at index 2 needs code 5
                    // and index 3 needs code 16; the name at index 0, and any name not in the
                    // array, is dropped.
                    if (entry.getKey().equals(pushTypeArray[1])
                            || (entry.getKey().equals(pushTypeArray[2]) && smartAbilityV2Map.get(5) != null)
                            || (entry.getKey().equals(pushTypeArray[3]) && smartAbilityV2Map.get(16) != null)
                            || entry.getKey().equals(pushTypeArray[4])
                            || (entry.getKey().equals(pushTypeArray[5]) && smartAbilityV2Map.get(18) != null)
                            || (entry.getKey().equals(pushTypeArray[6]) && smartAbilityV2Map.get(20) != null)
                            || (entry.getKey().equals(pushTypeArray[7]) && smartAbilityV2Map.get(19) != null)
                            || (entry.getKey().equals(pushTypeArray[8]) && smartAbilityV2Map.get(17) != null)
                            || (entry.getKey().equals(pushTypeArray[9]) && smartAbilityV2Map.get(3) != null)
                            || (entry.getKey().equals(pushTypeArray[10]) && smartAbilityV2Map.get(6) != null)
                            || (entry.getKey().equals(pushTypeArray[11]) && smartAbilityV2Map.get(1) != null)
                            || (entry.getKey().equals(pushTypeArray[12]) && smartAbilityV2Map.get(2) != null)
                            || (entry.getKey().equals(pushTypeArray[13]) && smartAbilityV2Map.get(21) != null)
                            || (entry.getKey().equals(pushTypeArray[14]) && smartAbilityV2Map.get(22) != null)
                            || (entry.getKey().equals(pushTypeArray[15]) && smartAbilityV2Map.get(23) != null)
                    )
                        pownBeans.add(entry.getValue());
                }
            } else {
                // Without ability data only the names at indexes 1 and 4 survive.
                Map<String, DevicePushSetItemBean> map = new LinkedHashMap<>();
                for (DevicePushSetItemBean value : pushBeanList) {
                    map.put(value.getPushItemName(), value);
                }
                for (Map.Entry<String, DevicePushSetItemBean> entry : map.entrySet()) {
                    if (entry.getKey().equals(pushTypeArray[1])
                            || entry.getKey().equals(pushTypeArray[4])) {
                        pownBeans.add(entry.getValue());
                    }
                }
            }
        }
        return pownBeans;
    }

    /**
     * One switch item per PushSetBean in getPownBean order, copying noticeEnabled and eventName;
     * null input or a null list gives an empty list.
     */
    List<DevicePushSetItemBean> creatAdapterData(DevicePushSetBean pushSetBean) {
        List<DevicePushSetItemBean> list = new ArrayList<>();
        if (pushSetBean != null && pushSetBean.getPownBean() != null) {
            for (PushSetBean item : pushSetBean.getPownBean()) {
                DevicePushSetItemBean itemBean = new DevicePushSetItemBean();
                itemBean.setPushItemIsOpen(item.isNoticeEnabled());
                itemBean.setPushItemName(item.getEventName());
                list.add(itemBean);
            }
        }
        return list;
    }


    @Override
    protected void init() {
        // Registration under TAG routes bus events to handleMessage; it is undone in
        // onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.alarm_configuration), this);
        mAlarmPushItemSwitchAdapter = new AlarmPushItemSwitchAdapter();
        getViewDataBinding().rv.setAdapter(mAlarmPushItemSwitchAdapter);
        // With the listener set, each switch toggle reaches onItemClick.
        mAlarmPushItemSwitchAdapter.setListener(this);

        // The settings come back later as an UPDATA_PUSH_SET_INFO message; without a device only a
        // data_error toast is shown.
        if (mDeviceInfoBean != null)
            baseViewModel.getPushSet(mDeviceInfoBean.getDeviceId());
        else
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alarm_push_item_switch_layout;
    }

    @Override
    public Class<AlarmPushItemSwitchViewModel> getModelClass() {
        return AlarmPushItemSwitchViewModel.class;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.tv_right) {
            // Saving needs both a device and a push set already received.
            if (mDeviceInfoBean != null && devicePushSetBean != null) {
                baseViewModel.setPushSet(mDeviceInfoBean.getDeviceId(), devicePushSetBean);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            }
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // arg1 carries the dialog's identifier; the cast requires the host activity to be
            // MainAcitivty.
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.UPDATA_PUSH_SET_INFO: {

                // msg.obj must be a DevicePushSetBean for this cast to succeed.
                initView((DevicePushSetBean) msg.obj);
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregister before the view goes so no bus message reaches a dead binding.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment.
        return this;
    }

    //双目设备使用第一个子设备
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        // A top-level binocular device is replaced by its first child; if it has no children the
        // method returns, leaving mDeviceInfoBean unchanged (null on a first call), and init then
        // shows data_error.
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            if (DevicePkTypeUtil.isBinocularDevice(deviceInfoBean)) {
                List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                if (deviceInfoBeans == null || deviceInfoBeans.size() < 1)
                    return;
                deviceInfoBean = deviceInfoBeans.get(0);
            }
        }
        mDeviceInfoBean = deviceInfoBean;
    }

    @Override
    public void onItemClick(DevicePushSetItemBean item, int pos) {
        // Finds the entry in the getPown map whose event name equals the tapped item's name,
        // copies the item's open state into it and stops at the first match; nothing is sent if no
        // set is loaded or no name matches.
        if (devicePushSetBean != null && devicePushSetBean.getPown() != null) {
            for (Map.Entry<String, PushSetBean> entry : devicePushSetBean.getPown().entrySet()) {
                if (item.getPushItemName().equals(entry.getValue().getEventName())) {
                    entry.getValue().setNoticeEnabled(item.isPushItemIsOpen());
                    // Only the changed PushSetBean is sent here, not the whole set.
                    baseViewModel.setPushSet(mDeviceInfoBean.getDeviceId(), entry.getValue());
                    break;
                }
            }
        }

    }
}
