/*
 * Shows the detail card for one device. setInit supplies the DeviceInfoBean and an optional click
 * listener. init then fills the bound layout from that bean (arm icon, unread-alarm dot, device
 * type icon, offline time row, playback versus cloud-service buttons, cover image) and registers
 * with LiveDataBusController under TAG. handleMessage updates the dot and arm icon as events
 * arrive, and onDestroyView removes the registration. Clicks go through onSingleClick, which
 * closes the card with the activity's back press for most targets, blocks some with a toast, and
 * then passes the view and bean to the listener.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceListAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.DeviceCasdDetailedLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 * 设备卡片 详细界面
 */
public class DeviceCardDetailedFragment extends BaseFragment<DeviceCasdDetailedLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "DeviceCardDetailedFragment";
    /**
     * Device shown by this card, set only through setInit. init, the UPDATE_MESSAGES_NUMBER branch
     * and the play branch read it without a null check, so setInit must run before the view is
     * created.
     */
    DeviceInfoBean info;

    /**
     * Returns the cover screenshot file name that FileNameUtils builds from the device id. init
     * treats an empty result as no cover and falls back to the default image.
     */
    public String getFileImage(String deviceId) {
        return FileNameUtils.containScreenShotCoverFileName(deviceId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.device_casd_detailed_layout;
    }

    /**
     * Reacts to bus events by their what code and always returns false. PLAY_BACK_RESULT closes
     * the card through the activity's back press.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {

            case EventType.PLAY_BACK_RESULT:
                mActivity.onBackPressed();

                break;


            case EventType.UPDATE_MESSAGES_NUMBER://如果有未读的报警，显示点点

                // Only events whose obj equals this card's device id turn the dot on. This handler
                // only ever shows the dot; hiding it is done by init's stored-flag check.
                if (info.getDeviceId().equals(message.obj)) {
                    if (getViewDataBinding().alarmread.getVisibility() == View.GONE) {
                        getViewDataBinding().alarmread.setVisibility(View.VISIBLE);

                    }
                }
                break;

            case EventType.SET_ALARM_ARMSTATE://改变了布撤防状态
                if (getViewDataBinding() != null && info != null && info.getDevicePropertyBean() != null) {//fragment已被销毁

                    // Arm state 0 gives the disarm icon and any other value the arm icon, both
                    // from the disarm/arm pair.
                    getViewDataBinding().deviceArm.setBackgroundResource((info.getDevicePropertyBean().getArmState() == 0) ?
                            R.mipmap.disarm : R.mipmap.arm);
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        // Paired with removeRegister under the same TAG in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().setInfo(info);
        // The property bean can be null, so the arm icon and offline-time code below check it
        // before use.
        getViewDataBinding().setInfoProperty(info.getDevicePropertyBean());

        if (info.getDevicePropertyBean() != null) {//不知道为什么会空
            // Online devices get the disarm/arm icons and any other status gets the disarm2/arm2
            // pair. Arm state 0 always picks the disarm variant.
            if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                getViewDataBinding().deviceArm.setBackgroundResource((info.getDevicePropertyBean().getArmState() == 0) ?
                        R.mipmap.disarm : R.mipmap.arm);
            } else {
                getViewDataBinding().deviceArm.setBackgroundResource((info.getDevicePropertyBean().getArmState() == 0) ?
                        R.mipmap.disarm2 : R.mipmap.arm2);
            }
        }


        getViewDataBinding().playbackTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.playback));
        getViewDataBinding().alarmTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm));
        getViewDataBinding().shareTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share));
        getViewDataBinding().yunTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.service));
        getViewDataBinding().setTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.settings));
        getViewDataBinding().viewHelp.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.view_help));

        getViewDataBinding().setTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.settings));
        getViewDataBinding().offlineTimeTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.offline_time) + ":");//离线时间


        // The unread-alarm flag is a boolean in the app's shared preferences under the key
        // userId*deviceId*notice_num. For example, user 42 and device D1 read 42*D1*notice_num,
        // and true shows the dot. This also needs a non-null user info bean.
        if (SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                UserInfoController.getInstance().getUserInfoBean().getUserId() + "*" + info.getDeviceId() + "*notice_num")) {
            getViewDataBinding().alarmread.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().alarmread.setVisibility(View.GONE);
        }

        getViewDataBinding().set.setOnClickListener(this);
        getViewDataBinding().rootView.setOnClickListener(this);
        getViewDataBinding().rootView2.setOnClickListener(this);
        getViewDataBinding().yun.setOnClickListener(this);
        getViewDataBinding().share.setOnClickListener(this);
        getViewDataBinding().alarm.setOnClickListener(this);
        getViewDataBinding().playback.setOnClickListener(this);
        getViewDataBinding().viewHelp.setOnClickListener(this);
        getViewDataBinding().play.setOnClickListener(this);
        getViewDataBinding().play2.setOnClickListener(this);
        getViewDataBinding().rootView.setOnClickListener(this);
        getViewDataBinding().deviceArm.setOnClickListener(this);

        // The type icon pair is picked by device type, and the online or offline icon by status;
        // see setDeviceListTypeIcon.
        DevicePkTypeUtil.DeviceType deviceType = DevicePkTypeUtil.getDeviceType(info);
        setDeviceListTypeIcon(getViewDataBinding().deviceType, deviceType, info.getStatus());


        // The offline time row needs all three: a property bean, a non-empty last online time, and
        // a status other than online.
        if (info.getDevicePropertyBean()!=null&&!TextUtils.isEmpty(info.getDevicePropertyBean().getLastOnlineTime()) && info.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {//离线了
            getViewDataBinding().offlineTimeLy.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().offlineTimeLy.setVisibility(View.GONE);
        }


        // Default for owned non-NVR devices: playback is hidden but keeps its space (INVISIBLE),
        // and cloud service is shown.
        getViewDataBinding().playback.setVisibility(View.INVISIBLE);
        getViewDataBinding().playbackTv.setVisibility(View.INVISIBLE);
        getViewDataBinding().yun.setVisibility(View.VISIBLE);
        getViewDataBinding().yunTv.setVisibility(View.VISIBLE);

        // Shared devices (owned not equal to 1) and devices whose tab type is NVR swap this:
        // playback is shown and cloud service is removed from the layout (GONE).
        if (info.getOwned() != 1 || DevicePkTypeUtil.TYPE_NVR == DevicePkTypeUtil.getDeviceTabType(info)) {//分享的设备 or 只显示回放，隐藏云服务

            getViewDataBinding().playback.setVisibility(View.VISIBLE);
            getViewDataBinding().playbackTv.setVisibility(View.VISIBLE);
            getViewDataBinding().yun.setVisibility(View.GONE);
            getViewDataBinding().yunTv.setVisibility(View.GONE);


        }


        String file = getFileImage(info.getDeviceId());


        // When online, the cover is loaded rounded through loadFillet with 8 if a file name
        // exists, else the default device image is shown. Any other status gets a gray rounded
        // rectangle and no cover.
        if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {//在线


            if (!TextUtils.isEmpty(file)) {
                GlideUtils.loadFillet(getViewDataBinding().play, file, 8, R.mipmap.defult_device_im);
            } else {
                GlideUtils.load(getViewDataBinding().play, R.mipmap.defult_device_im, R.mipmap.defult_device_im);

            }
        } else {


            GlideUtils.load(getViewDataBinding().play, R.drawable.rounded_rectangle_new_gray, R.drawable.rounded_rectangle_new_gray);
        }


    }

    @Override
    public boolean onBackPressed() {

        return false;
    }


    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Optional receiver of clicks, set by setInit. When it is null, a tap on the root view just
     * closes the card and nothing is forwarded.
     */
    DeviceListAdapter.itemClick listener;

    @Override
    public void onFastClick(View view) {
    }

    /**
     * Handles a click in three steps. First, a root-view shortcut when there is no listener. Then
     * a per-view switch that may close the card, or show a toast and return early. Last, the view
     * and info are forwarded to listener if it is set. Views whose ids match none of the cases go
     * straight to forwarding.
     */
    @Override
    public void onSingleClick(View view) {


        if (listener == null) {
            if (view.getId() == R.id.root_view) {

                mActivity.onBackPressed();
                return;
            }
        }

        ToastUtils toastUtils;
        switch (view.getId()) {
            // These four close the card and still forward the click to listener below.
            case R.id.alarm:
            case R.id.deivce_nick_name:
            case R.id.set:
            case R.id.share:
                mActivity.onBackPressed();
                break;

            // Returns before forwarding, so a listener never receives root-view clicks.
            case R.id.root_view:
                mActivity.onBackPressed();
                return;

            case R.id.yun:

                // Cloud service needs the 4G or the cloud feature flag from
                // CustomVersionFeaturesController. Without either, a not-supported toast is shown
                // and the click is not forwarded.
                if (CustomVersionFeaturesController.getInstance().getFeatures().isHas4G() || CustomVersionFeaturesController.getInstance().getFeatures().isHasYun()) {

                    mActivity.onBackPressed();

                } else {
                    toastUtils = ToastUtils.getToastUtils();

                    toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.not_supported_yet));
                    return;
                }
                break;
            case R.id.play:
            case R.id.play2:
                // An owned device closes the card only when online, but the click is forwarded in
                // both cases.
                if (info.getOwned() == 1) {
                    if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                        mActivity.onBackPressed();
                    }


                } else {
                    // A shared device can play only if it has a share rule whose TimeZoneUtil time
                    // check passes. A null rule or a failed check shows the no-permission toast
                    // and stops forwarding. With permission, an offline device still forwards
                    // without closing.
                    ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(info);
                    if (shareRuleHasPowerBean != null && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        //分享的设备

                        if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                            mActivity.onBackPressed();
                        }

                    } else {
                        toastUtils = ToastUtils.getToastUtils();
                        toastUtils.showToast(mActivity, getResources().getString(R.string.not_have_permission_view));
                        return;
                    }
                }

                break;
        }

        // Forwarding runs after any back press above, so the listener gets the click after the
        // card's close was requested.
        if (listener != null) {
            listener.onClick(view, info);
        }

    }

    /**
     * Sets imageView's background to the online or offline icon of the type's group, comparing
     * devieStatus with DEVICE_LOGIN_STATUS_ONLINE. A type matched by no case leaves the background
     * as it was.
     */
    public void setDeviceListTypeIcon(ImageView imageView, DevicePkTypeUtil.DeviceType deviceType, int devieStatus) {
        switch (deviceType) {
            // Unknown types share the IPC icons.
            case DEVICE_TYPE_UNKNOWN:
            case DEVICE_TYPE_IPC:
            case DEVICE_TYPE_T41_WIRED:
            case DEVICE_TYPE_IPC_GUN_BALL_ETH0:
            case DEVICE_TYPE_IPC_GUN_BALL_WIFI:
                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) ? R.mipmap.device_type_ipc_online : R.mipmap.device_type_ipc_offline);
                break;


            case DEVICE_TYPE_WIFI_4G:

            case DEVICE_TYPE_4G:
            case DEVICE_TYPE_T41_4G:
            case DEVICE_TYPE_IPC_GUN_BALL_4G:

                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) ? R.mipmap.device_type_4g : R.mipmap.device_type_4g_offline);
                break;
            case DEVICE_TYPE_NVR:  //NVR类型

                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) ? R.mipmap.deivce_type_nvr : R.mipmap.deivce_type_nvr_offline);
                break;

            case DEVICE_TYPE_T41_WIFI:
            case DEVICE_TYPE_WIFI:


                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE)
                        ? R.mipmap.wifi_online : R.mipmap.wifi_offline);


                break;
            case DEVICE_TYPE_BINOCULAR://双目

                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) ? R.mipmap.device_type_double_eye : R.mipmap.device_type_double_eye_offline);
                break;

            case DEVICE_TYPE_LADDER_CONTROL: //梯控

                imageView.setBackgroundResource((devieStatus == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) ? R.mipmap.deivce_type_ladder_control : R.mipmap.deivce_type_ladder_control_offline);
                break;

        }
    }

    /**
     * Must be called before the fragment's view is created, because init reads info directly.
     * listener may be null.
     */
    public void setInit(DeviceInfoBean deviceInfoBean, DeviceListAdapter.itemClick listener) {
        this.info = deviceInfoBean;
        this.listener = listener;
    }


}
