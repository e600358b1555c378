/*
 * Shows read-only information about a directly connected device. init registers on
 * LiveDataBusController under TAG, sets up the list adapter and calls getDeviceBaseInfo.
 * getDeviceBaseInfo queues a query on IPDirectConnectionController and shows the loading view, and
 * the reply comes back as a bus message to handleMessage. On success, creatAboutI8HEnum fixes the
 * row order, and creatAboutDeviceItemBean turns the stored device info plus the reply into rows
 * for the adapter. setInfo must be called before init, because init reads deviceInfo at once.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HAboutDeviceBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DevcieBaseInfoAdapter;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DevcieBaseInfoLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class I8HDevcieBaseInfoFragment extends BaseFragment<DevcieBaseInfoLayoutBinding>
        implements TitleViewForStandard.TitleClick, DevcieBaseInfoAdapter.Click,
        LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "DevcieBaseInfoFragment";
    List<AboutDeviceItemBean> aboutDeviceItems;

    private DevcieBaseInfoAdapter devcieBaseInfoAdapter;

    /**
     * Fixed order of the nine rows; creatAboutDeviceItemBean keeps this order, and a type with no
     * case there produces no row.
     */
    public List<DeviceSetFragmentHelp.AboutDeviceType> creatAboutI8HEnum() {
        List<DeviceSetFragmentHelp.AboutDeviceType> list = new ArrayList<>();
        list.add(DeviceSetFragmentHelp.AboutDeviceType.device_name);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.device_type);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.device_sn);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.video_channel_no);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_in);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.alarm_out);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.firmware_version);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.system_manufacturer);
        list.add(DeviceSetFragmentHelp.AboutDeviceType.ip_address);
        return list;
    }

    /**
     * Labels come from the device_base_info string array by fixed index (1 to 6, then 13 and 14),
     * except the name label, which is a separate string; changing the order of that array changes
     * the labels shown. Values come from deviceInfo, except firmware version and vendor, which are
     * read from aboutDeviceBean, so that argument must be non-null.
     */
    public List<AboutDeviceItemBean> creatAboutDeviceItemBean(List<DeviceSetFragmentHelp.AboutDeviceType> list, I8HDeviceInfo deviceInfo, I8HAboutDeviceBean aboutDeviceBean) {
        List<AboutDeviceItemBean> listData = new ArrayList<>();
        String[] basestrings = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.device_base_info);
        for (DeviceSetFragmentHelp.AboutDeviceType type : list) {
            AboutDeviceItemBean aboutDeviceItemBean = null;
            switch (type) {
                case device_name://设备名称
                    // An empty device name falls back to the serial number.
                    aboutDeviceItemBean = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_name)
                            , TextUtils.isEmpty(deviceInfo.getDeviceName()) ? deviceInfo.getSerialNo() : deviceInfo.getDeviceName()
                            , type, -1, -1);
                    break;
                case device_type://设备型号
                    int dvr = deviceInfo.getDVRType();
                    String deviceType = getDeviceType(dvr);
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[1], deviceType
                            , type, -1, -1);
                    break;
                case device_sn://设备序列号
                    // Only the serial row carries the copy icon, which is the row onImClick acts
                    // on.
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[2]
                            , deviceInfo.getSerialNo()
                            , type, R.mipmap.copy, -1);
                    break;
                case video_channel_no://视频通道数
                    int ch = deviceInfo.getChanNum();
                    // Counts are turned into text by concatenating with an empty string; for
                    // example, 4 channels show as "4".
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[3], "" + ch
                            , type, -1, -1);
                    break;
                case alarm_in://报警输入数目
                    int alarmIn = deviceInfo.getAlarmInNum();
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[4], "" + alarmIn
                            , type, -1, -1);
                    break;
                case alarm_out://报警输出数目
                    int alarmOut = deviceInfo.getAlarmOutNum();
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[5], "" + alarmOut
                            , type, -1, -1);
                    break;
                case firmware_version://固件版本
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[6]
                            , aboutDeviceBean.getVersion()
                            , type, -1, -1);
                    break;
                case system_manufacturer://系统开发商
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[13]
                            , aboutDeviceBean.getVendor()
                            , type, -1, -1);
                    break;
                case ip_address://设备IP地址
                    aboutDeviceItemBean = new AboutDeviceItemBean(basestrings[14]
                            , deviceInfo.getIp()
                            , type, -1, -1);
                    break;
                default:

                    break;

            }
            if (aboutDeviceItemBean != null) listData.add(aboutDeviceItemBean);
        }
        return listData;
    }

    /**
     * Maps the DVR type code to a label: 3 gives IPC, 5 or 8 gives NVR, and any other value keeps
     * UNKNOWN.
     */
    private String getDeviceType(int dvr) {
        String deviceType = "UNKNOWN";
        switch (dvr) {
            case 3:
                deviceType = "IPC";
                break;
            case 5:
            case 8:
                deviceType = "NVR";
                break;

        }
        return deviceType;
    }

    /**
     * Set through setInfo; both init and handleMessage read it without a null check.
     */
    I8HDeviceInfo deviceInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.devcie_base_info_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.about_device), this);
        devcieBaseInfoAdapter = new DevcieBaseInfoAdapter();
        getViewDataBinding().rv.setAdapter(devcieBaseInfoAdapter);
        devcieBaseInfoAdapter.setListener(this);
        // The query goes out as soon as the view is set up, so the list stays empty until the
        // reply arrives.
        getDeviceBaseInfo(deviceInfo.getOperator(), deviceInfo.getDeviceType());
    }

    /**
     * Builds the body {"Type":0,"Dev":1,"Ch":1,"Data":{}} and queues it; if building the JSON
     * throws, the catch only prints the stack trace and the request is still sent with whatever
     * was put.
     */
    public void getDeviceBaseInfo(long operator, I8HDeviceInfo.I8HDeviceType deviceType) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean<I8HAboutDeviceBean> requsetBean = new I8HReplayRequsetBean<>();
        requsetBean.setUserHandler(operator);
        // An IPC is queried on channel -1, and any other device type on channel 1.
        requsetBean.setChannel(deviceType == I8HDeviceInfo.I8HDeviceType.IPC ? -1 : 1);
        requsetBean.setContext(jsonObject.toString());
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_DEVICE_SET_BASEINFO, requsetBean));
        // The loading view opened here is closed in handleMessage, which sends the same event code
        // as arg1.
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_DEVICE_SET_BASEINFO, 0));
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // Never consumes back, so the caller always handles it.
        return false;
    }

    @Override
    public void onItemClick(AboutDeviceItemBean bean, int pos) {

    }

    @Override
    public void onImClick(AboutDeviceItemBean bean, int pos) {
        // Copies the row text to the clipboard, then shows the serial-copied toast, but only for
        // the serial row.
        if (bean.getType() == DeviceSetFragmentHelp.AboutDeviceType.device_sn) {
            ClipboardManagerUtil.copy(bean.getContext());
            ToastUtils.getToastUtils().showToast(mActivity, bean.getType() == DeviceSetFragmentHelp.AboutDeviceType.device_sn ? mActivity.getResources().getString(R.string.device_serial_number_copied) : mActivity.getResources().getString(R.string.copy_success));
        }
    }

    @Override
    public void onSwitchClick(AboutDeviceItemBean bean, int pos) {

    }


    @Override
    public boolean handleMessage(Message msg) {
        // The loading view is dismissed on both success and failure. On success the reply bean is
        // read from msg.obj, and the whole list is rebuilt and replaced in the adapter.
        if (msg.what == EventType.I8H_DEVICE_SET_BASEINFO) {

            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
            if (msg.arg1 == 0) {//成功
                I8HReplayRequsetBean<I8HAboutDeviceBean> requsetBean = (I8HReplayRequsetBean<I8HAboutDeviceBean>) msg.obj;
                I8HAboutDeviceBean bean = requsetBean.getResultData();
                List<AboutDeviceItemBean> data2 = creatAboutDeviceItemBean(creatAboutI8HEnum(), deviceInfo, bean);
                devcieBaseInfoAdapter.setData(data2);
            } else {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.failed_to_obtain_device_information));
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Drops the bus registration made in init before the view is destroyed.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    public void setData(List<AboutDeviceItemBean> aboutDeviceItems) {
        this.aboutDeviceItems = aboutDeviceItems;
    }

    public void setInfo(I8HDeviceInfo deviceInfo) {
        // Must be called before the fragment's view is set up, since init uses the operator and
        // device type from this object.
        this.deviceInfo = deviceInfo;
    }
}
