/*
 * Shows an about screen for one NVR child device. setInfo stores the device's DeviceInfoBean. init
 * registers with LiveDataBusController, sets up the title and the list adapter, and asks the view
 * model for the child device info. When a GET_NVR_CHILD_DEVICE_INFO message carries an
 * NVRChildDeviceInfoBean, creatEnum supplies the fixed row order and creatAboutDeviceItemBean
 * turns the bean into labelled rows for the adapter. Tapping the serial number's copy icon puts it
 * on the clipboard, and the back view closes the screen.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DevcieBaseInfoAdapter;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DevcieBaseInfoLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.DeviceChannelInfoViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class DeviceChannelInfoFragement extends BaseViewModelFragment<DeviceChannelInfoViewModel, DevcieBaseInfoLayoutBinding>
        implements TitleViewForStandard.TitleClick, DevcieBaseInfoAdapter.Click, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "DeviceChannelInfoFragement";

    List<AboutDeviceItemBean> creatAboutDeviceItemBean;
    private DevcieBaseInfoAdapter devcieBaseInfoAdapter;
    /**
     * Set through setInfo. It must be set before init, which passes it to the view model, and
     * before results arrive, since the channel row reads its channel number.
     */
    DeviceInfoBean deviceInfoBean = null;


    /**
     * Builds one row per type in the given order, using deviceInfoBean for the channel number and
     * the child bean for the rest. A type with no case here leaves the row null and is skipped, so
     * the result can be shorter than the input.
     */
    public List<AboutDeviceItemBean> creatAboutDeviceItemBean(List<DeviceSetFragmentHelp.AboutDeviceType> aboutDeviceTypes, NVRChildDeviceInfoBean nvrChildDeviceInfoBean) {
        List<AboutDeviceItemBean> data = new ArrayList<>();
        AboutDeviceItemBean aboutDeviceItemBean;


        // Only entries 4 and 5 of this array are read, as labels for alarm in and alarm out, so
        // the array needs at least six entries.
        String[] sr = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.device_base_info);
        for (DeviceSetFragmentHelp.AboutDeviceType type : aboutDeviceTypes) {
            aboutDeviceItemBean = null;

            switch (type) {
                case channel_number:
                    // Channel numbers below 9 get a leading zero: 3 becomes CH03, while 12 stays
                    // CH12.
                    aboutDeviceItemBean = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.channel_number),
                            "CH" + (deviceInfoBean.getChannelNo() < 9 ? ("0" + deviceInfoBean.getChannelNo()) : deviceInfoBean.getChannelNo()), type, -1, -1);

                    break;

                case front_end_device_serial_number:
                    // Only this row passes the copy icon; every other row passes -1 for both icon
                    // arguments. onImClick matches this row's type to copy its text.
                    aboutDeviceItemBean = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.front_end_device_serial_number),
                            nvrChildDeviceInfoBean.getSerialNumber(), type, R.mipmap.copy, -1);
                    break;
                case hardware_version_number:
                    aboutDeviceItemBean = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.hardware_version_number),
                            nvrChildDeviceInfoBean.getHardwareVersion(), type, -1, -1);
                    break;

                case software_version_number:
                    aboutDeviceItemBean = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.software_version_number),
                            nvrChildDeviceInfoBean.getSoftwareVersion(), type, -1, -1);
                    break;

                case alarm_in:
                    // A null port count shows as 0; otherwise the number is turned into text by
                    // string concatenation.
                    aboutDeviceItemBean = new AboutDeviceItemBean(sr[4],
                            nvrChildDeviceInfoBean.getAlarmInPortNum() == null ? "0" : nvrChildDeviceInfoBean.getAlarmInPortNum() + "", type, -1, -1);
                    break;

                case alarm_out:
                    aboutDeviceItemBean = new AboutDeviceItemBean(sr[5],
                            nvrChildDeviceInfoBean.getAlarmOutPortNum() == null ? "0" : nvrChildDeviceInfoBean.getAlarmOutPortNum() + "", type, -1, -1);
                    break;

            }


            if (aboutDeviceItemBean != null) {
                data.add(aboutDeviceItemBean);
            }
        }


        return data;
    }

    /**
     * Fixed row order: channel number, serial number, hardware version, software version, alarm
     * inputs, alarm outputs.
     */
    public List<DeviceSetFragmentHelp.AboutDeviceType> creatEnum() {
        List<DeviceSetFragmentHelp.AboutDeviceType> aboutDeviceTypes = new ArrayList<>();

        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.channel_number);//通道号
        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number);//序列号

        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.hardware_version_number);//硬件版本号
        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.software_version_number);
        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_in);
        aboutDeviceTypes.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_out);


        return aboutDeviceTypes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.devcie_base_info_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Uses this fragment as the view model store owner.
        return this;
    }

    @Override
    public Class<DeviceChannelInfoViewModel> getModelClass() {
        return DeviceChannelInfoViewModel.class;
    }

    /**
     * Rebuilds the whole row list each time a child device info event arrives. Messages with any
     * other obj type are ignored, and the method always returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.GET_NVR_CHILD_DEVICE_INFO:


                if (message.obj instanceof NVRChildDeviceInfoBean) {

                    List<AboutDeviceItemBean> data = creatAboutDeviceItemBean(creatEnum(), (NVRChildDeviceInfoBean) message.obj);

                    devcieBaseInfoAdapter.setData(data);
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.about_channels), this);
        devcieBaseInfoAdapter = new DevcieBaseInfoAdapter();
        getViewDataBinding().rv.setAdapter(devcieBaseInfoAdapter);

        devcieBaseInfoAdapter.setListener(this);


        // Starts the fetch whose result comes back as a GET_NVR_CHILD_DEVICE_INFO message, after
        // registration at the top of init so that message can reach handleMessage.
        baseViewModel.getNVRChildDeviceInfo(deviceInfoBean);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Removes the registration made in init under the same TAG.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {


    }

    public void setInfo(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public void onSingleClick(View view) {
        // Only the title's back view is handled; it closes the screen.
        switch (view.getId()) {

            case R.id.back:

                mActivity.onBackPressed();


                break;


        }
    }

    @Override
    public void onItemClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {

    }

    @Override
    public void onImClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {


        // Copies only the serial number row's text and confirms it with a toast. Icon taps on
        // other rows do nothing.
        if (aboutDeviceItemBean.getType() == DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number) {
            ClipboardManagerUtil.copy(aboutDeviceItemBean.getContext());

            if (aboutDeviceItemBean.getType() == DeviceSetFragmentHelp.AboutDeviceType.front_end_device_serial_number) {

                ToastUtils toastUtils = ToastUtils.getToastUtils();
                toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.device_serial_number_copied));
            }
        }


    }

    @Override
    public void onSwitchClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {

    }
}
