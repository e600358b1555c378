package com.galrafen.yun.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceListAdapter;
import com.galrafen.yun.bean.AlarmGeneralConfigBean;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.presenter.MainAcitivtyPersenter;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.base.BaseFragmentActivity;
import com.galrafen.yun.ui.dialog.EditDeviceNameDialogFragment;
import com.galrafen.yun.ui.dialog.HasTitleBlueWhiteDialogFragment;
import com.galrafen.yun.ui.dialog.PermissionInstructionsFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.SystemMsgFragment;
import com.galrafen.yun.ui.fragment.AboutAppFragment;
import com.galrafen.yun.ui.fragment.AddDeviceExplanationFragment;
import com.galrafen.yun.ui.fragment.AddDeviceFailResultFragment;
import com.galrafen.yun.ui.fragment.AlarmPicShowFragment;
import com.galrafen.yun.ui.fragment.CacheClearFragment;
import com.galrafen.yun.ui.fragment.ChannelEncodeConfigFragment;
import com.galrafen.yun.ui.fragment.DetectionToolFragment;
import com.galrafen.yun.ui.fragment.DeviceConfigVideoSetFragment;
import com.galrafen.yun.ui.fragment.DeviceTimeSetFragment;
import com.galrafen.yun.ui.fragment.DiskInfomationFragment;
import com.galrafen.yun.ui.fragment.HumanConfigFragment;
import com.galrafen.yun.ui.fragment.LocalConfigFragment;
import com.galrafen.yun.ui.fragment.MsgCenterFragment;
import com.galrafen.yun.ui.fragment.MultimediaFileShowFragment;
import com.galrafen.yun.ui.fragment.OpinionBackChooseFragment;
import com.galrafen.yun.ui.fragment.OpinionBackFragment;
import com.galrafen.yun.ui.fragment.StationMsgFragment;
import com.galrafen.yun.ui.fragment.UserInfomationFragment;
import com.galrafen.yun.ui.fragment.WebFragment;
import com.galrafen.yun.ui.fragment.WifiDeviceAlarmConfigFragment;
import com.galrafen.yun.ui.fragment.WifiModifyFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceEditNameFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForAliyunSearchFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForDeviceInitFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForDeviceInitFragment.AddDeviceType;
import com.galrafen.yun.ui.fragment2.AddDeviceForOptionsFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForQRLoadFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSNFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSelectDeviceTypeFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSetWifiInfoFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForShowQRFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForVaa9Fragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForWifiLoadFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceShareFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceWiFiDistributionNetworkFragment;
import com.galrafen.yun.ui.fragment2.AlarmListFragment;
import com.galrafen.yun.ui.fragment2.AutomaticMaintenanceFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.ui.fragment2.BluetoothAddDeviceFragment;
import com.galrafen.yun.ui.fragment2.BluetoothSearchFragment;
import com.galrafen.yun.ui.fragment2.BluetoothSetWifiFragment;
import com.galrafen.yun.ui.fragment2.CloudServiceFragment;
import com.galrafen.yun.ui.fragment2.DeviceCardDetailedFragment;
import com.galrafen.yun.ui.fragment2.DeviceHelpForOfflineFragment;
import com.galrafen.yun.ui.fragment2.DevicePtzCorrectionFragment;
import com.galrafen.yun.ui.fragment2.DeviceRetrievePasswordFragment;
import com.galrafen.yun.ui.fragment2.DeviceSettingFragment;
import com.galrafen.yun.ui.fragment2.DeviceUsageScenariosFragment;
import com.galrafen.yun.ui.fragment2.DiskFormatFragment;
import com.galrafen.yun.ui.fragment2.FreePasswordFragment;
import com.galrafen.yun.ui.fragment2.GB28181ChannelAlarmFragment;
import com.galrafen.yun.ui.fragment2.GB28181ConfigFragment;
import com.galrafen.yun.ui.fragment2.GB28181DeviceFragment;
import com.galrafen.yun.ui.fragment2.GB28181MulticastConfigurationFragment;
import com.galrafen.yun.ui.fragment2.GB28181SipFragment;
import com.galrafen.yun.ui.fragment2.ISeeFragment;
import com.galrafen.yun.ui.fragment2.LoginFragment;
import com.galrafen.yun.ui.fragment2.MainPageFragment;
import com.galrafen.yun.ui.fragment2.MultimediaFileDetailsAllFragment;
import com.galrafen.yun.ui.fragment2.MultimediaFileDetailsDayFragment;
import com.galrafen.yun.ui.fragment2.MultimediaFileFilteringFragment;
import com.galrafen.yun.ui.fragment2.MultimediaFilePlayFragment;
import com.galrafen.yun.ui.fragment2.NotDisturbFragment;
import com.galrafen.yun.ui.fragment2.PermissionRequestFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment.EnterDeviceType;
import com.galrafen.yun.ui.fragment2.PreviewGunBallFragment;
import com.galrafen.yun.ui.fragment2.ReceiveAlarmSwitchFragment;
import com.galrafen.yun.ui.fragment2.RemoteRecordBaseFragment;
import com.galrafen.yun.ui.fragment2.RtmpClienConfigFragment;
import com.galrafen.yun.ui.fragment2.RtmpConfigFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceFragment;
import com.galrafen.yun.ui.fragment2.ShareRuleForChannelFragment;
import com.galrafen.yun.ui.fragment2.SharerRuleFragment;
import com.galrafen.yun.ui.fragment2.SmartConfigDetailedFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkAudioFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkConfigForPersonFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkConfigFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkRegionalSetFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkTimeListFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkTimeWeekListFragment;
import com.galrafen.yun.ui.fragment2.UpdateVersionFragment;
import com.galrafen.yun.ui.fragment2.VideoTutorialFragment;
import com.galrafen.yun.ui.fragment2.VirtuaDeviceAddFragment;
import com.galrafen.yun.ui.fragment2.VirtuaDeviceSortFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.ChannelEncodeConfigByGunBallFragment;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.DevicePkTypeUtil.DeviceType;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LogCatCollectUtil;
import com.galrafen.yun.util.PermissionsNewUtils;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.SubmitLogcatView;
import com.galrafen.yun.view.SubmitLogcatView.SubStatus;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType;
import com.galrafen.yun.viewmodel.BluetoothAddDeviceViewModel;
import com.galrafen.yun.viewmodel.RtmpConfigViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements HttpResultCallBack so that log-upload results and progress arrive in CallBack.
 * Handler events arrive in the handleMessage override, and the presenter made by creatPersenter
 * serves the version-check methods.
 */
public class MainAcitivty extends BaseFragmentActivity<MainAcitivtyPersenter> implements HttpResultCallBack {

    /**
     * Holds the same text as the key that registerLiveData and unregisterLiveData pass to
     * LiveDataBusController.
     */
    public static final String TAG = "MainAcitivty";
    public static Uri  uri;

    /**
     * The cached main page, shared by showFragmentFormTAG and replaceHomePageFragment.
     * allFragmentNull clears it on logout, so the next session builds a fresh MainPageFragment.
     */
    private MainPageFragment mHomePageFragment;
    /**
     * Used by showFragmentFormTAG for every tag other than the home page. initCreat and
     * creatLoginFragment build their own LoginFragment instances instead of this one.
     */
    private LoginFragment mLoginFragment;

    /**
     * Cached screens, some created through creatFragment(int). FragmentNull clears the about,
     * feedback, cache, user-info and web references after their page is popped or replaced, so
     * those five are rebuilt on the next open, while the rest keep their instance.
     */
    private AboutAppFragment aboutAppFragment;
    private OpinionBackFragment mOpinionBackFragment;
    private OpinionBackChooseFragment mOpinionBackChooseFragment;
    private CloudServiceFragment mCloudServiceFragment;
    private CacheClearFragment mCacheClearFragment;
    private StationMsgFragment mStationMsgFragment;
    private LocalConfigFragment mLocatConfigFragment;
    private AlarmPicShowFragment mAlarmPicShowFragment;
    private WebFragment mWebFragment;
    private EditDeviceNameDialogFragment editDeviceNameDlogFragment;
    private PreviewFragment previewFragment;
    private PreviewGunBallFragment previewGunBallFragment;
    private HumanConfigFragment mHumanoidConfigurationFragment;
    private RemoteRecordBaseFragment remoteRecordBaseFragment;
    private HasTitleBlueWhiteDialogFragment mHasTitleBlueWhiteDialogFragment;
    private WifiDeviceAlarmConfigFragment mWifiDeviceAlarmConfigFragment;
    private DeviceConfigVideoSetFragment deviceConfigVideoSetFragment;

    private SmartLinkConfigFragment mSmartLinkConfigFragment;//智能联动
    private SmartLinkAudioFragment mSmartLinkAudioFragment;//智能联动--音频
    private SmartLinkConfigForPersonFragment mSmartLinkConfigForPersonFragment;//智能联动人员检测
    private SmartLinkRegionalSetFragment mSmartLinkRegionalSetFragment;//区域设置
    private SmartLinkTimeListFragment mSmartLinkTimeListFragment;//防区时间设置
    private SmartLinkTimeWeekListFragment mSmartLinkTimeWeekListFragment;//防区时间星期设置

    private MultimediaFileShowFragment mediaFileShowFragment2;
    private DeviceSettingFragment deviceSettingFragment;
    private ShareDeviceFragment shareDeviceFragment;
    private WifiModifyFragment mWifiChangeFragment;
    private ShareRuleForChannelFragment mShareRuleForChannelFragment;
    private MsgCenterFragment mMsgCenterFragment;
    private ReceiveAlarmSwitchFragment mReceiveAlarmSwitchFragment;
    private DeviceCardDetailedFragment deviceCardDetailedFragment;
    private DeviceHelpForOfflineFragment deviceHelpForOfflineFragment;
    private AddDeviceFailResultFragment mAddDeviceFailResultFragment;
    private AddDeviceForOptionsFragment mAddDeviceForOptionsFragment;
    private AddDeviceForWifiLoadFragment mAddDeviceForWifiLoadFragment;
    private AddDeviceForQRLoadFragment mAddDeviceLoadFragment;
    private AddDeviceForShowQRFragment addDeviceLANQRFragment;
    private AddDeviceForSNFragment mAddDeviceForSNFragment;
    private AddDeviceForAliyunSearchFragment mAddDeviceForSearchDeviceFragment;
    private AddDeviceForSelectDeviceTypeFragment mAddDeviceForSelectDeviceTypeFragment;
    private AddDeviceEditNameFragment mAddDeviceEditNameFragment;
    private AddDeviceForSetWifiInfoFragment mAddDeviceForSetWifiInfomationFragment;
    private AddDeviceWiFiDistributionNetworkFragment mAddDeviceWiFiDistributionNetworkFragment;
    private AddDeviceShareFragment addDeviceShareFragment;
    private AlarmListFragment alarmListFragment;
    private MultimediaFileDetailsDayFragment multimediaFileDetailsDayFragment;
    private MultimediaFileDetailsAllFragment mMultimediaFileDetailsAllFragment;
    private MultimediaFileFilteringFragment mMultimediaFileFilteringFragment;
    private VirtuaDeviceSortFragment mVirtuaDeviceSortFragment;

    /**
     * Set once in initCreat from ScreenUtil and read through getSrceenWidth. It stays 0 if read
     * before initCreat runs.
     */
    private int srceenWidth;
    private ChannelEncodeConfigFragment mChannelEncodeConfigFragment;//通道属性设置
    private ChannelEncodeConfigByGunBallFragment mChannelEncodeConfigByGunBallFragment;//通道属性设置
    private DeviceTimeSetFragment mDeviceTimeSetFragment;//设备时间设置
    private DeviceRetrievePasswordFragment mDeviceRetrievePasswordFragment;//重置设备密码
    private DiskFormatFragment mDiskFormatFragment;//硬盘格式化
    private DetectionToolFragment mDetectionToolFragment;//工具
    /**
     * The floating log-submit button. Its SubStatus (NONE, SUBMITING, RESETSUB) decides what
     * showRemindSubimtLog does on confirm and whether CallBack shows upload progress. It is null
     * until initCreat looks it up, so hideLogcat must not run earlier.
     */
    private SubmitLogcatView submitLogcat;
    private UserInfomationFragment mUserInfomationFragment;
    private SharerRuleFragment mShareDeviceShareFragment;
    private VideoTutorialFragment mVideoTutorialFragment;//使用教程

