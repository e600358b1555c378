/*
 * Shows a read-only list of details for one channel of a networked video recorder. init registers
 * the fragment on the LiveDataBus and asks the view model for the child device info. The reply
 * comes back through handleMessage as an I8H_GET_NVR_CHILD_DEVICE_INFO message. On success,
 * creatEnum fixes the row order and creatAboutDeviceItemBean turns the reply into adapter rows.
 * The serial-number row carries a copy icon, and onImClick puts its value on the clipboard.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HDeviceChannelInfoViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DevcieBaseInfoAdapter;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DevcieBaseInfoLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class I8HDeviceChannelInfoFragment extends BaseViewModelFragment<I8HDeviceChannelInfoViewModel, DevcieBaseInfoLayoutBinding> implements TitleViewForStandard.TitleClick, DevcieBaseInfoAdapter.Click, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG="I8HDeviceChannelInfoFragment";
    /**
     * Must be set through setDeviceInfo before init runs: init sends it to the view model, and the
     * channel row reads its channel number.
     */
    private I8HDeviceInfo deviceInfoBean=null;
    private DevcieBaseInfoAdapter devcieBaseInfoAdapter;
    public void setDeviceInfo(I8HDeviceInfo deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * Builds one row per type in list, in list order. Each row holds a localized title, a display
     * value, the type, an icon resource (-1 when there is none) and a further -1. Any type that no
     * case handles gets no row at all.
     */
    public List<AboutDeviceItemBean>creatAboutDeviceItemBean(List<DeviceSetFragmentHelp.AboutDeviceType>list,NVRChildDeviceInfoBean nvrChildDeviceInfoBean){
        List<AboutDeviceItemBean> aboutDeviceItemBeens=new ArrayList<>();
        // The alarm rows take their titles from positions 4 and 5 of this string array, so the
        // array must hold at least six entries.
        String[] nvrs= SeeApplication.getResourcesContext().getResources().getStringArray(R.array.device_base_info);
        for (DeviceSetFragmentHelp.AboutDeviceType typeT:list){
            AboutDeviceItemBean typeTbean=null;
            switch (typeT){
                case channel_number:
                    // A channel number below 9 is padded with a leading zero and one of 9 or more
                    // is not: 3 becomes "CH03" and 12 becomes "CH12".
                    typeTbean=new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.channel_number),
                            "CH"+(deviceInfoBean.getChannelNO()<9?"0"+ deviceInfoBean.getChannelNO(): deviceInfoBean.getChannelNO()),
                            typeT, -1, -1);
                    break;
                case front_end_device_serial_number:
                    // This is the only row given an icon. onImClick uses that icon to copy the
                    // serial number.
                    typeTbean=new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.front_end_device_serial_number),
                            nvrChildDeviceInfoBean.getSerialNumber(), typeT, R.mipmap.copy, -1);
                    break;
                case hardware_version_number:
                    typeTbean=new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.hardware_version_number),
                            nvrChildDeviceInfoBean.getHardwareVersion(), typeT, -1, -1);
                    break;
                case software_version_number:
                    typeTbean=new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.software_version_number),
                            nvrChildDeviceInfoBean.getSoftwareVersion(), typeT, -1, -1);
                    break;
                case alarm_in:
                    // A null port count is shown as "0" rather than "null". A count of 4 is turned
                    // into the string "4".
                    typeTbean=new AboutDeviceItemBean(nvrs[4],
                           nvrChildDeviceInfoBean.getAlarmInPortNum()!=null?nvrChildDeviceInfoBean.getAlarmInPortNum()+"":"0", typeT, -1, -1);
                    break;
                case alarm_out:
                    typeTbean=new AboutDeviceItemBean(nvrs[5],
                            nvrChildDeviceInfoBean.getAlarmOutPortNum()!=null?nvrChildDeviceInfoBean.getAlarmOutPortNum()+"":"0", typeT, -1, -1);
                    break;
            }
            if (typeTbean!=null)
                aboutDeviceItemBeens.add(typeTbean);
        }
        return aboutDeviceItemBeens;
    }

    public List<DeviceSetFragmentHelp.AboutDeviceType> creatEnum(){
        List<DeviceSetFragmentHelp.AboutDeviceType> listtype=new ArrayList<>();
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.channel_number);
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number);
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.hardware_version_number);
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.software_version_number);
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_in);
        listtype.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_out);
        return listtype;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.devcie_base_info_layout;
    }

    @Override
    public Class<I8HDeviceChannelInfoViewModel> getModelClass() {
        return I8HDeviceChannelInfoViewModel.class;
    }

    @Override
    protected void init() {
        // Registering under TAG sends bus messages to handleMessage. onDestroyView removes the
        // same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.about_channels), this);
        devcieBaseInfoAdapter = new DevcieBaseInfoAdapter();
        getViewDataBinding().rv.setAdapter(devcieBaseInfoAdapter);
        devcieBaseInfoAdapter.setListener(this);
        // Asynchronous. The result arrives later as an I8H_GET_NVR_CHILD_DEVICE_INFO message, not
        // as a return value.
        baseViewModel.getNvrChildDeviceInfo(deviceInfoBean);
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == EventType.I8H_GET_NVR_CHILD_DEVICE_INFO) {
            // Tells the hosting activity to hide its loading view on success and on failure alike,
            // passing the event type in arg1.
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

            // arg1 of 0 means the request succeeded, and obj then holds an I8HSettingsRequestBean
            // whose result data is an NVRChildDeviceInfoBean.
            if (msg.arg1 == 0) {
                I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
                NVRChildDeviceInfoBean nvrChildDeviceInfoBean = (NVRChildDeviceInfoBean) i8HSettingsRequestBean.getResultData();
                // Replaces the whole adapter contents with six rows: channel, serial, hardware
                // version, software version, alarm in, alarm out.
                List<AboutDeviceItemBean> listdatas = creatAboutDeviceItemBean(creatEnum(), nvrChildDeviceInfoBean);
                devcieBaseInfoAdapter.setData(listdatas);
            } else {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.failed_to_obtain_channel_information));
            }

        }
        // Returns false for every message, including the one it handled.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away keeps late replies from reaching an adapter
        // whose view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onItemClick(AboutDeviceItemBean switchbean, int position) {

    }

    @Override
    public void onSwitchClick(AboutDeviceItemBean switchbean, int position) {

    }

    @Override
    public void onImClick(AboutDeviceItemBean bean, int position) {
        // Only the serial-number row reacts to an icon click. It copies the row's displayed value
        // and confirms with a toast.
        if (bean.getType() == DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number) {
            ClipboardManagerUtil.copy(bean.getContext());
            if (bean.getType() == DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_serial_number_copied));
            }
        }
    }
}