    /**
     * Opens live preview. Gun-ball devices get a new PreviewGunBallFragment, and every other
     * device gets a new PreviewFragment that also receives enterDeviceType. setClickEnterDevice
     * returning false means the device or list data could not be used, so a toast is shown and
     * nothing is pushed.
     */
    public void enterNewMediaPlay(DeviceInfoBean deviceInfoBean, EnterDeviceType enterDeviceType, List<DeviceInfoBean> list) {
        if(DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            previewGunBallFragment = new PreviewGunBallFragment();
            if (FragmentCheckUtil.fragmentIsAdd(previewGunBallFragment)) return;
            if(previewGunBallFragment.setClickEnterDevice(deviceInfoBean,list)){
                addFragment(previewGunBallFragment, R.id.home, "PreviewGunBallFragment");
            }else {
                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.sub_device_info_error_refresh_device_list_again));
            }
        }else {
            previewFragment = new PreviewFragment();
            if (FragmentCheckUtil.fragmentIsAdd(previewFragment))
                return;
            previewFragment.setEnterDeviceType(enterDeviceType);
            if (previewFragment.setClickEnterDevice(deviceInfoBean, list)) {
                addFragment(previewFragment, R.id.home, "PreviewFragment");
            } else {
                // A virtual entry that fails asks the user to check that the channel device is
                // online. Every other failure asks for a device list refresh.
                if (enterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL)
                    ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.please_confirm_whether_channel_device_online));
                else
                    ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.sub_device_info_error_refresh_device_list_again));
            }
        }
    }
    /**
     * Reuses one sort fragment across calls. setData runs on every call before the push, so a
     * reopened sort page shows the list, type and device id from the latest caller.
     */
    public void creatVirtuaDeviceSortFragment(List<DeviceInfoBean> datas,String type,String deviceId) {
        if (mVirtuaDeviceSortFragment == null) {
            mVirtuaDeviceSortFragment = new VirtuaDeviceSortFragment();
        }

        if (FragmentCheckUtil.fragmentIsAdd(mVirtuaDeviceSortFragment))
            return;
        mVirtuaDeviceSortFragment.setData(datas,type,deviceId);
        addFragment(mVirtuaDeviceSortFragment, R.id.home, "VirtuaDeviceSortFragment");
    }

    /**
     * Builds a new add page on each call. type, the optional device bean and the existing list are
     * all set before the push, and the two-argument overload below passes null for the bean.
     */
    public void creatVirtuaDeviceAddFragment(int type, VirtuaDeviceBean virtuaDevice, List<VirtuaDeviceBean> data){
        VirtuaDeviceAddFragment addVirtuaDeviceFragment = new VirtuaDeviceAddFragment();

        if (FragmentCheckUtil.fragmentIsAdd(addVirtuaDeviceFragment))
            return;
        addVirtuaDeviceFragment.setType(type);
        addVirtuaDeviceFragment.setVirtuaDeviceBean(virtuaDevice);
        addVirtuaDeviceFragment.setList(data);
        addFragment(addVirtuaDeviceFragment, R.id.home, "VirtuaDeviceAddFragment");
    }

    public void creatVirtuaDeviceAddFragment(int type, List<VirtuaDeviceBean> data){
        creatVirtuaDeviceAddFragment(type,null,data);
    }

    /**
     * This creator and the RTMP, do-not-disturb and GB28181 creators after it share one pattern:
     * build a new fragment, hand it the device and its config or parameter bean, and push it onto
     * R.id.home under its own tag string.
     */
    public void creatRtmpConfigFragment(DeviceInfoBean deviceInfoBean, RtmpConfigBean rtmpConfigBean) {
        RtmpConfigFragment rtmpConfigFragment = new RtmpConfigFragment();
        if (FragmentCheckUtil.fragmentIsAdd(rtmpConfigFragment))
            return;
        rtmpConfigFragment.setInfo(deviceInfoBean, rtmpConfigBean);
        addFragment(rtmpConfigFragment, R.id.home, "RtmpConfigFragment");
    }

    public void creatRtmpClienConfigFragment(RtmpConfigViewModel model, DeviceInfoBean deviceInfoBean) {
        RtmpClienConfigFragment rtmpClienConfigFragment = new RtmpClienConfigFragment();
        if (FragmentCheckUtil.fragmentIsAdd(rtmpClienConfigFragment))
            return;
        rtmpClienConfigFragment.setData(model, deviceInfoBean);
        addFragment(rtmpClienConfigFragment, R.id.home, "RtmpClienConfigFragment");
    }

    public void creatNotDisturbFragment(NotDisturbBean bean, DeviceInfoBean deviceInfoBean) {
        NotDisturbFragment notDisturbFragment = new NotDisturbFragment();
        if (FragmentCheckUtil.fragmentIsAdd(notDisturbFragment))
            return;
        notDisturbFragment.setData(bean, deviceInfoBean);
        addFragment(notDisturbFragment, R.id.home, "RtmpClienConfigFragment");
    }


    public void creatMulticastConfigurationFragment(GB28181ParameterBean GB28181ParameterBean, DeviceInfoBean deviceInfoBean) {
        GB28181MulticastConfigurationFragment multicastConfigurationFragment = new GB28181MulticastConfigurationFragment();
        if (FragmentCheckUtil.fragmentIsAdd(multicastConfigurationFragment))
            return;
        multicastConfigurationFragment.setData(GB28181ParameterBean, deviceInfoBean);
        addFragment(multicastConfigurationFragment, R.id.home, "MulticastConfigurationFragment");
    }

    public void creatGB28181DeviceFragment(GB28181ParameterBean GB28181ParameterBean, DeviceInfoBean deviceInfoBean) {
        GB28181DeviceFragment gb28181DeviceFragment = new GB28181DeviceFragment();
        if (FragmentCheckUtil.fragmentIsAdd(gb28181DeviceFragment))
            return;
        gb28181DeviceFragment.setData(GB28181ParameterBean, deviceInfoBean);
        addFragment(gb28181DeviceFragment, R.id.home, "GB28181DeviceFragment");
    }

    public void creatSipFragment(GB28181ParameterBean GB28181ParameterBean, DeviceInfoBean deviceInfoBean) {
        GB28181SipFragment gb28181SipFragment = new GB28181SipFragment();
        if (FragmentCheckUtil.fragmentIsAdd(gb28181SipFragment))
            return;
        gb28181SipFragment.setData(GB28181ParameterBean, deviceInfoBean);
        addFragment(gb28181SipFragment, R.id.home, "GB28181SipFragment");
    }

    public void creatGB28181ChannelAlarmFragment(GB28181ParameterBean parameterBean, DeviceInfoBean deviceInfoBean) {
        GB28181ChannelAlarmFragment gb28181ChannelAlarmFragment = new GB28181ChannelAlarmFragment();
        if (FragmentCheckUtil.fragmentIsAdd(gb28181ChannelAlarmFragment))
            return;
        gb28181ChannelAlarmFragment.setData(parameterBean, deviceInfoBean);
        addFragment(gb28181ChannelAlarmFragment, R.id.home, "GB28181ChannelAlarmFragment");
    }

    public void creatGb28181ConfigFragment(DeviceInfoBean deviceInfoBean, GB28181ConfigBean gb28181ConfigBean) {
        GB28181ConfigFragment gb28181ConfigFragment = new GB28181ConfigFragment();
        if (FragmentCheckUtil.fragmentIsAdd(gb28181ConfigFragment))
            return;
        gb28181ConfigFragment.setInfo(deviceInfoBean, gb28181ConfigBean);
        addFragment(gb28181ConfigFragment, R.id.home, "GB28181ConfigFragment");
    }

    /**
     * Hides the log-submit button. It relies on submitLogcat, which is only set in initCreat.
     */
    public void hideLogcat() {
        submitLogcat.setVisibility(View.GONE);
    }


    /**
     * Opens remote playback from an alarm. It uses the cached remoteRecordBaseFragment, the same
     * one creatMediaPlayVideoNewFragment uses, marks it as a non-virtual device, and passes the
     * alarm time in milliseconds and as text together with the channel, so playback is tied to the
     * alarm moment. A null device returns false before anything is built.
     */
    public boolean enterMediaPlayVideoNewFragmentFormAlarm(DeviceInfoBean deviceInfoBean, long timeToAlarm, int channel, String timeToAlarmStr) {
        if (deviceInfoBean == null)
            return false;
        if (remoteRecordBaseFragment == null)
            remoteRecordBaseFragment = new RemoteRecordBaseFragment();
        if (FragmentCheckUtil.fragmentIsAdd(remoteRecordBaseFragment))
            return false;
        remoteRecordBaseFragment.setDeviceInfoBean(deviceInfoBean);
        remoteRecordBaseFragment.setIsVirtualDevice(false);
        remoteRecordBaseFragment.setFormType(RemoteRecordBaseFragment.FORM_TYPE_ALARM, timeToAlarm, channel, timeToAlarmStr);
        addFragment(remoteRecordBaseFragment, R.id.home, "RemoteRecordBaseFragment");
        return false;
    }

    /**
     * Builds a fresh all-files details page on each call and hands it the current file type and
     * filter bean before pushing it.
     */
    public void creatMediaFileListDetailedAllFragment(int nowFileType, MediaFileFilterBean mediaFileFilterBean) {
        mMultimediaFileDetailsAllFragment = new MultimediaFileDetailsAllFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForSearchDeviceFragment))
            return;
        mMultimediaFileDetailsAllFragment.setNowFileType(nowFileType);
        mMultimediaFileDetailsAllFragment.setFileFilterBean(mediaFileFilterBean);
        addFragment(mMultimediaFileDetailsAllFragment, R.id.home, "MultimediaFileDetailsAllFragment");
    }

    /**
     * Pushed with the slide-down animation pair and no already-added check. setData receives the
     * day list bean, the clicked position and the file type.
     */
    public void creatMediaFileListDetailedFragment(MediaFileListBean fileDetailedBean, int position, int fileType) {
        multimediaFileDetailsDayFragment = MultimediaFileDetailsDayFragment.getInstance();
        multimediaFileDetailsDayFragment.setData(fileDetailedBean, position, fileType);
        addFragment(multimediaFileDetailsDayFragment, R.id.home, "MultimediaFileDetailsDayFragment",R.anim.slide_down_in,R.anim.slide_down_out);
    }

    /**
     * The filter page is cached. Its tag and slide-down animation pair must match the
     * removeFragment call for "MultimediaFileFilteringFragment" in onBackPressed, so that back
     * closes it with the same motion.
     */
    public void creatMediaFileFilterFragment(List<String> list, MediaFileFilterBean mediaFileFilterBean, int type) {
        if (mMultimediaFileFilteringFragment == null)
            mMultimediaFileFilteringFragment = MultimediaFileFilteringFragment.getInstance();
        if (FragmentCheckUtil.fragmentIsAdd(mMultimediaFileFilteringFragment))//判断fragment是否已经添加
            return;
        mMultimediaFileFilteringFragment.setData(list);
        mMultimediaFileFilteringFragment.setMediaFileFilterBean(mediaFileFilterBean);
        mMultimediaFileFilteringFragment.setType(type);
        addFragment(mMultimediaFileFilteringFragment, R.id.home, "MultimediaFileFilteringFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * Opens the media viewer on a new instance. choice, Type and status are passed through
     * unchanged to setDataPathList together with the file list.
     */
    public void createMediaFileShowFragmentList2(List<MediaFileNewBean> datas, int choice, String Type, int status) {
        mediaFileShowFragment2 = new MultimediaFileShowFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mediaFileShowFragment2))
            return;
        mediaFileShowFragment2.setDataPathList(datas, choice, Type, status);
        addFragment(mediaFileShowFragment2, R.id.home, "MultimediaFileShowFragment");
    }

    /**
     * Builds a new player page on each call for a single file path.
     */
    public void createMediaFilePlayFragment(String path) {
        MultimediaFilePlayFragment multimediaFilePlayFragment = new MultimediaFilePlayFragment();
        if (FragmentCheckUtil.fragmentIsAdd(multimediaFilePlayFragment))
            return;
        multimediaFilePlayFragment.setDataPath(path);
        addFragment(multimediaFilePlayFragment, R.id.home, "MultimediaFilePlayFragment");
    }

    /**
     * Caches the video settings page. The device bean is replaced on every call before the push.
     */
    public void creatDeviceSetVideoSetNewFragment(DeviceInfoBean deviceInfoBean) {
        if (deviceConfigVideoSetFragment == null)
            deviceConfigVideoSetFragment = new DeviceConfigVideoSetFragment();
        if (FragmentCheckUtil.fragmentIsAdd(deviceConfigVideoSetFragment))
            return;
        deviceConfigVideoSetFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(deviceConfigVideoSetFragment, R.id.home, "DeviceConfigVideoSetFragment");
    }

    /**
     * Short form for real devices, with isVirtual set to false.
     */
    public void createDeviceSetNewFragment(DeviceInfoBean deviceInfo, int fromType, String[] configPer) {
        createDeviceSetNewFragment(deviceInfo, fromType, configPer, false);
    }

    /**
     * Reuses one DeviceSettingFragment. All four setters run before every push, so a reused
     * instance never keeps the previous device, source type, virtual flag or config list. While
     * this page is on top, onActivityResult also sends it tool QR results.
     */
    public void createDeviceSetNewFragment(DeviceInfoBean deviceInfo, int fromType, String[] configPer, boolean isVirtual) {
        if (deviceSettingFragment == null)
            deviceSettingFragment = new DeviceSettingFragment();
        if (FragmentCheckUtil.fragmentIsAdd(deviceSettingFragment))
            return;
        deviceSettingFragment.setDeviceInfoBean(deviceInfo);
        deviceSettingFragment.setFromType(fromType);
        deviceSettingFragment.setVirtual(isVirtual);
        deviceSettingFragment.setDeviceConfigs(configPer);
        addFragment(deviceSettingFragment, R.id.home, "DeviceSettingFragment");
    }

    /**
     * Builds a fresh detail page that also receives an alarm config bean. The cached variant below
     * uses the three-argument setData, and both push under the tag "SmartConfigDetailedFragment".
     */
    public void createSmartConfigDetailedFragment(DeviceInfoBean deviceInfoBean, BaseType smartLinkType, String channel, AlarmGeneralConfigBean bean) {
        SmartConfigDetailedFragment f = new SmartConfigDetailedFragment();
        f.setData(deviceInfoBean, smartLinkType, channel, bean);
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        addFragment(f, R.id.home, "SmartConfigDetailedFragment");
    }

    /**
     * Cached variant without a config bean. The field is declared just below the method, which
     * Java allows.
     */
    public void creatSmartConfigDetailedFragment(DeviceInfoBean deviceInfoBean, BaseType smartLinkType, String channel) {
        if (mSmartConfigDetailedFragment == null)
            mSmartConfigDetailedFragment = new SmartConfigDetailedFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mSmartConfigDetailedFragment))//判断fragment是否已经添加
            return;
        mSmartConfigDetailedFragment.setData(deviceInfoBean, smartLinkType, channel);
        addFragment(mSmartConfigDetailedFragment, R.id.home, "SmartConfigDetailedFragment");
    }

    private SmartConfigDetailedFragment mSmartConfigDetailedFragment;//智能联动详细设置

    /**
     * Regional settings page, cached, with the device and the smart-link type set on each call.
     */
    public void creatSmartLinkRegionalSetFragment(BaseType type, DeviceInfoBean deviceInfoBean) {
        if (mSmartLinkRegionalSetFragment == null)
            mSmartLinkRegionalSetFragment = new SmartLinkRegionalSetFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkRegionalSetFragment))//判断fragment是否已经添加
            return;
        mSmartLinkRegionalSetFragment.setData(deviceInfoBean, type);
        addFragment(mSmartLinkRegionalSetFragment, R.id.home, "SmartLinkRegionalSet");
    }

    /**
     * Person detection has its own fragment, which gets the channel and subsystem but not the
     * type. Every other BaseType goes to the generic config fragment, which also receives
     * smartLinkType. Both push under the tag "SmartLinkConfigFragment".
     */
    public void creatSmartLinkConfigFragment(String channel, BaseType smartLinkType, int subSystem, DeviceInfoBean deviceInfoBean) {
        if (smartLinkType == BaseType.smart_persondetect) {
            if (mSmartLinkConfigForPersonFragment == null)
                mSmartLinkConfigForPersonFragment = new SmartLinkConfigForPersonFragment();
            if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkConfigForPersonFragment))//判断fragment是否已经添加
                return;
            mSmartLinkConfigForPersonFragment.setData(deviceInfoBean, channel, subSystem);
            addFragment(mSmartLinkConfigForPersonFragment, R.id.home, "SmartLinkConfigFragment");
        } else {
            if (mSmartLinkConfigFragment == null)
                mSmartLinkConfigFragment = new SmartLinkConfigFragment();
            if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkConfigFragment))//判断fragment是否已经添加
                return;
            mSmartLinkConfigFragment.setData(deviceInfoBean, smartLinkType, channel, subSystem);
            addFragment(mSmartLinkConfigFragment, R.id.home, "SmartLinkConfigFragment");
        }

    }

    /**
     * Cached time-list page. The map of integer keys to RecordPlanTime lists is handed over as
     * given on every call.
     */
    public void creatSmartLinkTimeListFragment(Map<Integer, List<RecordPlanTime>> datas) {
        if (mSmartLinkTimeListFragment == null)
            mSmartLinkTimeListFragment = new SmartLinkTimeListFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkTimeListFragment))//判断fragment是否已经添加
            return;
        mSmartLinkTimeListFragment.setData(datas);
        addFragment(mSmartLinkTimeListFragment, R.id.home, "SmartLinkTimeListFragment");
    }

    /**
     * Cached week-list page. It takes the selected integers and the plan times for one entry.
     */
    public void creatSmartLinkTimeWeekListFragment(List<Integer> list, List<RecordPlanTime> planTime) {
        if (mSmartLinkTimeWeekListFragment == null)
            mSmartLinkTimeWeekListFragment = new SmartLinkTimeWeekListFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkTimeWeekListFragment))//判断fragment是否已经添加
            return;
        mSmartLinkTimeWeekListFragment.setData(list, planTime);
        addFragment(mSmartLinkTimeWeekListFragment, R.id.home, "SmartLinkTimeWeekListFragment");
    }

    /**
     * Short form that passes no audio entry.
     */
    public void creatSmartLinkAudioFragment(DeviceInfoBean deviceInfoBean, BaseType smartLinkType) {
        creatSmartLinkAudioFragment(deviceInfoBean, smartLinkType, null);
    }

    /**
     * Cached audio page. audio may be null, as the two-argument overload passes, and is handed to
     * setData together with the device and type.
     */
    public void creatSmartLinkAudioFragment(DeviceInfoBean deviceInfoBean, BaseType smartLinkType, AudioCfgLinkConfigPersonBean.Audio audio) {
        if (mSmartLinkAudioFragment == null)
            mSmartLinkAudioFragment = new SmartLinkAudioFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mSmartLinkAudioFragment))//判断fragment是否已经添加
            return;
        mSmartLinkAudioFragment.setData(deviceInfoBean, smartLinkType, audio);
        addFragment(mSmartLinkAudioFragment, R.id.home, "SmartLinkAudioFragment");
    }

    /**
     * Short form that passes DeviceAbilityBean.Type.TRUE as the ability type.
     */
    public void creatHumanoidConfigurationFragment(DeviceInfoBean deviceInfoBean) {
        creatHumanoidConfigurationFragment(deviceInfoBean, DeviceAbilityBean.Type.TRUE);
    }

    public void creatHumanoidConfigurationFragment(DeviceInfoBean deviceInfoBean, DeviceAbilityBean.Type type) {
        if (mHumanoidConfigurationFragment == null)
            mHumanoidConfigurationFragment = new HumanConfigFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mHumanoidConfigurationFragment))
            return;//判断fragment是否已经添加
        mHumanoidConfigurationFragment.setDeviceInfoBean(deviceInfoBean, type);
        addFragment(mHumanoidConfigurationFragment, R.id.home, "HumanConfigFragment");
    }


    /**
     * Cached Wi-Fi change page. The device bean is refreshed on each call.
     */
    public void creatWifiChangeFragment(DeviceInfoBean deviceInfoBean) {
        if (mWifiChangeFragment == null)
            mWifiChangeFragment = new WifiModifyFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mWifiChangeFragment))
            return;//判断fragment是否已经添加
        mWifiChangeFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(mWifiChangeFragment, R.id.home, "WifiModifyFragment");
    }


    /**
     * Builds a new PTZ correction page on each call for the given device.
     */
    public void createDevicePtzCorrection(DeviceInfoBean deviceInfo) {
        DevicePtzCorrectionFragment dpc = new DevicePtzCorrectionFragment();
        if (FragmentCheckUtil.fragmentIsAdd(dpc))//判断fragment是否已经添加
            return;
        dpc.setDeviceInfoBean(deviceInfo);
        addFragment(dpc, R.id.home, "DevicePtzCorrectionFragment");
    }

    /**
     * Builds a new usage-scenario page on each call for the given device.
     */
    public void createDeviceUsageScenariosFragment(DeviceInfoBean deviceInfo) {
        DeviceUsageScenariosFragment usageScenariosFragment = new DeviceUsageScenariosFragment();
        if (FragmentCheckUtil.fragmentIsAdd(usageScenariosFragment))//判断fragment是否已经添加
            return;
        usageScenariosFragment.setDeviceInfoBean(deviceInfo);
        addFragment(usageScenariosFragment, R.id.home, "DeviceTimeSetFragment");
    }

    /**
     * Cached per-channel share rule page. setInit receives the rule and power bean and the device.
     */
    public void creatShareShowChannelFragment(ShareRuleHasPowerBean shareRuleHasPowerChooseBean, DeviceInfoBean deviceInfoBean) {
        if (mShareRuleForChannelFragment == null)
            mShareRuleForChannelFragment = new ShareRuleForChannelFragment();

        if (FragmentCheckUtil.fragmentIsAdd(mShareRuleForChannelFragment))//判断fragment是否已经添加
            return;
        mShareRuleForChannelFragment.setInit(shareRuleHasPowerChooseBean, deviceInfoBean);
        addFragment(mShareRuleForChannelFragment, R.id.home, "ShareDeviceForChannelFragment");

    }

    /**
     * Cached share page. The device bean is refreshed on each call.
     */
    public void creatShareNewFragment(DeviceInfoBean deviceInfoBean) {
        if (shareDeviceFragment == null)
            shareDeviceFragment = new ShareDeviceFragment();
        if (FragmentCheckUtil.fragmentIsAdd(shareDeviceFragment))//判断fragment是否已经添加
            return;
        shareDeviceFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(shareDeviceFragment, R.id.home, "ShareDeviceFragment");
    }

    /**
     * onRefresh is called after the push on every open, so a reused message center reloads its
     * list each time it is shown.
     */
    public void creatMessageCenterFragment() {
        if (mMsgCenterFragment == null)
            mMsgCenterFragment = new MsgCenterFragment();

        if (FragmentCheckUtil.fragmentIsAdd(mMsgCenterFragment))//判断fragment是否已经添加
            return;
        addFragment(mMsgCenterFragment, R.id.home, "MsgCenterFragment");
        mMsgCenterFragment.onRefresh();
    }

    /**
     * Cached alarm-receive switch page. It takes no data.
     */
    public void creatNotificationFragment() {
        if (mReceiveAlarmSwitchFragment == null)
            mReceiveAlarmSwitchFragment = new ReceiveAlarmSwitchFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mReceiveAlarmSwitchFragment))//判断fragment是否已经添加
            return;
        addFragment(mReceiveAlarmSwitchFragment, R.id.home, "ReceiveAlarmSwitchFragment");
    }

    /**
     * Pushed with the pop_in/pop_gone pair, which must match the removeFragment call for
     * "DeviceCardDetailedFragment" in onBackPressed. The item-click listener from the device list
     * adapter is handed to the detail page.
     */
    public void creatDeviceDetailedFragment(DeviceListAdapter.itemClick listener, DeviceInfoBean deviceInfoBean) {
        if (deviceCardDetailedFragment == null)
            deviceCardDetailedFragment = new DeviceCardDetailedFragment();

        if (FragmentCheckUtil.fragmentIsAdd(deviceCardDetailedFragment))//判断fragment是否已经添加
            return;
        deviceCardDetailedFragment.setInit(deviceInfoBean, listener);
        addFragment(deviceCardDetailedFragment, R.id.home, "DeviceCardDetailedFragment", R.anim.pop_in, R.anim.pop_gone);

    }

    /**
     * The tag "DeviceOfflineHelpFragment" and the slide-down pair are the same values
     * onBackPressed uses to remove this page.
     */
    public void creatDeviceOfflineHelpFragment() {
        if (deviceHelpForOfflineFragment == null)
            deviceHelpForOfflineFragment = new DeviceHelpForOfflineFragment();

        if (FragmentCheckUtil.fragmentIsAdd(deviceHelpForOfflineFragment))//判断fragment是否已经添加
            return;
        addFragment(deviceHelpForOfflineFragment, R.id.home, "DeviceOfflineHelpFragment",R.anim.slide_down_in,R.anim.slide_down_out);

    }


    /**
     * Rename dialog, added without animation under EditDeviceNameDialogFragment.TAG, which is the
     * tag onBackPressed uses to remove it. The size array holds the pixel values of dp_315 and
     * dp_176, as width then height.
     */
    public void creatShowEditName(DeviceInfoBean bean) {
        if (editDeviceNameDlogFragment == null)
            editDeviceNameDlogFragment = new EditDeviceNameDialogFragment();


        if (FragmentCheckUtil.fragmentIsAdd(editDeviceNameDlogFragment))//判断fragment是否已经添加
            return;
        int[] info = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176)};
        String title = getResources().getString(R.string.device_nickname);
        editDeviceNameDlogFragment.setInit(title, bean, info, true, true, true, "DeviceListNewFragment");
        addNoAnimFragment(editDeviceNameDlogFragment, R.id.home, EditDeviceNameDialogFragment.TAG);
    }

    /**
     * Cached sharer rule page. The device bean is refreshed on each call.
     */
    public void creatSharerFragment(DeviceInfoBean deviceInfoBean) {
        if (mShareDeviceShareFragment == null)
            mShareDeviceShareFragment = new SharerRuleFragment();
        if (mShareDeviceShareFragment == null)
            return;
        if (FragmentCheckUtil.fragmentIsAdd(mShareDeviceShareFragment))//判断fragment是否已经添加
            return;
        mShareDeviceShareFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(mShareDeviceShareFragment, R.id.home, "ShareDeviceShareFragment");
    }

    /**
     * creatFragment is called only for its side effect of filling mAlarmPicShowFragment. Its
     * return value is ignored, and the field is then used directly.
     */
    public void creatAlarmParticularsFragment(PushMessageBean pushMessageBean) {
        creatFragment(IntegerConstantResource.ALARM_PARTICULARS_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mAlarmPicShowFragment))//判断fragment是否已经添加
            return;
        mAlarmPicShowFragment.setPushMessageBean(pushMessageBean);
        addFragment(mAlarmPicShowFragment, R.id.home, "AlarmPicShowFragment");
    }

    /**
     * Same pattern as above: creatFragment fills mStationMsgFragment, which is then pushed.
     */
    public void creatSystemNotificationFragment() {
        creatFragment(IntegerConstantResource.STATION_LETTER_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mStationMsgFragment))//判断fragment是否已经添加
            return;
        addFragment(mStationMsgFragment, R.id.home, "StationMsgFragment");
    }


    /**
     * Drops the cached reference for five page types, so the next creat call builds a new
     * instance. Other types are left alone. It runs after a back-press pop and after
     * replaceHomePageFragment swaps out the top page.
     */
    private void FragmentNull(Fragment f) {
        if (f instanceof CacheClearFragment) {
            mCacheClearFragment = null;
        } else if (f instanceof AboutAppFragment) {
            aboutAppFragment = null;
        } else if (f instanceof OpinionBackFragment) {
            mOpinionBackFragment = null;
        } else if (f instanceof UserInfomationFragment) {
            mUserInfomationFragment = null;
        } else if (f instanceof WebFragment) {
            mWebFragment = null;
        }
    }


    /**
     * 创建关于页面
     */
    public void creatAboutFragment() {
        // creatFragment guarantees aboutAppFragment is non-null before the check and the push.
        creatFragment(IntegerConstantResource.ABOUT_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(aboutAppFragment)) {//判断fragment是否已经添加
            return;
        }
        addFragment(aboutAppFragment, R.id.home, "AboutAppFragment");
    }

    /**
     * 创建意见反馈页面
     */
    public void creatFeedbackFragment() {
        // creatFragment fills mOpinionBackFragment before it is checked and pushed.
        creatFragment(IntegerConstantResource.FEED_BACK_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mOpinionBackFragment)) {//判断fragment是否已经添加
            return;
        }
        addFragment(mOpinionBackFragment, R.id.home, "OpinionBackFragment");
    }

    /**
     * 创建意见反馈页面
     */
    public void creatFeedbackChooseFragment() {
        // Depends on creatFragment having filled mOpinionBackChooseFragment through its
        // FEED_BACK_CHOOSE case, because this method reads the field and not the return value.
        creatFragment(IntegerConstantResource.FEED_BACK_CHOOSE_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mOpinionBackChooseFragment)) {//判断fragment是否已经添加
            return;
        }
        addFragment(mOpinionBackChooseFragment, R.id.home, "OpinionBackChooseFragment");
    }

    //云服务
    public void creatServiceYunFragment(DeviceInfoBean bean) {
        // Cloud service page is cached, and the device bean is refreshed on each call.
        if (mCloudServiceFragment == null) {
            mCloudServiceFragment = new CloudServiceFragment();
        }
        if (FragmentCheckUtil.fragmentIsAdd(mCloudServiceFragment)) {//判断fragment是否已经添加
            return;
        }
        mCloudServiceFragment.setDeviceInfoBean(bean);
        addFragment(mCloudServiceFragment, R.id.home, "CloudServiceFragment");
    }

    /**
     * 创建缓存清理页面
     */
    public void creatCacheFragment() {
        // creatFragment fills mCacheClearFragment. FragmentNull clears it again when the page is
        // popped.
        creatFragment(IntegerConstantResource.CACHE_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mCacheClearFragment)) {//判断fragment是否已经添加
            return;
        }
        addFragment(mCacheClearFragment, R.id.home, "CacheClearFragment");
    }

    /**
     * 创建本地配置页面
     */
    public void creatLocatFragment() {
        // Pushed under LocalConfigFragment.TAG and not under a literal string.
        creatFragment(IntegerConstantResource.LOCAT_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mLocatConfigFragment)) {//判断fragment是否已经添加
            return;
        }
        addFragment(mLocatConfigFragment, R.id.home, LocalConfigFragment.TAG);
    }

    /**
     * Goes through showFragmentFormTAG, which uses replaceFragment and not addFragment like most
     * creators here.
     */
    public void creatHomePageFragment() {
        showFragmentFormTAG(IntegerConstantResource.HOME_PAGE_FAGMENT_INT_TAG);
    }


    public void creatLoginFragment() {
        creatLoginFragment(LoginFragment.FROM_OTHER_TYPE);
    }

    /**
     * Always builds a new LoginFragment with the given source type and puts it in place through
     * replaceFragment.
     */
    public void creatLoginFragment(int fromType) {
        LoginFragment f = new LoginFragment();
        f.setFormType(fromType);
        replaceFragment(f, R.id.home, "LoginFragment");

    }

    /**
     * Cached search page for adding devices.
     */
    public void creatAddDeviceForSearchFragment() {
        if (mAddDeviceForSearchDeviceFragment == null)
            mAddDeviceForSearchDeviceFragment = new AddDeviceForAliyunSearchFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForSearchDeviceFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceForSearchDeviceFragment, R.id.home, "AddDeviceAliyunSearch");
    }

    /**
     * Cached serial-number add page.
     */
    public void creatAddDeviceForSerialNumberFragment() {
        if (mAddDeviceForSNFragment == null)
            mAddDeviceForSNFragment = new AddDeviceForSNFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForSNFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceForSNFragment, R.id.home, "AddDeviceForSNFragment");
    }

    /**
     * Builds a new init page on each call without an already-added check. type selects the add
     * flow, and handleMessage uses AddDeviceType.QR_ADD for CREAT_WIFI_INIT_FRAGMENT.
     */
    public void creatAddDeviceForLANInitFragment(AddDeviceType type) {
        AddDeviceForDeviceInitFragment f = new AddDeviceForDeviceInitFragment();
        f.setType(type);
        addFragment(f, R.id.home, "AddDeviceForDeviceInitFragment");
    }

    /**
     * Replaces the cached field with a new instance on each call, so any earlier Wi-Fi info page
     * object is no longer referenced here.
     */
    public void creatAddDeviceSetWifiFragment(AddDeviceType type) {
        mAddDeviceForSetWifiInfomationFragment = new AddDeviceForSetWifiInfoFragment();
        mAddDeviceForSetWifiInfomationFragment.setType(type);
        addFragment(mAddDeviceForSetWifiInfomationFragment, R.id.home, "AddDeviceForSetWifiInfoFragment");
    }

    /**
     * Cached Wi-Fi progress page.
     */
    public void creatAddDeviceForWifiProcessFragment() {
        if (mAddDeviceForWifiLoadFragment == null)
            mAddDeviceForWifiLoadFragment = new AddDeviceForWifiLoadFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForWifiLoadFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceForWifiLoadFragment, R.id.home, "AddDeviceForWifiProcessFragment");
    }

    public void creatAddDeviceConnectWifiFragment(String name, String passwd) {
        // The network name and password are handed to the cached page on each call before it is
        // pushed.
        if (mAddDeviceWiFiDistributionNetworkFragment == null)
            mAddDeviceWiFiDistributionNetworkFragment = new AddDeviceWiFiDistributionNetworkFragment();
        // This checks the distribution-network page being added.
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceWiFiDistributionNetworkFragment))//判断fragment是否已经添加
            return;
        mAddDeviceWiFiDistributionNetworkFragment.setWifi(name, passwd);
        addFragment(mAddDeviceWiFiDistributionNetworkFragment, R.id.home, "AddDeviceWiFiDistributionNetworkFragment");
    }

    /**
     * Cached QR progress page.
     */
    public void creatAddDeviceLoadFragment() {
        if (mAddDeviceLoadFragment == null)
            mAddDeviceLoadFragment = new AddDeviceForQRLoadFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceLoadFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceLoadFragment, R.id.home, "AddDeviceForQRLoadFragment");
    }

    /**
     * The failure page gets the response, the bound account and vendor, and
     * DEVICE_LIST_FAGMENT_INT_TAG as its type. allFragmentNull clears this cached instance at
     * logout.
     */
    public void creatAddDeviceFail(AliyunIoTResponse response, String bindUserAccount, String bindUsrVendor) {

        if (mAddDeviceFailResultFragment == null) {
            mAddDeviceFailResultFragment = new AddDeviceFailResultFragment();
        }
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceFailResultFragment))//判断fragment是否已经添加
            return;
        mAddDeviceFailResultFragment.setErrorMsg(response);
        mAddDeviceFailResultFragment.setBindUserAccount(bindUserAccount);
        mAddDeviceFailResultFragment.setBindUsrVendor(bindUsrVendor);
        mAddDeviceFailResultFragment.setType(IntegerConstantResource.DEVICE_LIST_FAGMENT_INT_TAG);
        addFragment(mAddDeviceFailResultFragment, R.id.home, "AddDeviceFailResultFragment");


    }

    /**
     * Explanation page filled with the no_product_key_found_help string.
     */
    public void creatAddDeviceExplainFragment() {
        AddDeviceExplanationFragment f = new AddDeviceExplanationFragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        f.setExplainType(getResources().getString(R.string.no_product_key_found_help));
        addFragment(f, R.id.home, "AddDeviceExplanationFragment");
    }


    /**
     * Cached device-type selection page. addDeviceForWifiExit looks up its tag
     * "AddDeviceForSelectDeviceTypeFragment" to decide where to pop back to.
     */
    public void creatAddDeviceForDeviceTypeFragment() {
        if (mAddDeviceForSelectDeviceTypeFragment == null)
            mAddDeviceForSelectDeviceTypeFragment = new AddDeviceForSelectDeviceTypeFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForSelectDeviceTypeFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceForSelectDeviceTypeFragment, R.id.home, "AddDeviceForSelectDeviceTypeFragment");
    }

    /**
     * The tag "AddDeviceForVaa9Fragment" is the one addDeviceForWifiExit looks for in the Vaa9 add
     * mode.
     */
    public void creatAddDeviceForVaa9Fragment() {
        AddDeviceForVaa9Fragment f = new AddDeviceForVaa9Fragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        addFragment(f, R.id.home, "AddDeviceForVaa9Fragment");
    }

    /**
     * Also opened by handleMessage on TO_BLUETOOTH_ADD_DEVICE.
     */
    public void creatBluetoothSearchFragment() {
        BluetoothSearchFragment f = new BluetoothSearchFragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        addFragment(f, R.id.home, "BluetoothSearchFragment");
    }

    /**
     * The caller's BluetoothAddDeviceViewModel is handed on, so the Wi-Fi step works on the same
     * model instance it was given.
     */
    public void creatBluetoothSetWifiFragment(BluetoothAddDeviceViewModel model) {
        BluetoothSetWifiFragment f = new BluetoothSetWifiFragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        f.setViewModel(model);
        addFragment(f, R.id.home, "BluetoothSetWifiFragment");
    }

    /**
     * The final Bluetooth step receives the chosen network name and password along with the same
     * view model.
     */
    public void creatBluetoothAddDeviceFragment(String name, String passwd, BluetoothAddDeviceViewModel model) {
        BluetoothAddDeviceFragment f = new BluetoothAddDeviceFragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        f.setInfo(name, passwd, model);
        addFragment(f, R.id.home, "BluetoothAddDevice");
    }

    /**
     * Logs a full stack trace at error level on every call before opening the cached naming page
     * for the newly added device.
     */
    public void creatFristEditName(AliyunDeviceBean aliyunDeviceBean) {
        Log.e("AddDeviceController", "creatFristEditName11");
        Log.e("AddDeviceController", Log.getStackTraceString(new Throwable()));
        if (mAddDeviceEditNameFragment == null)
            mAddDeviceEditNameFragment = new AddDeviceEditNameFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceEditNameFragment))//判断fragment是否已经添加
            return;
        mAddDeviceEditNameFragment.setAliyunDeviceBean(aliyunDeviceBean);
        addFragment(mAddDeviceEditNameFragment, R.id.home, "AddDeviceEditNameFragment");
    }

    /**
     * The add-method options page. creatOrRemoveToAddDeviceTypeFragment adds it when absent, and
     * addDeviceForWifiExit pops back to it.
     */
    public void addAddDeviceTypeFragment() {
        if (mAddDeviceForOptionsFragment == null)
            mAddDeviceForOptionsFragment = new AddDeviceForOptionsFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mAddDeviceForOptionsFragment))//判断fragment是否已经添加
            return;
        addFragment(mAddDeviceForOptionsFragment, R.id.home, "AddDeviceForOptionsFragment");

    }


    /**
     * 创建wifi设备添加页面
     */
    public void creatAddDeviceLANQRFragment(String name, String passwrod) {
        // Cached page that shows a QR code built from the network name and password it is given.
        if (addDeviceLANQRFragment == null)
            addDeviceLANQRFragment = new AddDeviceForShowQRFragment();
        if (FragmentCheckUtil.fragmentIsAdd(addDeviceLANQRFragment))//判断fragment是否已经添加
            return;
        addDeviceLANQRFragment.setWIFIData(name, passwrod);
        addFragment(addDeviceLANQRFragment, R.id.home, "AddDeviceForWIFIQRFragment");
    }

    /**
     * The string is the clipboard text that CheckIsCreatAddDeviceShareFragment has already
     * accepted as a share URL.
     */
    public void creatAddDeviceShareFragment(String string) {
        if (addDeviceShareFragment == null)
            addDeviceShareFragment = new AddDeviceShareFragment();
        if (FragmentCheckUtil.fragmentIsAdd(addDeviceShareFragment))//判断fragment是否已经添加
            return;
        addDeviceShareFragment.setContextString(string);
        addFragment(addDeviceShareFragment, R.id.home, "AddDeviceShareFragment");
    }

    /**
     * Cached alarm list page. The device bean is refreshed on each call.
     */
    public void creatAlarmFragment(DeviceInfoBean deviceInfoBean) {
        if (alarmListFragment == null)
            alarmListFragment = new AlarmListFragment();
        if (FragmentCheckUtil.fragmentIsAdd(alarmListFragment))//判断fragment是否已经添加
            return;
        alarmListFragment.setInfoBean(deviceInfoBean);
        addFragment(alarmListFragment, R.id.home, "AlarmListFragment");
    }

    /**
     * Builds a new maintenance page on each call for the given device.
     */
    public void creatAutomaticMaintenanceFragment(DeviceInfoBean deviceInfoBean) {
        AutomaticMaintenanceFragment automaticMaintenanceFragment = new AutomaticMaintenanceFragment();
        if (FragmentCheckUtil.fragmentIsAdd(automaticMaintenanceFragment))//判断fragment是否已经添加
            return;
        automaticMaintenanceFragment.setInfo(deviceInfoBean);
        addFragment(automaticMaintenanceFragment, R.id.home, "AutomaticMaintenanceFragment");
    }

    /**
     * Cached alarm config page. The device bean is refreshed on each call.
     */
    public void creatAlarmConfigFragment(DeviceInfoBean deviceInfoBean) {
        if (mWifiDeviceAlarmConfigFragment == null)
            mWifiDeviceAlarmConfigFragment = new WifiDeviceAlarmConfigFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mWifiDeviceAlarmConfigFragment))//判断fragment是否已经添加
            return;
        mWifiDeviceAlarmConfigFragment.setDeviceInfo(deviceInfoBean);
        addFragment(mWifiDeviceAlarmConfigFragment, R.id.home, "WifiDeviceAlarmConfigFragment");
    }

    /**
     * Despite its name, starts WebViewActivity with the extras type=1, the help title and the
     * given URL, and pushes no fragment.
     */
    public void creatHelpFragment(String serviceNotifyUrl) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putInt("type", 1);
        bundle.putString("title", getResources().getString(R.string.help));
        bundle.putString("url", serviceNotifyUrl);
        intent.putExtras(bundle);
        intent.setClass(MainAcitivty.this, WebViewActivity.class);
        startActivity(intent);


    }

    /**
     * Builds a new selector with six guard-time options. The loop runs i = 1 to 6, so it produces
     * "10" to "60" followed by the localized seconds word; for example, i = 3 gives "30" plus that
     * word.
     */
    public void creatGuardTime(StandardTypeSelectFragment.SelectResult callback) {
        StandardTypeSelectFragment f = new StandardTypeSelectFragment();
        if (FragmentCheckUtil.fragmentIsAdd(f))//判断fragment是否已经添加
            return;
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            // i * 10 is evaluated as an int first, and only then concatenated with the string.
            // That gives "20…" and not a string multiplication.
            datas.add(i * 10 + getResources().getString(R.string.second));
        }
        f.initData(-1, getResources().getString(R.string.set_guard_time), "", datas, -1, callback);
        addFragment(f, R.id.home, "StandardTypeSelectionFragment");

    }

    /**
     * Shown as a standalone DialogFragment through show() and not stacked in R.id.home. The cancel
     * button is hidden, and AddDeviceController receives the dialog's interface callbacks, so the
     * button's result goes back into the add-device flow. The size array comes from handleMessage
     * as dp_315 by dp_230 in pixels.
     */
    private void creatQRParseDialog(int type, SpannableString content, int[] info) {
        StandardInterfaceDialogFragment standardDialogFragment = new StandardInterfaceDialogFragment();
        standardDialogFragment.initContent(content, type);
        standardDialogFragment.hideCanle();
        standardDialogFragment.setOutSide(true);
        standardDialogFragment.setInts(info);
        standardDialogFragment.setInterface(AddDeviceController.getInstance());
        standardDialogFragment.show(getSupportFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Plain one-button dialog, shown outside the fragment stack. handleMessage uses it for the
     * server maintenance notice.
     */
    private void creatDialog(int type, SpannableString content) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(content, type, true);
        standardDialogFragment.hideCanle();
        standardDialogFragment.show(getSupportFragmentManager(), "StandardDialogFragment");
    }


    public int getSrceenWidth() {
        return srceenWidth;
    }


    /**
     * Default form that passes flag as true. checkVersionForChangeState calls the three-argument
     * form with false.
     */
    public void checkUpdataVersion(String localPackage, String appCN) {
        checkUpdataVersion(localPackage, appCN, true);
    }

    /**
     * Casts the base-class presenter field to MainAcitivtyPersenter, the type creatPersenter
     * returns.
     */
    public void checkUpdataVersion(String localPackage, String appCN, boolean flag) {
        ((MainAcitivtyPersenter) mPersenter).checkUpdataVersion(localPackage, appCN, flag);
    }

    public void hasUpdataVersion(String localPackage, String appCN) {
        ((MainAcitivtyPersenter) mPersenter).hasUpdataVersion(localPackage, appCN);
    }

    /**
     * Despite its name, asks the presenter for version information through getVersion.
     */
    public void getAppDownLoadLink() {
        ((MainAcitivtyPersenter) mPersenter).getVersion();
    }

    /**
     * A new update page is added without animation. onBackPressed lets it refuse the back press
     * and otherwise removes it without animation.
     */
    private void showUpdataVersion(VersionBean versionBean) {
        UpdateVersionFragment updateVersionFragment = new UpdateVersionFragment();
        updateVersionFragment.setUpdataVersionBean(versionBean);
        if (FragmentCheckUtil.fragmentIsAdd(updateVersionFragment))//判断fragment是否已经添加
            return;
        addNoAnimFragment(updateVersionFragment, R.id.home, "UpdateVersionFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    /**
     * creatFragment fills mDetectionToolFragment. onActivityResult sends tool QR results to this
     * page while it is on top.
     */
    public void creatToolFragment() {
        creatFragment(IntegerConstantResource.TOOL_FAGMENT_INT_TAG);
        if (FragmentCheckUtil.fragmentIsAdd(mDetectionToolFragment))//判断fragment是否已经添加
            return;
        addFragment(mDetectionToolFragment, R.id.home, "DetectionToolFragment");
    }

    /**
     * 用户信息页面
     */
    public void creatUserInfoFragment() {
        // creatFragment fills the user-info field. The null check after it is a plain guard before
        // the push.
        creatFragment(IntegerConstantResource.USER_INFO_FAGMENT_INT_TAG);
        if (mUserInfomationFragment == null)
            return;
        if (FragmentCheckUtil.fragmentIsAdd(mUserInfomationFragment))//判断fragment是否已经添加
            return;
        addFragment(mUserInfomationFragment, R.id.home, "UserInfomationFragment");
    }

    /**
     * Cached tutorial page.
     */
    public void creatDemoFragment() {
        if (mVideoTutorialFragment == null)
            mVideoTutorialFragment = new VideoTutorialFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mVideoTutorialFragment))//判断fragment是否已经添加
            return;
        addFragment(mVideoTutorialFragment, R.id.home, "VideoTutorialFragment");
    }

    //生成碎片
    com.galrafen.yun.ui.base.BaseFragment creatFragment(int tag) {
        switch (tag) {
            case IntegerConstantResource.ADD_DEVICE_FAIL_FAGMENT_INT_TAG:
                if (mAddDeviceFailResultFragment == null) {
                    mAddDeviceFailResultFragment = new AddDeviceFailResultFragment();
                }
                return mAddDeviceFailResultFragment;
            case IntegerConstantResource.STATION_LETTER_FAGMENT_INT_TAG:
                if (mStationMsgFragment == null)
                    mStationMsgFragment = new StationMsgFragment();
                return mStationMsgFragment;
            case IntegerConstantResource.USER_INFO_FAGMENT_INT_TAG:
                if (mUserInfomationFragment == null)
                    mUserInfomationFragment = new UserInfomationFragment();
                return mUserInfomationFragment;
            case IntegerConstantResource.SHOW_WEB_FAGMENT_INT_TAG:
                if (mWebFragment == null)
                    mWebFragment = new WebFragment();
                return mWebFragment;
            case IntegerConstantResource.ABOUT_FAGMENT_INT_TAG:
                if (aboutAppFragment == null)
                    aboutAppFragment = new AboutAppFragment();
                return aboutAppFragment;
            case IntegerConstantResource.FEED_BACK_FAGMENT_INT_TAG:
                if (mOpinionBackFragment == null)
                    mOpinionBackFragment = new OpinionBackFragment();
                return mOpinionBackFragment;
            case IntegerConstantResource.FEED_BACK_CHOOSE_FAGMENT_INT_TAG:
                if (mOpinionBackChooseFragment == null)
                    mOpinionBackChooseFragment = new OpinionBackChooseFragment();
                return mOpinionBackFragment;
            case IntegerConstantResource.CACHE_FAGMENT_INT_TAG:
                if (mCacheClearFragment == null)
                    mCacheClearFragment = new CacheClearFragment();
                return mCacheClearFragment;
            case IntegerConstantResource.LOCAT_FAGMENT_INT_TAG:
                if (mLocatConfigFragment == null)
                    mLocatConfigFragment = new LocalConfigFragment();
                return mLocatConfigFragment;
            case IntegerConstantResource.TOOL_FAGMENT_INT_TAG:
                if (mDetectionToolFragment == null)
                    mDetectionToolFragment = new DetectionToolFragment();
                return mDetectionToolFragment;
            case IntegerConstantResource.ALARM_PARTICULARS_FAGMENT_INT_TAG:
                if (mAlarmPicShowFragment == null)
                    mAlarmPicShowFragment = new AlarmPicShowFragment();
                return mAlarmPicShowFragment;
            // Tags with no case here, such as the home and login tags, produce null.
            default:
                return null;
        }
    }


    /**
     * Runs at startup. It clears the logout and clipboard flags, then picks the first screen from
     * the intent extra, which defaults to the login tag. Example: the extra asks for the home page
     * but UserInfoController holds no user, so the tag falls back to login and a new LoginFragment
     * is shown. After that it records the screen width and sets up the log button.
     */
    @Override
    public void initCreat() {
        exitLogin = false;

        // Cleared so that the first onResume after creation skips the clipboard check. Only
        // onPause sets it to true.
        isCheckClipboard = false;
        // These two instances are held for showFragmentFormTAG. The login path right below uses
        // its own new LoginFragment and not mLoginFragment.
        mLoginFragment = new LoginFragment();
        mHomePageFragment = new MainPageFragment();
        int fragemtTag = getIntent().getIntExtra("home.activiyt.show.fragment.tag", IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);
        if (fragemtTag == IntegerConstantResource.HOME_PAGE_FAGMENT_INT_TAG)
            if (UserInfoController.getInstance().getUserInfoBean() == null)
                fragemtTag = IntegerConstantResource.LOGIN_FAGMENT_INT_TAG;

        if (fragemtTag == IntegerConstantResource.LOGIN_FAGMENT_INT_TAG) {
            LoginFragment f = new LoginFragment();
            replaceFragment(f, R.id.home, "LoginFragment");
        } else if (fragemtTag == IntegerConstantResource.WITHOUT_LOGIN_FAGMENT_INT_TAG) {
            FreePasswordFragment f = new FreePasswordFragment();
            replaceFragment(f, R.id.home, "FreePasswordFragment");
        } else {
            // showFragmentFormTAG knows only the home tag. Any other tag that reaches this branch
            // ends on the cached login fragment.
            showFragmentFormTAG(fragemtTag);
        }
        srceenWidth = ScreenUtil.getSrceenWidth(this);
        submitLogcat = findViewById(R.id.submit_logcat);
        // The button is visible only while LogCatCollectUtil says logs are being collected.
        // CallBack clears that flag after a successful upload.
        if (LogCatCollectUtil.getInstance().getLogcatFlag()) {
            submitLogcat.setVisibility(View.VISIBLE);
        } else {
            submitLogcat.setVisibility(View.GONE);
        }
        submitLogcat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemindSubimtLog();
            }
        });
    }

    /**
     * Shared cancel handler for the log confirmation popup. It only closes the popup.
     */
    private View.OnClickListener l = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShowLoadWindowUtil.dismiss();
        }
    };

    /**
     * Confirmation popup for the log upload. On confirm: status NONE starts a fresh upload,
     * RESETSUB retries with the path saved after a failed upload, and any other status, meaning an
     * upload is running, shows an "in progress" toast. uploadLogCat returns 0 when the upload
     * started; any other code is shown after the failure text and the status goes back to NONE.
     */
    private void showRemindSubimtLog() {
        ShowLoadWindowUtil.showMsgCS(this, getResources().getString(R.string.reminder), getResources().getString(R.string.whether_submit_log), false, getResources().getString(R.string.cancle), l, getResources().getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitLogcat.getStatus() == SubStatus.NONE) {

                    int code = LogCatCollectUtil.getInstance().uploadLogCat(MainAcitivty.this);
                    // Example: a return of 3 shows the submit_log_fail text followed by "3".
                    if (code != 0) {

                        ToastUtils.getToastUtils().showToast(MainAcitivty.this, getResources().getString(R.string.submit_log_fail) + code);
                        submitLogcat.setStatus(SubStatus.NONE);
                    } else {
                        // Setting SUBMITING here is what allows CallBack to show percentage
                        // updates on the button.
                        submitLogcat.setStatus(SubStatus.SUBMITING);
                    }

                } else if (submitLogcat.getStatus() == SubStatus.RESETSUB) {
                    String logcatUrl = submitLogcat.getResetSubmitLogUrl();
                    int code = LogCatCollectUtil.getInstance().uploadLogCat(logcatUrl, MainAcitivty.this);
                    if (code != 0) {

                        ToastUtils.getToastUtils().showToast(MainAcitivty.this, getResources().getString(R.string.submit_log_fail) + code);
                        submitLogcat.setStatus(SubStatus.NONE);
                    } else {
                        submitLogcat.setStatus(SubStatus.SUBMITING);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(MainAcitivty.this, getResources().getString(R.string.submit_loging));
                }
                // The popup is closed on every branch, including the "already submitting" case.
                ShowLoadWindowUtil.dismiss();
            }
        });
    }


    /**
     * Only two outcomes: the home tag shows the cached main page, and any other tag shows the
     * cached login page under the default tag string "LoginFragment". replaceFragment runs only
     * when the chosen fragment is not already added, so repeated calls do not swap it again.
     */
    private void showFragmentFormTAG(int tag) {
        BaseFragment f;
        String tagstr = "LoginFragment";
        if (tag == IntegerConstantResource.HOME_PAGE_FAGMENT_INT_TAG) {
            if (mHomePageFragment == null)
                mHomePageFragment = new MainPageFragment();
            f = mHomePageFragment;
            tagstr = "MainPageFragment";
        } else {
            if (mLoginFragment == null)
                mLoginFragment = new LoginFragment();
            f = mLoginFragment;
        }
        if (!FragmentCheckUtil.fragmentIsAdd(f))
            replaceFragment(f, R.id.home, tagstr);
    }

    /**
     * color is a color resource id, resolved through getResources().getColor. The system bar
     * background is drawn with translucency cleared, then light colors (luminance 0.5 or higher)
     * get dark status icons. setSystemUiVisibility replaces the whole flag set, so any other UI
     * visibility flags set earlier are cleared as well.
     */
    public void changeStatusColor(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(color));
        if (isLightColor(getResources().getColor(color)))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    //全屏时隐藏状态栏
    public void changeStatusBar(boolean fullScreen) {
        // Only the FLAG_FULLSCREEN bit is set or cleared, and all other window flags are kept.
        // setAttributes is needed for the change to take effect.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (fullScreen)
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
    }

    private boolean isLightColor(@ColorInt int color) {
        // calculateLuminance returns 0 for black and 1 for white, so 0.5 splits light from dark
        // backgrounds.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public void replaceHomePageFragment() {
        if (mHomePageFragment == null)
            mHomePageFragment = new MainPageFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mHomePageFragment))
            return;
        // The current top fragment is captured before the replace, so FragmentNull can then drop
        // the cached reference of the page that was just replaced.
        Fragment f = getFragment(R.id.home);
        replaceFragment(mHomePageFragment, R.id.home, "MainPageFragment");
        FragmentNull(f);
    }


    /**
     * 日志提交结果与上传进度回调
     */
    @Override
    public void CallBack(Message message) {
        switch (message.what) {
            case EventType.UPLOAD_LOGCAT: {
                String url = ((ParcelablePoolObject) message.obj).getData().getString("logcat_url");

                if (message.arg1 == 0) {
                    // 成功
                    ToastUtils.getToastUtils().showToast(MainAcitivty.this, getResources().getString(R.string.log_submission_successful));
                    submitLogcat.setStatus(SubStatus.NONE);
                    // The visibility change is posted with runOnUiThread, like the text change in
                    // the failure branch.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitLogcat.setVisibility(View.GONE);
                        }
                    });
                    LogCatCollectUtil.getInstance().setLogcatFlag(false);
                    // 日志删除
                    FileUtils.deleteFolderFile(url);
                } else {
                    ToastUtils.getToastUtils().showToast(MainAcitivty.this, getResources().getString(R.string.log_submission_fail));
                    submitLogcat.setStatus(SubStatus.RESETSUB);
                    submitLogcat.setResetSubmitLogUrl(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitLogcat.setText(R.string.submit_log);
                        }
                    });
                }
                break;
            }
            case EventType.UPLOAD_LOGCATINNG:
                // Progress is shown only during an active upload. Example: arg2 = 42 sets the
                // button text to "42%".
                if (submitLogcat.getStatus() == SubStatus.SUBMITING) {
                    submitLogcat.setText(message.arg2 + "%");
                }
                break;
        }
    }


    /**
     * Dispatches events by msg.what and returns false after every case, including unknown ones.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case EventType.CREAT_ADD_DEVICE_CHOOSE_ADD_TYPE_FRAGMENT:
                creatOrRemoveToAddDeviceTypeFragment();
                break;
            case EventType.SHOW_LOADING_VIEW:
                // A positive arg2 selects the four-argument loading dialog, with arg2 and true
                // passed on. Otherwise the three-argument form is used with false. obj becomes the
                // dialog text only when it is a String; otherwise the text is empty.
                if (msg.arg2 > 0) {
                    creatLoadDialog(msg.obj instanceof String ? (String) msg.obj : "", msg.arg1, msg.arg2, true);
                } else {
                    creatLoadDialog(msg.obj instanceof String ? (String) msg.obj : "", msg.arg1, false);
                }
                break;
            case EventType.DISMISS_LOADING_VIEW:
                // arg1 == -1 closes the loading dialog without an id. Otherwise arg1 is the dialog
                // id, and arg2 == -99 selects the variant that closes it without first checking
                // whether it is showing.
                if (msg.arg1 == -1) {
                    cancleLoadDialog();
                } else {
                    if (msg.arg2 == -99) {
                        cancleLoadDialogNoCheckIsShow(msg.arg1);

                    } else {
                        cancleLoadDialog(msg.arg1);
                    }
                }
                break;
            case EventType.SERVER_MAINTENANCE_ERROR:
                // The whole maintenance message, from index 0 to its length, is styled at
                // font_size_18 in red before being shown in a one-button dialog.
                creatDialog(0, SpanUtil.getSpannableStringSizeColor(getResources().getString(R.string.server_maintenance_world), 0, getResources().getString(R.string.server_maintenance_world).length(), R.dimen.font_size_18, R.color.red));
                break;
            case EventType.CREAT_WIFI_INIT_FRAGMENT:
                creatAddDeviceForLANInitFragment(AddDeviceType.QR_ADD);
                break;
            case EventType.REMOVE_DEVICE_RESET_PASSWORD_FRAGMENT:
                removeMvvmFragment("DeviceRetrievePasswordFragment");

                break;
            case EventType.TO_BLUETOOTH_ADD_DEVICE:
                creatBluetoothSearchFragment();
                break;
            case EventType.CREAT_QR_PARSE_DIALOG:
                // Dimensions are read through SeeApplication's resource context. obj must be a
                // SpannableString, or the cast throws.
                creatQRParseDialog(msg.arg1, (SpannableString) msg.obj, new int[]{SeeApplication.getResourcesContext().getResources().getDimensionPixelSize(R.dimen.dp_315), SeeApplication.getResourcesContext().getResources().getDimensionPixelSize(R.dimen.dp_230)});
                break;
            // A token error is ignored while a logout is already running, when no user is stored,
            // or when the login page is already on top. Otherwise the loading dialog is closed, a
            // landscape screen is turned back to portrait, and logout runs with flag false, so no
            // loading dialog is shown. The auto-login keys are kept because num equals
            // TOKEN_ERROR.
            case EventType.TOKEN_ERROR:
                if (exitLogin)
                    break;
                if (UserInfoController.getInstance().getUserInfoBean() == null)
                    break;
                if (getFragment(R.id.home) instanceof LoginFragment)
                    break;
                cancleLoadDialog();

                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    screenCrientation(false);
                }
                exitLogin(EventType.TOKEN_ERROR, false);

                break;
            // Local cleanup only. No SDK logout is called and the stored tid/uid and login keys
            // are left in place; the controllers and stack are cleared and the login page is
            // shown.
            case EventType.TOKEN_ERROR_USERNULL:
                DeviceListController.getInstance().clean();
                UserInfoController.getInstance().clean();
                SystemController.getInstance().clean();
                AlarmController.getInstance().clean();
                removeListFragment(R.id.home);
                allFragmentNull();
                showFragmentFormTAG(IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);
                exitLogin = false;
                break;
            // arg1 == 0 means the check succeeded, which shows the one-time system notice. arg2 ==
            // 1 additionally opens the update page with the VersionBean in obj.
            case EventType.GET_UPDATA_VERSION:
                if (msg.arg1 == 0) {
                    showSysMsg();
                    if (msg.arg2 == 1) {
                        showUpdataVersion((VersionBean) msg.obj);
                    }
                }
                break;
        }

        return false;
    }

    /**
     * true requests landscape, and false requests portrait.
     */
    public void screenCrientation(boolean predict) {
        setRequestedOrientation(predict ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Limits the system notice to one showing per activity instance.
     */
    private boolean isShowSystem = false;

    /**
     * Nothing is shown when the notice was already displayed or SystemController holds no notice.
     * showNow commits the dialog at once and does not queue it.
     */
    private void showSysMsg() {
        ServerNotifyBean serverNotifyBean = SystemController.getInstance().getServerNotifyBean();
        if (isShowSystem || serverNotifyBean == null) return;
        isShowSystem = true;
        SystemMsgFragment msgFragment = new SystemMsgFragment();
        msgFragment.setData(serverNotifyBean);
        msgFragment.setTransparentBg(true);
        msgFragment.showNow(getSupportFragmentManager(), "SystemMsgFragment");
    }

    /**
     * Short form that shows a loading dialog keyed by num while logging out.
     */
    public void exitLogin(int num) {
        exitLogin(num, true);
    }

    /**
     * Clears only the home page and add-failure caches. Every other cached fragment field keeps
     * its instance across logins.
     */
    void allFragmentNull() {
        mHomePageFragment = null;
        mAddDeviceFailResultFragment = null;//失败页面

    }

    /**
     * True from the start of exitLogin until either logout callback runs. handleMessage checks it
     * so that token errors during a logout do not start a second one.
     */
    private boolean exitLogin = false;

    /**
     * Order of steps: set the busy flag, optionally show a loading dialog keyed by num, which the
     * callbacks close by the same key, then call the login SDK's LoginBusiness.logout. Success and
     * failure both clear the controllers, empty the home stack, remove tid/uid, conditionally
     * remove the auto-login keys, null the caches and show login, so the local session ends even
     * if the SDK call fails.
     */
    public void exitLogin(final int num, final boolean flag) {
        exitLogin = true;
        if (flag)
            creatLoadDialog("", num);
        LoginBusiness.logout(new ILogoutCallback() {

            @Override
            public void onLogoutSuccess() {
                exitLogin = false;
                if (flag)
                    cancleLoadDialog(num);
                DeviceListController.getInstance().clean();
                UserInfoController.getInstance().clean();
                SystemController.getInstance().clean();
                AlarmController.getInstance().clean();
                removeListFragment(R.id.home);
                // Removes the stored tid/uid from the user-login preferences on every logout,
                // whatever num is.
                PreferenceController.removeTidUid(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN));


                // The auto-login and saved-password keys are removed only for logouts other than
                // 1009. A forced logout keeps them.
                if (num != EventType.TOKEN_ERROR) {
                    SharedPreferencesUtils.removeSharedPreferencesKey(StringConstantResource.SHAREDPREFERENCES_NAME, "automatic_login");
                    SharedPreferencesUtils.removeSharedPreferencesKey(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD, "password");
                }
                // Nulling the home page here means that the next showFragmentFormTAG for the home
                // tag builds a new MainPageFragment for the new session.
                allFragmentNull();
                showFragmentFormTAG(IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);

            }

            @Override
            public void onLogoutFailed(int i, String s) {
                exitLogin = false;
                if (flag)
                    cancleLoadDialog(num);

                // The failure path also cleans AlarmController, like the success path.
                DeviceListController.getInstance().clean();
                UserInfoController.getInstance().clean();
                SystemController.getInstance().clean();
                AlarmController.getInstance().clean();

                removeListFragment(R.id.home);

                PreferenceController.removeTidUid(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN));
                if (num != EventType.TOKEN_ERROR) {
                    SharedPreferencesUtils.removeSharedPreferencesKey(StringConstantResource.SHAREDPREFERENCES_NAME, "automatic_login");
                    SharedPreferencesUtils.removeSharedPreferencesKey(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD, "password");

                }
                allFragmentNull();


                showFragmentFormTAG(IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntegerConstantResource.REQ_QR_CODE_FORM_ADD || requestCode == IntegerConstantResource.REQ_QR_CODE_FORM_DEV) {
            Log.e("AddDeviceController", "onActivityResult");
            AddDeviceController.getInstance().addDeviceForQr(IntegerConstantResource.REQ_QR_CODE_FORM_ADD, data);
        }
        // A photo result reaches only a UserInfomationFragment on top of R.id.home, and only when
        // the result is RESULT_OK. With any other top page the result is dropped.
        if (requestCode == IntegerConstantResource.TAKE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {
                Fragment f = getFragment(R.id.home);
                if (f instanceof UserInfomationFragment) {
                    UserInfomationFragment info = (UserInfomationFragment) f;
                    info.handleMessage(Message.obtain(null, IntegerConstantResource.TAKE_PICTURE, data));
                }
            }

        } else if (requestCode == IntegerConstantResource.REQ_QR_CODE_FORM_TOOL) {
            if (resultCode != Activity.RESULT_OK) return;
            Fragment f = getFragment(R.id.home);
            if (f instanceof DetectionToolFragment) {
                DetectionToolFragment info = (DetectionToolFragment) f;
                info.handleMessage(Message.obtain(null, IntegerConstantResource.REQ_QR_CODE_FORM_TOOL, data));
            } else if (f instanceof DeviceSettingFragment) {
                DeviceSettingFragment d = (DeviceSettingFragment) f;
                d.handleMessage(Message.obtain(null, IntegerConstantResource.REQ_QR_CODE_FORM_TOOL, data));
            } else if (f instanceof DeviceRetrievePasswordFragment) {
                // The reset-password page does not receive the result itself. It is sent over the
                // bus to the key "DeviceSettingFragment", so the settings page below gets the
                // scanned data.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, IntegerConstantResource.REQ_QR_CODE_FORM_TOOL, data));
            }
        } else if (requestCode == IntegerConstantResource.REQ_QR_CODE_FORM_SHARE) {
            if (resultCode != Activity.RESULT_OK) return;
            // A share QR result is posted as EventType.SHARER_QR to the bus key
            // "ShareDeviceWithInitiativeFragment".
            LiveDataBusController.getInstance().sendBusMessage("ShareDeviceWithInitiativeFragment", Message.obtain(null, EventType.SHARER_QR, data));
        }
    }


    /**
     * Set on the first back press on a root page and cleared 2000 ms later by handler. A second
     * press while it is true exits the app.
     */
    boolean isExitFlag = false;

    /**
     * Bound to the main looper. Any message it receives clears isExitFlag, and onBackPressed sends
     * message 0 with a 2000 ms delay.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            isExitFlag = false;
        }
    };

    /**
     * Makes checkVersionForChangeState run its version check only once per activity instance.
     */
    private boolean isCheckVersion = false;


    /**
     * Back handling in order: the permission overlay closes first; an empty container falls back
     * to default handling; the update page may refuse; the root pages (login, without-password,
     * main) may consume the press and otherwise need a second press; every other page is removed,
     * with dialogs and tagged pages using their matching removal.
     */
    @Override
    public void onBackPressed() {
        // The permission overlay sits in its own container, so it is closed before R.id.home is
        // examined.
        if (getFragment(R.id.permission_ly) != null) {
            removePermissionApplicationFragment();
            return;
        }
        Fragment f = getFragment(R.id.home);
        if (f == null) {
            super.onBackPressed();
            return;
        }

        if (f instanceof UpdateVersionFragment) {
            if (!((UpdateVersionFragment) f).onBackPressed()) {
                removeNoAnimFragment(R.id.home);
            }
            return;
        }

        if (f instanceof LoginFragment) {
            if (((LoginFragment) f).onBackPressed())
                return;
            if (isExitFlag) {
                // Shows a loading dialog keyed EXIT_APP while the SDK logs out. Both callbacks
                // close it and end the app, so exit happens even when the logout fails.
                creatLoadDialog("", IntegerConstantResource.EXIT_APP);
                LoginBusiness.logout(new ILogoutCallback() {

                    @Override
                    public void onLogoutSuccess() {
                        cancleLoadDialog(IntegerConstantResource.EXIT_APP);
                        SeeApplication.over();
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        cancleLoadDialog(IntegerConstantResource.EXIT_APP);
                        SeeApplication.over();
                    }
                });
                return;
            }
        } else if (f instanceof FreePasswordFragment) {
            // No SDK logout runs on the without-password page. The second press ends the app
            // directly.
            if (isExitFlag) {
                cancleLoadDialog(IntegerConstantResource.EXIT_APP);
                SeeApplication.over();
                return;
            }
        } else if (f instanceof MainPageFragment) {
            // The main page gets the first chance to consume the press, for example to close its
            // own inner views, before the exit logic runs.
            if (((BaseFragment) f).onBackPressed())
                return;
            if (isExitFlag) {
                LoginBusiness.logout(new ILogoutCallback() {

                    @Override
                    public void onLogoutSuccess() {
                        cancleLoadDialog(IntegerConstantResource.EXIT_APP);
                        SeeApplication.over();
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        cancleLoadDialog(IntegerConstantResource.EXIT_APP);
                        SeeApplication.over();
                    }
                });
                return;
            }
        } else {
            // BaseFragment here is the ui.fragment2 class. The two dialog types are removed
            // without animation by their TAG before the page itself is asked.
            if (f instanceof BaseFragment) {
                if (f instanceof EditDeviceNameDialogFragment) {
                    removeNoAnimFragment(EditDeviceNameDialogFragment.TAG);
                    return;
                }
                if (f instanceof HasTitleBlueWhiteDialogFragment) {
                    removeNoAnimFragment(HasTitleBlueWhiteDialogFragment.TAG);
                    return;
                }
                if (((BaseFragment) f).onBackPressed())
                    return;
                // Pages opened with special animations are removed by the same tag and animation
                // pair used when they were added. All others use the default removal.
                if (f instanceof DeviceHelpForOfflineFragment) {
                    removeFragment("DeviceOfflineHelpFragment", R.anim.slide_down_in, R.anim.slide_down_out);
                } else if (f instanceof DeviceCardDetailedFragment) {
                    removeFragment("DeviceCardDetailedFragment", R.anim.pop_in, R.anim.pop_gone);
                } else if (f instanceof MultimediaFileFilteringFragment) {
                    removeFragment("MultimediaFileFilteringFragment", R.anim.slide_down_in, R.anim.slide_down_out);
                } else if (f instanceof ISeeFragment) {
                    removeFragment("ISeeFragment", R.anim.slide_down_in, R.anim.slide_down_out);
                } else {
                    removeFragment(R.id.home);
                }
                return;
            }
            // Other fragments are checked against the ui.base BaseFragment class, which may
            // consume the press. Otherwise the top page is removed and FragmentNull drops its
            // cached reference, so pages like About or Cache are rebuilt next time.
            if (f instanceof com.galrafen.yun.ui.base.BaseFragment
                    && ((com.galrafen.yun.ui.base.BaseFragment) f).onBackPressed())
                return;
            removeFragment(R.id.home);
            FragmentNull(f);
            return;
        }

        // Reached only from a root page on the first press. Example: first press sets the flag and
        // shows the toast; a second press within 2000 ms finds the flag true and exits; after 2000
        // ms the handler clears the flag and the next press starts over.
        isExitFlag = true;
        handler.sendEmptyMessageDelayed(0, 2000);
        ToastUtils.getToastUtils().showToast(SeeApplication.getMyApplication(), getResources().getString(R.string.press_again_exit));
    }

    /**
     * Set by onPause and read by onResume, so the clipboard is checked only when the activity
     * comes back after being paused, not on its first resume.
     */
    private boolean isCheckClipboard = false;

    @Override
    public void onPause() {
        super.onPause();
        isCheckClipboard = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only clears the flag; nothing else reads mDelayCloseVideo in this class.
        if (mDelayCloseVideo) {
            mDelayCloseVideo = false;
        }

        // The clipboard check runs only when the main page is on top of R.id.home, and after a 500
        // ms delay. The flag is cleared in both cases, so each pause allows at most one check.
        if (isCheckClipboard) {
            if (getCurFragmentById() instanceof MainPageFragment) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CheckIsCreatAddDeviceShareFragment();
                    }
                }, 500);

            }
            isCheckClipboard = false;
        }
    }

    private boolean mDelayCloseVideo = false;

    /**
     * Reads the clipboard text and opens the share-add page when DeviceQrUtil2 accepts it as a
     * share URL. The same clipboard content can open the page again after a later pause and
     * resume, unless it is still added.
     */
    public void CheckIsCreatAddDeviceShareFragment() {
        String data = ClipboardManagerUtil.getClipContent();
        if (DeviceQrUtil2.checkIsShareUrl(data)) {
            creatAddDeviceShareFragment(data);
        }

    }

    /**
     * Looks up the fragment currently in R.id.home directly through the support FragmentManager.
     */
    public Fragment getCurFragmentById() {
        return getSupportFragmentManager().findFragmentById(R.id.home);
    }

    /**
     * Closes this activity.
     */
    public void select() {
        finish();
    }

    /**
     * Makes two passes, each handing the current top of R.id.home to removeNoBaseFragment.
     */
    public void removeListNoBaseFragment() {
        for (int i = 0; i < 2; i++)
            removeNoBaseFragment(getFragment(R.id.home));
    }

    /**
     * Keeps the display on while this window is visible. stopScreenLight clears the same flag.
     */
    public void keepScreenLight() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void creatMediaPlayVideoNewFragment(@NonNull DeviceInfoBean deviceInfoBean) {
        // Passes type -1, which is treated as a real device because only type 1 marks a virtual
        // device.
        creatMediaPlayVideoNewFragment(deviceInfoBean, -1);
    }

    /**
     * Uses the remote playback fragment cached with the alarm entry, so playback from any entry
     * point reuses one instance. FORM_TYPE_OTHER with -1 is passed instead of an alarm time.
     */
    private void creatMediaPlayVideoNewFragment(@NonNull DeviceInfoBean deviceInfoBean, int type) {
        if (remoteRecordBaseFragment == null)
            remoteRecordBaseFragment = new RemoteRecordBaseFragment();
        if (FragmentCheckUtil.fragmentIsAdd(remoteRecordBaseFragment))
            return;
        remoteRecordBaseFragment.setDeviceInfoBean(deviceInfoBean);
        remoteRecordBaseFragment.setIsVirtualDevice(type == 1);
        remoteRecordBaseFragment.setFormType(RemoteRecordBaseFragment.FORM_TYPE_OTHER, -1);
        addFragment(remoteRecordBaseFragment, R.id.home, "RemoteRecordBaseFragment");
    }

    /**
     * 进入回放页面，分享来的设备需先校验回放权限
     */
    public boolean enterMediaPlayVideoNewFragment(DeviceInfoBean deviceInfoBean, int type) {
        if (deviceInfoBean == null) {
            return false;
        }
        DeviceType deviceType = DevicePkTypeUtil.getDeviceType(deviceInfoBean);
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            //不是通道
            if (deviceInfoBean.getOwned() == 1) {
                creatMediaPlayVideoNewFragment(deviceInfoBean, type);
                return true;
            } else {
                ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                // Example: a shared device with a valid time window, hasRecord -1 and
                // hasCloudReplay 1 passes, and the inner check (hasRecord > 0) fails, so playback
                // opens.
                if (shareRuleHasPowerBean != null && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)
                        && (ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) < 0
                        || ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0)) {//有权限且时间在范围内
                    // A card-type device whose record power is missing but cloud replay is granted
                    // gets the card playback toast and no playback.
                    if (DevicePkTypeUtil.isNotNoCard(deviceType) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                            && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                        return false;
                    } else {
                        creatMediaPlayVideoNewFragment(deviceInfoBean, type);
                        return true;
                    }
                } else {
                    // Denied paths pick a toast: both powers missing gives the card or general "no
                    // playback" text depending on device type, and an expired time window gives
                    // not_have_permission_view. Anything else, including a missing rule, gets the
                    // cloud text joined by "、" to item 6 of share_device_context_type.
                    if (shareRuleHasPowerBean != null && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                            && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) > 0) {
                        if (DevicePkTypeUtil.isNotNoCard(deviceType) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                        } else {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_playback_permission));
                        }
                    } else if (shareRuleHasPowerBean != null && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.not_have_permission_view));
                    } else {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission) + "、" + getResources().getStringArray(R.array.share_device_context_type)[6]);
                    }
                    return false;
                }
            }
        } else {
            //是通道，有父设备id,通过父设备id查找父设备信息
            DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            // The parent id points at a device missing from the list controller, so a data error
            // is shown instead of guessing permissions.
            if (fatherDeviceInfoBean == null) {
                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.data_error));
                return false;
            } else {
                //判断分享的父设备是否是自己的
                if (fatherDeviceInfoBean.getOwned() == 1) {
                    creatMediaPlayVideoNewFragment(deviceInfoBean, type);
                    return true;
                } else {
                    //判断是否有分享的权限
                    ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(fatherDeviceInfoBean);

                    // Shared channels also need hasChannel(channel id, parent) to be negative, on
                    // top of the device rule checks, and the rule is taken from the parent device,
                    // not the channel.
                    if (shareRuleHasPowerBean != null && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) &&
                            (ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) < 0
                                    || ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0)
                            && ShareWeekAndContentUtils.hasChannel(deviceInfoBean.getDeviceId(), fatherDeviceInfoBean) < 0
                    ) {//有权限且时间在范围内
                        if (DevicePkTypeUtil.isNotNoCard(deviceType) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                                && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                            return false;
                        } else {
                            creatMediaPlayVideoNewFragment(deviceInfoBean, type);
                            return true;
                        }
                    } else {
                        if (shareRuleHasPowerBean != null && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                                && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) > 0) {
                            if (DevicePkTypeUtil.isNotNoCard(deviceType) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                                    && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0) {
                                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                            } else {
                                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission));
                            }
                            return false;
                        } else if
                        (shareRuleHasPowerBean != null && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.not_have_permission_view));
                            return false;
                        }
                        // A channel outside the parent's share list, with a valid time window and
                        // the powers granted, falls through both checks above and ends here with
                        // the combined cloud and item-6 toast.
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission) + "、" + getResources().getStringArray(R.array.share_device_context_type)[6]);
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Entry from the device list. NVR and binocular devices do not play the parent itself but one
     * of its child channels; other types follow the same ownership and rule checks as
     * enterMediaPlayVideoNewFragment, but pass no type.
     */
    public boolean enterMediaPlayVideoNewFragmentFromDeviceList(DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean == null) {
            return false;
        }
        DeviceType type = DevicePkTypeUtil.getDeviceType(deviceInfoBean);
        // nvr或双目，先判断是否是自己的设备，不是再判断是否有分享权限
        if (type == DeviceType.DEVICE_TYPE_BINOCULAR || type == DeviceType.DEVICE_TYPE_NVR) {
            if (deviceInfoBean != null) {
                if (deviceInfoBean.getOwned() == 1) {//自己的设备
                    // An owned NVR or binocular opens its first child. Any exception, such as an
                    // empty or missing child list, shows device_nvr_child_error instead.
                    try {
                        List<DeviceInfoBean> deviceList = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                        creatMediaPlayVideoNewFragment(deviceList.get(0));
                        return true;
                    } catch (Exception e) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.device_nvr_child_error));
                        return false;
                    }
                } else {
                    //判断是否有分享的权限
                    ShareRuleHasPowerBean shareRuleHasPowerChooseBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                    List<ShareChBean> shareChBeans;
                    // A shared NVR also needs a non-empty sharelist in its rule. shareChBeans is
                    // assigned inside the condition so the first shared channel can be read below.
                    if (shareRuleHasPowerChooseBean != null
                            && TimeZoneUtil.checkRuleTime(shareRuleHasPowerChooseBean.rule)
                            && (ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerChooseBean.power) < 0
                            || ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerChooseBean.power) < 0)
                            && (shareChBeans = shareRuleHasPowerChooseBean.sharelist) != null && shareChBeans.size() > 0
                    ) {//有权限且时间在范围内
                        if (DevicePkTypeUtil.isNotNoCard(type) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerChooseBean.power) > 0
                                && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerChooseBean.power) < 0) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                            return false;
                        } else {
                            ShareChBean bean = shareChBeans.get(0);
                            List<DeviceInfoBean> deviceList = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                            try {
                                // getCh() is 1-based: channel 3 opens the child at index 2. An
                                // index outside the child list is caught and shown as the child
                                // error toast.
                                creatMediaPlayVideoNewFragment(deviceList.get(bean.getCh() - 1));
                                return true;
                            } catch (Exception e) {
                                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.device_nvr_child_error));
                                return false;
                            }
                        }
                    } else {
                        if (shareRuleHasPowerChooseBean != null && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerChooseBean.rule)) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.not_have_permission_view));
                        } else {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission) + "、" + getResources().getStringArray(R.array.share_device_context_type)[6]);
                        }
                        return false;
                    }
                }
            } else {
                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.data_error));
                return false;
            }
        } else {
            if (deviceInfoBean.getOwned() == 1) {
                creatMediaPlayVideoNewFragment(deviceInfoBean);
                return true;
            } else {
                ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                if (shareRuleHasPowerBean != null && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)
                        && (ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) < 0
                        || ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0)
                ) {

                    // Here the card-type case shows no_playback_permission and does not return, so
                    // control reaches the final return false.
                    if (DevicePkTypeUtil.isNotNoCard(type) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                            && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) < 0) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_playback_permission));
                    } else {
                        creatMediaPlayVideoNewFragment(deviceInfoBean);
                        return true;
                    }

                } else {
                    if (shareRuleHasPowerBean != null && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0
                            && ShareWeekAndContentUtils.hasCloudReplay(shareRuleHasPowerBean.power) > 0) {
                        if (DevicePkTypeUtil.isNotNoCard(type) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) > 0) {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_card_playback_permission));
                        } else {
                            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission));
                        }
                    } else if (shareRuleHasPowerBean != null && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.not_have_permission_view));
                    } else {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.no_cloud_playback_permission) + "、" + getResources().getStringArray(R.array.share_device_context_type)[6]);
                    }
                }
            }
        }
        // Reached after any denial toast on the non-NVR shared path.
        return false;

    }

    /**
     * The permission overlay replaces whatever is in R.id.permission_ly, without animation.
     * onBackPressed closes it before any page.
     */
    public void addPermissionApplicationFragment(PermissionRequestFragment fragment) {
        replaceNoAnimFragment(fragment, R.id.permission_ly, "PermissionRequestFragment");
    }

    public void removePermissionApplicationFragment() {
        removeNoAnimFragment("PermissionRequestFragment");
    }

    public void removePermissionInstructionsFragment() {
        removeNoAnimFragment("PermissionInstructionsFragment");
    }

    public boolean checkAppPermission(boolean isCustom, String... permissions) {
        // Short form with no callback and the REQUEST_ALL_PERMISSION request code.
        return checkAppPermission(isCustom, null, PermissionsNewUtils.REQUEST_ALL_PERMISSION, permissions);
    }

    /**
     * Returns true only when every permission is already granted; otherwise it shows an overlay
     * and returns false, and the caller must wait for its callback or onRequestPermissionsResult.
     * Permissions refused before, or covered by permissionsNoRefuse, lead to the app settings, or
     * only to a 5-second toast when isCustom is false. A first request shows an explanation whose
     * confirm asks the system.
     */
    public boolean checkAppPermission(boolean isCustom, LiveDataBusController.LiveDataBusCallBack liveDataBusCallBack, int requestCode, String... permissions) {
        if (!PermissionsNewUtils.hasPermissions(MainAcitivty.this, permissions)) {
            PermissionRequestFragment fragment;
            if (PermissionsNewUtils.permissionsNoRefuse(permissions) || PermissionsNewUtils.checkRequestRefusePermission(MainAcitivty.this, permissions)) {//之前拒绝过权限，提示去权限设置
                if (!isCustom) {
                    ToastUtils.getToastUtils().showToast(MainAcitivty.this, PermissionsNewUtils.lackPermissions(permissions), 5000);
                    return false;
                }
                fragment = PermissionRequestFragment.newInstancePermissionApplicationFragment(new PermissionRequestFragment.PermissionApplication() {
                    @Override
                    public void cancle() {//取消用户拒绝权限通知相应页面
                        if (liveDataBusCallBack != null)
                            liveDataBusCallBack.handleMessage(Message.obtain(null, PermissionsNewUtils.denyPermissionType(permissions)));
                        removePermissionApplicationFragment();

                    }

                    @Override
                    public void sure() {//去权限设置页面
                        // Opens this app's details page in system settings. The callback then gets
                        // the deny type as what, with arg1 = 1 to tell this path apart from a
                        // cancel.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 7534);
                        removePermissionApplicationFragment();
                        if (liveDataBusCallBack != null)
                            liveDataBusCallBack.handleMessage(Message.obtain(null, PermissionsNewUtils.denyPermissionType(permissions), 1, 0));
                    }
                }, PermissionsNewUtils.lackPermissions(permissions));
                // Records the request time for these permissions on both the settings path and the
                // first-request path.
                PermissionsNewUtils.setRequestTime(permissions);
            } else {
                //第一次申请权限，申请说明页面
                fragment = PermissionRequestFragment.newInstancePermissionApplicationFragment(new PermissionRequestFragment.PermissionApplication() {
                    @Override
                    public void cancle() {
                        if (liveDataBusCallBack != null)
                            liveDataBusCallBack.handleMessage(Message.obtain(null, PermissionsNewUtils.denyPermissionType(permissions)));
                        // Cancelling the first-time explanation counts as a refusal, so the next
                        // check for these permissions goes through the settings path.
                        PermissionsNewUtils.setRefusePermission(permissions);
                        removePermissionApplicationFragment();

                    }

                    @Override
                    public void sure() {//第一次申请 说明页面
                        removePermissionApplicationFragment();
                        // The explanation is swapped for an instructions panel that stays in
                        // R.id.permission_ly while the system dialog is up.
                        // onRequestPermissionsResult removes it.
                        PermissionInstructionsFragment instructionsFragment = PermissionInstructionsFragment.getInstance(PermissionsNewUtils.permissionInstructions(permissions), PermissionsNewUtils.permissionDescription(permissions));
                        replaceNoAnimFragment(instructionsFragment, R.id.permission_ly, "PermissionInstructionsFragment");
                        PermissionsNewUtils.requestPermissions(MainAcitivty.this, "", requestCode, permissions);
                        PermissionsNewUtils.setRequestTime(permissions);
                    }
                }, PermissionsNewUtils.permissionDescription(permissions));
            }
            addPermissionApplicationFragment(fragment);
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array is ignored entirely. Otherwise the instructions panel is removed,
        // and only grantResults[0] decides between granted and denied.
        if (grantResults != null && grantResults.length != 0) {

            removePermissionInstructionsFragment();
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //权限允许
                // The cases have no break until the last, so control falls through. A
                // country-selection grant also notifies the Wi-Fi info and Bluetooth search pages,
                // and a Wi-Fi info grant also notifies Bluetooth search.
                switch (requestCode) {
                    case IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG:
                        LiveDataBusController.getInstance().sendBusMessage("SelectCountryFragment", Message.obtain(null, IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                        LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                    case IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG:
                        LiveDataBusController.getInstance().sendBusMessage("AddDeviceForSetWifiInfoFragment", Message.obtain(null, IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                    case IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG:
                        LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                        break;

                }
            } else {
                // A denial is recorded for the next checkAppPermission call, and the page on top
                // of R.id.home is told directly when it implements LiveDataBusCallBack.
                PermissionsNewUtils.setRefusePermission(permissions);
                Fragment f = getFragment(R.id.home);
                if (f instanceof LiveDataBusController.LiveDataBusCallBack) {
                    ((LiveDataBusController.LiveDataBusCallBack) f).handleMessage(Message.obtain(null, PermissionsNewUtils.denyPermissionType(permissions)));
                }

            }

        }
    }


    /**
     * Stores the boolean "toI8h" preference before starting IpConnectionActivity with
     * FROM_ACTIVITY = 1.
     */
    public void toI8hActivity() {
        Intent intent = new Intent();
        intent.setClass(this, IpConnectionActivity.class);
        intent.putExtra("FROM_ACTIVITY", 1);
        setToI8hActivity();
        startActivity(intent);
    }

    /**
     * 记录已跳转到IP直连页面的标记
     */
    private void setToI8hActivity() {
        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "toI8h", true);
    }


    /**
     * Same target activity with IS_WIFI_CONNECTION set. It does not write the "toI8h" preference.
     */
    public void toI8hWifActivity() {
        Intent intent = new Intent(this, IpConnectionActivity.class);
        intent.putExtra("FROM_ACTIVITY", 1);
        intent.putExtra("IS_WIFI_CONNECTION", true);
        startActivity(intent);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        // Removes this activity from SeeApplication's registry before the base teardown, matching
        // setActivity in onCreate.
        SeeApplication.removeActivity(this);

        super.onDestroy();
    }

    @Override
    public MainAcitivtyPersenter creatPersenter() {
        return new MainAcitivtyPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with SeeApplication right after the base onCreate, then colors
        // the status bar with base_blue.
        SeeApplication.setActivity(this);
        changeStatusColor(R.color.base_blue);

    }

    @Override
    public void registerLiveData() {
        // The bus key "MainAcitivty" must match the one removed in unregisterLiveData.
        LiveDataBusController.getInstance().addRegister("MainAcitivty", this, null);
    }

    @Override
    public void unregisterLiveData() {
        LiveDataBusController.getInstance().removeRegister("MainAcitivty", this, null);
    }

    /**
     * 创建通道编码属性设置页面
     */
    public void creatChannelEncodeSetNewFragment(DeviceInfoBean deviceInfoBean, int fromTag) {
        // Gun-ball devices get a cached page fed with the child device list from
        // DeviceListController. Other devices get the single-device page. Both push under the tag
        // "ChannelEncodeConfigFragment".
        if(DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            if (mChannelEncodeConfigByGunBallFragment == null) {
                mChannelEncodeConfigByGunBallFragment = new ChannelEncodeConfigByGunBallFragment();
            }
            if (FragmentCheckUtil.fragmentIsAdd(mChannelEncodeConfigByGunBallFragment))//判断fragment是否已经添加
                return;
            List<DeviceInfoBean> childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
            mChannelEncodeConfigByGunBallFragment.setDeviceInfoBean(childDeviceInfoBean);
            mChannelEncodeConfigByGunBallFragment.setType(fromTag);
            addFragment(mChannelEncodeConfigByGunBallFragment, R.id.home, "ChannelEncodeConfigFragment");
        }else {
            if (mChannelEncodeConfigFragment == null) {
                mChannelEncodeConfigFragment = new ChannelEncodeConfigFragment();
            }

            if (FragmentCheckUtil.fragmentIsAdd(mChannelEncodeConfigFragment))//判断fragment是否已经添加
                return;

            mChannelEncodeConfigFragment.setDeviceInfoBean(deviceInfoBean);
            mChannelEncodeConfigFragment.setType(fromTag);
            addFragment(mChannelEncodeConfigFragment, R.id.home, "ChannelEncodeConfigFragment");
        }


    }

    /**
     * 创建设置设备时间
     */
    public void creatDeviceTimeAndDstSetNewFragment(DeviceInfoBean deviceInfoBean) {
        // Cached device time page. The device bean is refreshed on each call.
        if (mDeviceTimeSetFragment == null)
            mDeviceTimeSetFragment = new DeviceTimeSetFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mDeviceTimeSetFragment))//判断fragment是否已经添加
            return;
        mDeviceTimeSetFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(mDeviceTimeSetFragment, R.id.home, "DeviceTimeSetFragment");
    }

    /**
     * The tag "DeviceRetrievePasswordFragment" is the one handleMessage removes on
     * REMOVE_DEVICE_RESET_PASSWORD_FRAGMENT.
     */
    public void creatDeviceResetPasswordFragment() {
        if (mDeviceRetrievePasswordFragment == null)
            mDeviceRetrievePasswordFragment = new DeviceRetrievePasswordFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mDeviceRetrievePasswordFragment))//判断fragment是否已经添加
            return;
        addFragment(mDeviceRetrievePasswordFragment, R.id.home, "DeviceRetrievePasswordFragment");
    }

    /**
     * Cached format page. initData receives the device and diskNum on each call.
     */
    public void creatDiskInfoFormatFragment(DeviceInfoBean deviceInfoBean, int diskNum) {
        if (mDiskFormatFragment == null)
            mDiskFormatFragment = new DiskFormatFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mDiskFormatFragment))//判断fragment是否已经添加
            return;
        mDiskFormatFragment.initData(deviceInfoBean, diskNum);
        addFragment(mDiskFormatFragment, R.id.home, "DiskInfoFormatFragment");
    }

    /**
     * Builds a new disk information page on each call with the device and its disk list.
     */
    public void creatManageDisinfo(DeviceInfoBean deviceInfoBean, List<DiskParam.DataBean.HDInfoListBean> hdInfoList) {
        DiskInfomationFragment diskInfomationFragment = new DiskInfomationFragment();
        if (FragmentCheckUtil.fragmentIsAdd(diskInfomationFragment))//判断fragment是否已经添加
            return;
        diskInfomationFragment.setDeviceInfoBean(deviceInfoBean);
        diskInfomationFragment.setDiskInfo(hdInfoList);
        addFragment(diskInfomationFragment, R.id.home, "DiskInfomationFragment");
    }

    /**
     * Pops the stack back to the page where the add flow started, at most 10 pops per branch. In
     * the Vaa9 mode it does nothing unless the Vaa9 page exists, then pops until it is on top.
     * Otherwise it targets the type-selection page when that exists without the options page, and
     * the options page in all other cases.
     */
    public void addDeviceForWifiExit() {
        if (CustomVersionFeaturesController.getInstance().getFeatures().isVaa9AddDeviceType()) {
            if (getFragment("AddDeviceForVaa9Fragment") == null) {
                return;
            }
            for (int i = 0; i < 10; i++) {
                Fragment fragment = getFragment(R.id.home);
                if (fragment == null) {
                    break;
                }
                if (fragment instanceof AddDeviceForVaa9Fragment) {
                    break;
                }
                // Each pop casts the top fragment to the ui.fragment2 BaseFragment type before
                // removing it.
                removeFragment((BaseFragment) fragment);
            }


        } else {
            Fragment AddDeviceForSelectDeviceTypeFragment = getFragment("AddDeviceForSelectDeviceTypeFragment");
            Fragment AddDeviceForOptionsFragment = getFragment("AddDeviceForOptionsFragment");
            if (AddDeviceForSelectDeviceTypeFragment != null && AddDeviceForOptionsFragment == null) {
                for (int i = 0; i < 10; i++) {
                    Fragment fragment = getFragment(R.id.home);
                    if (fragment == null) {
                        break;
                    }
                    if (fragment instanceof AddDeviceForSelectDeviceTypeFragment) {
                        break;
                    }
                    // Reaching the main page or an empty container stops the loop even if the
                    // target page was never found.
                    if (fragment instanceof MainPageFragment) {
                        break;
                    }
                    removeFragment((BaseFragment) fragment);
                }
            } else {
                for (int i = 0; i < 10; i++) {
                    Fragment fragment = getFragment(R.id.home);
                    if (fragment == null) {
                        break;
                    }
                    if (fragment instanceof AddDeviceForOptionsFragment) {
                        break;
                    }
                    if (fragment instanceof MainPageFragment) {
                        break;
                    }
                    removeFragment((BaseFragment) fragment);
                }
            }
        }
    }

    /**
     * Acts as a toggle for the add-method page. When it is absent it is added; when present, up to
     * four pops (i = 0 to 3) remove whatever lies above it.
     */
    private void creatOrRemoveToAddDeviceTypeFragment() {
        Fragment AddDeviceForOptionsFragment = getFragment("AddDeviceForOptionsFragment");
        if (AddDeviceForOptionsFragment == null) {
            addAddDeviceTypeFragment();
        } else {
            for (int i = 0; i <= 3; i++) {
                Fragment fragment = getFragment(R.id.home);
                if (fragment instanceof AddDeviceForOptionsFragment) {
                    break;
                }
                removeFragment(R.id.home);
            }
        }
    }

    /**
     * Pops up to size fragments from the given container. homeID 0 does nothing, and the loop
     * stops early at the main page or an empty container. Example: size 3 with two pages above the
     * main page removes those two.
     */
    public void removeListFragment2Mvvm(int homeID, int size) {
        if (homeID == 0)
            return;
        for (int i = 0; i < size; i++) {
            Fragment f = getFragment(homeID);
            if (f == null)
                break;
            if (f instanceof MainPageFragment)
                break;
            removeFragment((BaseFragment) f);

        }

    }

    //检查一次版本更新
    public void checkVersionForChangeState() {
        // Runs once per activity instance, with flag false, and then sets isCheckVersion so later
        // calls do nothing.
        if (!isCheckVersion) {
            checkUpdataVersion(StringConstantResource.PACKAGE_NAME, StringConstantResource.AILYUN_CN, false);
            isCheckVersion = true;
        }
    }

    /**
     * Pops with removeNoBaseFragment until the main page is on top, at most 10 times.
     */
    public void removeListNoBaseAllFragment() {
        for (int i = 0; i < 10; i++) {
            Fragment fragment = getFragment(R.id.home);
            if (fragment instanceof MainPageFragment) {
                break;
            }
            removeNoBaseFragment(fragment);
        }
    }
}
