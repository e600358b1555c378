/*
 * Hosts record playback for one device by swapping the video area (video_cl) between an SD-card
 * player, a cloud player and gun-ball players. It layers pop-ups such as the channel list,
 * calendar and type picker over a second container (fl). The host must call setDeviceInfoBean, and
 * optionally setFormType, before init runs, because init reads the parent device, seek date and
 * start time to choose the first player. For shared devices, hasRecord and hasYun read the share
 * rule and gate both the first player and the yun/card toggle. Calls from outside are forwarded to
 * whichever player currently sits in video_cl, and channel info arrives through the LiveDataBus
 * registration under TAG.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.CloudFileBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RemoteRecordBaseLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.viewmodel.RemoteRecordBaseViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TitleClick for the title bar and LiveDataBusCallBack, so bus messages sent to TAG
 * reach handleMessage.
 */
public class RemoteRecordBaseFragment extends BaseViewModelFragment<RemoteRecordBaseViewModel, RemoteRecordBaseLayoutBinding> implements TitleViewForMediaPlay.TitleClick, LiveDataBusController.LiveDataBusCallBack {

    /**
     * Key used both to register and to unregister this fragment on the LiveDataBus.
     */
    public static final String TAG = "RemoteRecordBaseFragment";

    /**
     * Origin flags stored by setFormType and read back through getFormType; this class only stores
     * them.
     */
    public static final int FORM_TYPE_OTHER = 0;
    public static final int FORM_TYPE_ALARM = 1;
    /**
     * Device being played: a child channel when it has a father device id, otherwise the device
     * itself.
     */
    private DeviceInfoBean mDeviceInfoBean = null;

    /**
     * Parent of mDeviceInfoBean resolved in setDeviceInfoBean, or the same object for a top-level
     * device; the ownership, gun-ball, NVR and cloud checks all read it.
     */
    private DeviceInfoBean fatherDeviceInfoBean = null;

    /**
     * Player fragments kept so that, when toggling between SD and cloud, the other player's date
     * can be carried across.
     */
    private RemoteRecordFragment remoteRecordFragment;
    private RemoteRecordYunFragment remoteRecordYunFragment;
    private BallRemoteRecordFragment mBallRemoteRecordFragment;
    private BallRemoteRecordYunFragment mBallRemoteRecordYunFragment;
    /**
     * Overlay fragments shown in fl, created lazily and kept for reuse.
     */
    private PreviewChannelListFragment previewChannelListFragment;
    private RemoteRecordTypeSelectionFragment remoteRecordTypeSelectionFragment;
    private CalendarFragment calendarFragment;

    private int formType = FORM_TYPE_OTHER;
    /**
     * -1 means no seek target; it is set through setFormType and exposed by getSeekTo.
     */
    private int seekTo = -1;
    /**
     * Passed with seekDate to the SD and gun-ball players; the two-argument setFormType leaves it
     * unchanged.
     */
    private long startTime = -1;
    /**
     * Empty means open on today; init falls back to TimeUtils.getNowTimeDay() in that case.
     */
    private String seekDate = "";

    /**
     * Bound to the layout in init and null until then, which is why setType checks it.
     */
    private ObservableField<Boolean> type;//true  云存储   false  sd 卡
    /**
     * Filled only in init, and only for devices that are not owned; for owned devices it stays
     * null, which hasYun and hasRecord map to -1.
     */
    private ShareRuleHasPowerBean shareRule;

    /**
     * Main-thread handler for the delayed fl margin resets; its queue is cleared before a calendar
     * opens and when the view is destroyed.
     */
    Handler hand = new Handler();

    /**
     * When true, initTitle leaves the title blank and hides the right icon for child devices.
     */
    boolean isVirtualDevice = false;

    /**
     * Requires setDeviceInfoBean first, since fatherDeviceInfoBean is dereferenced at once. Owned
     * devices open the SD player, or the gun-ball player. Shared devices with a rule try SD
     * playback first (hasRecord == 0), then cloud (hasYun == 0), which also flips type to true.
     * With neither right, or with no rule, only a toast is shown and video_cl stays empty.
     */
    @Override
    protected void init() {
        // Paired with removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // Start in SD-card mode; it flips to true only when the cloud player is chosen.
        type = new ObservableField<>(false);
        getViewDataBinding().setType(type);
        getViewDataBinding().yunModel.setOnClickListener(this);
        getViewDataBinding().cardModel.setOnClickListener(this);
        getViewDataBinding().setYun.setOnClickListener(this);
        ((MainAcitivty) mActivity).keepScreenLight();
        if (fatherDeviceInfoBean.getOwned() == 1) {
            if (!DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean)) {
                // Only the SD path honours seekDate; the gun-ball path always opens on today.
                String dateToday = TextUtils.isEmpty(seekDate) ? TimeUtils.getNowTimeDay() : seekDate;
                creatMediaPlayVideoNewFragment(dateToday);
            } else {
                createMediaPlayVideoBallFragment(TimeUtils.getNowTimeDay());
            }
        } else {
            shareRule = DeviceListController.getInstance().getShareRule(fatherDeviceInfoBean);
            if (shareRule != null) {
                // SD playback wins over cloud when a shared user holds both rights.
                if (hasRecord(shareRule) == 0) {
                    if(DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean)){
                        createMediaPlayVideoBallFragment(TimeUtils.getNowTimeDay());
                    }else {
                        String dateToday = TextUtils.isEmpty(seekDate) ? TimeUtils.getNowTimeDay() : seekDate;
                        creatMediaPlayVideoNewFragment(dateToday);
                    }
                } else if (hasYun(shareRule) == 0) {
                    creatMediaPlayVideoYunFragment(TimeUtils.getNowTimeDay());
                    setType(true);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error) + " " + mActivity.getResources().getString(R.string.no_have_this_right));
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        }
        initTitle();
        initShowType();
        // Built here in record mode, so the calendar methods normally find an instance ready.
        calendarFragment = new CalendarFragment();
        calendarFragment.setType(CalendarFragment.TYPE_RECORD);
    }

    /**
     * Child channels that are not binocular children get their short name from getTitleName.
     * Unless the parent is a gun-ball, they also get a right icon that opens the channel list;
     * gun-balls show the father's name instead. Top-level devices and binocular children show
     * their own name with no icon. A virtual child leaves the title blank.
     */
    private void initTitle() {
        String name = "";
        boolean showRight = false;
        if (mDeviceInfoBean != null) {
            if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId()) && !DevicePkTypeUtil.isChildBinocularDevice(mDeviceInfoBean)) {
                if (!isVirtualDevice) {
                    showRight = !DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean);
                    name = getTitleName(DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean) ? fatherDeviceInfoBean : mDeviceInfoBean);
                }
            } else {
                name = getTitleName(mDeviceInfoBean);
            }
        }
        getViewDataBinding().title.setInit(name, this);
        getViewDataBinding().title.setImRightShow(showRight);
    }


    /**
     * Shows the SD/cloud toggle only when the build supports cloud, the father is not an NVR, its
     * cloud-recording flag is 1, and the user either owns it or hasYun gives 0. For owned devices
     * shareRule is null, but the ownership test short-circuits before hasYun is read.
     */
    private void initShowType() {
        getViewDataBinding().typeCl.setVisibility((CustomVersionFeaturesController.getInstance().getFeatures().isHasYun() && !DevicePkTypeUtil.isNvrDevice(fatherDeviceInfoBean) && fatherDeviceInfoBean.getHasCloudRecording() == 1 && (fatherDeviceInfoBean.getOwned() == 1 || hasYun(shareRule) == 0)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses one instance and refreshes its device, date and seek target on every call, then swaps
     * it into video_cl only if it is not already added.
     */
    private void creatMediaPlayVideoNewFragment(String dateToday) {
        if (remoteRecordFragment == null) {
            remoteRecordFragment = new RemoteRecordFragment();
        }
        remoteRecordFragment.setDevice(mDeviceInfoBean);
        remoteRecordFragment.setDate(dateToday);
        remoteRecordFragment.setSeekDate(startTime, seekDate);
        if (!FragmentCheckUtil.fragmentIsAdd(remoteRecordFragment)) {
            replaceFragment(remoteRecordFragment, R.id.video_cl, "RemoteRecordFragment", R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    /**
     * Unlike the SD path, the date is set only when the fragment is not yet added, so a visible
     * cloud player keeps its current day.
     */
    private void creatMediaPlayVideoYunFragment(String dateToday) {
        if (remoteRecordYunFragment == null) {
            remoteRecordYunFragment = new RemoteRecordYunFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(remoteRecordYunFragment)) {
            remoteRecordYunFragment.setDate(dateToday);
            replaceFragment(remoteRecordYunFragment, R.id.video_cl, "RemoteRecordYunFragment", R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    /**
     * Builds a new instance on each call and hands it the father device, because gun-ball playback
     * works on the parent; the instance is not kept in a field.
     */
    private void createMediaPlayVideoBallFragment(String dateToday) {
        BallRemoteRecordFragment ballRecordFragment = new BallRemoteRecordFragment();
        ballRecordFragment.setDevice(fatherDeviceInfoBean);
        ballRecordFragment.setDate(dateToday);
        ballRecordFragment.setSeekDate(startTime, seekDate);
        if (!FragmentCheckUtil.fragmentIsAdd(ballRecordFragment)) {
            replaceFragment(ballRecordFragment, R.id.video_cl, "BallRemoteRecordFragment", R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    private void createMediaPlayVideoBallYunFragment(String dateToday) {
        if (mBallRemoteRecordYunFragment == null) {
            mBallRemoteRecordYunFragment = new BallRemoteRecordYunFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mBallRemoteRecordYunFragment)) {
            replaceFragment(mBallRemoteRecordYunFragment, R.id.video_cl, "RemoteRecordYunFragment", R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    /**
     * Child devices take the part after the first '-' in the device name, so "cam-2" gives "2". A
     * name without '-' throws on index 1; the exception is swallowed and the default device_name
     * string is returned. Top-level devices use the nickname, falling back to the device name when
     * the nickname is empty.
     */
    private String getTitleName(DeviceInfoBean deviceInfoBean) {
        String name = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfoBean == null) {
            return mActivity.getResources().getString(R.string.device_name);
        }
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            try {
                DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                name = deviceInfoBean.getDeviceName().split("-")[1];
            } catch (Exception e) {
            }
        } else {
            name = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        }
        return name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remote_record_base_layout;
    }

    @Override
    public Class<RemoteRecordBaseViewModel> getModelClass() {
        return RemoteRecordBaseViewModel.class;
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Handles ids from the title bar (back, title, im_right) and from the toggle bar (yun_model,
     * card_model, set_yun).
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                mActivity.onBackPressed();
                break;
            case R.id.title:
            case R.id.im_right://弹出通道列表界面
                creatMediaPlayNewListFragment();
                break;
            case R.id.yun_model:
                // Already in cloud mode, so tapping again does not rebuild the player.
                if (type.get()) {
                    return;
                }
                if (fatherDeviceInfoBean.getOwned() == 1) {
                    // Cloud playback is offered only for WIFI and 4G devices; other devices get a
                    // toast.
                    if(DevicePkTypeUtil.isWIFI(fatherDeviceInfoBean) || DevicePkTypeUtil.is4G(fatherDeviceInfoBean)) {
                        // The calendar is closed first so its overlay does not stay above the new
                        // player.
                        closeCalendar();
                        // Carries the SD player's day over, so the cloud view opens on the same
                        // date; today if the SD player was never created.
                        String dateString = remoteRecordFragment == null ? TimeUtils.getNowTimeDay() : remoteRecordFragment.getDate();
                        creatMediaPlayVideoYunFragment(dateString);
                        setType(true);
                    }else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_not_support_cloud_storage_services));
                    }
                } else {
                    // 0 means allowed, 1 means the right exists but falls outside the rule's time
                    // window, and -1 means no cloud right or no rule; each case gets a different
                    // toast.
                    int yunRight = hasYun(shareRule);
                    if (yunRight == 0) {
                        if(DevicePkTypeUtil.isWIFI(fatherDeviceInfoBean) || DevicePkTypeUtil.is4G(fatherDeviceInfoBean)) {
                            closeCalendar();
                            String dateString = remoteRecordFragment == null ? TimeUtils.getNowTimeDay() : remoteRecordFragment.getDate();
                            creatMediaPlayVideoYunFragment(dateString);
                            setType(true);
                        }else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_not_support_cloud_storage_services));
                        }
                    } else if (yunRight == 1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_playback_permission));
                    }
                }
                break;
            case R.id.card_model:
                if (!type.get()) {
                    return;
                }
                if (fatherDeviceInfoBean.getOwned() == 1) {
                    closeCalendar();
                    // Mirrors the cloud switch: the SD player opens on the cloud player's day, or
                    // on today.
                    String dateString = remoteRecordYunFragment != null ? remoteRecordYunFragment.getDate() : TimeUtils.getNowTimeDay();
                    creatMediaPlayVideoNewFragment(dateString);
                    setType(false);
                } else {
                    int r = hasRecord(shareRule);
                    if (r == 0) {
                        closeCalendar();
                        String dateString = remoteRecordYunFragment != null ? remoteRecordYunFragment.getDate() : TimeUtils.getNowTimeDay();
                        creatMediaPlayVideoNewFragment(dateString);
                        setType(false);
                    } else if (r == 1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_card_playback_permission));
                    }
                }

                break;
            case R.id.set_yun:
                // Acts only when the cloud player is attached. It stops monitoring, replays an
                // APP_ENTER_BACKGROUND message on the player to run its background handling, then
                // calls removeAppEnterBackground.
                if (remoteRecordYunFragment != null && remoteRecordYunFragment.isAdded()) {
                    remoteRecordYunFragment.closeMonitor();
                    remoteRecordYunFragment.handleMessage(Message.obtain(null, EventType.APP_ENTER_BACKGROUND));
                    remoteRecordYunFragment.removeAppEnterBackground();
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    /**
     * Stores the launch context; call it before init so that seekDate and startTime reach the
     * first player.
     */
    public void setFormType(int formType, long time, int seekTo, String seekDate) {
        this.formType = formType;
        this.startTime = time;
        this.seekTo = seekTo;
        this.seekDate = seekDate;
    }

    /**
     * Uses the father found through DeviceListController when a father id is present. A null
     * argument leaves fatherDeviceInfoBean as it was.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
        if (mDeviceInfoBean != null) {
            if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
            } else {
                fatherDeviceInfoBean = mDeviceInfoBean;
            }
        }
    }

    /**
     * Unlike the four-argument form, this clears seekDate and keeps startTime, so the player opens
     * on today.
     */
    public void setFormType(int formType, int time) {
        this.formType = formType;
        this.seekTo = time;
        this.seekDate = "";
    }

    /**
     * Keep-screen-light is stopped when either preview fragment is missing from the activity.
     * Pending handler posts are cleared so a delayed resetFl cannot touch the binding after the
     * view is gone. Both preview fragments then receive WEB_ACTIVITY_CLOSE over the bus.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        Fragment f = ((MainAcitivty) mActivity).getFragment("PreviewFragment");
        Fragment f1 = ((MainAcitivty) mActivity).getFragment("PreviewGunBallFragment");
        if (f == null || f1 == null) {
            ((MainAcitivty) mActivity).stopScreenLight();
        }
        isVirtualDevice = false;
        hand.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
        LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
        super.onDestroyView();
    }

    public int getFormType() {
        return formType;
    }

    public int getSeekTo() {
        return seekTo;
    }

    /**
     * Treats a negative hasCloudReplay result as the right being granted, then splits on the
     * rule's time check. It returns 0 when the right is granted and the time check passes, 1 when
     * it is granted but the check fails, and -1 otherwise, including for a null rule.
     */
    int hasYun(ShareRuleHasPowerBean shareRule) {
        if (shareRule == null) {
            return -1;
        }
        if (ShareWeekAndContentUtils.hasCloudReplay(shareRule.power) < 0 && TimeZoneUtil.checkRuleTime(shareRule.rule)) {
            return 0;
        } else if (ShareWeekAndContentUtils.hasCloudReplay(shareRule.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
            return 1;
        }
        return -1;
    }

    /**
     * Same encoding as hasYun, applied to SD-card playback through
     * ShareWeekAndContentUtils.hasRecord.
     */
    int hasRecord(ShareRuleHasPowerBean shareRule) {
        if (shareRule == null) {
            return -1;
        }
        if (ShareWeekAndContentUtils.hasRecord(shareRule.power) < 0 && TimeZoneUtil.checkRuleTime(shareRule.rule)) {
            return 0;
        } else if (ShareWeekAndContentUtils.hasRecord(shareRule.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
            return 1;
        }
        return -1;
    }

    /**
     * An overlay in fl is closed first and consumes the back press; for the calendar, the margin
     * reset waits 500 ms so the slide-out runs at the raised position. With no overlay, the press
     * is delegated to the player in video_cl. False is returned when neither container holds a
     * handled fragment.
     */
    @Override
    public boolean onBackPressed() {
        Fragment f = getFragment(R.id.fl);
        if (f != null) {
            if (f instanceof PreviewChannelListFragment || f instanceof RemoteRecordTypeSelectionFragment) {
                removeFragment(f, R.anim.slide_down_in, R.anim.slide_down_out);
            } else if (f instanceof CalendarFragment) {
                removeFragment(f, R.anim.slide_down_in, R.anim.slide_down_out);
                hand.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetFl(false);
                    }
                }, 500);
            } else {
                removeFragment(f);
            }
            return true;
        } else {
            Fragment f1 = getFragment(R.id.video_cl);
            if (f1 != null) {
                if (f1 instanceof RemoteRecordFragment) {
                    return ((RemoteRecordFragment) f1).onBackPressed();
                } else if (f1 instanceof RemoteRecordYunFragment) {
                    return ((RemoteRecordYunFragment) f1).onBackPressed();
                } else if (f1 instanceof BallRemoteRecordFragment) {
                    return ((BallRemoteRecordFragment) f1).onBackPressed();
                } else if (f1 instanceof BallRemoteRecordYunFragment) {
                    return ((BallRemoteRecordYunFragment) f1).onBackPressed();
                }
            }
        }
        return false;
    }


    /**
     * 初始化多通道列表界面
     */
    private void creatMediaPlayNewListFragment() {
        // The list is shown from the top of fl, so any calendar margin is cleared first.
        resetFl(false);
        if (previewChannelListFragment == null) {
            // Channel info is requested only when the list is first created, and only for an NVR
            // parent; handleMessage feeds the ALIYUNSERVICE_GET_CHANNEL_INFO result into the list.
            if (fatherDeviceInfoBean != null && DevicePkTypeUtil.isNvrDevice(fatherDeviceInfoBean)) {
                baseViewModel.getChannelInfo(fatherDeviceInfoBean.getDeviceId());
            }
            previewChannelListFragment = new PreviewChannelListFragment();
        }

        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            // Data is pushed only when the list is not already shown, and mDeviceInfoBean must be
            // non-null here.
            previewChannelListFragment.setData(getChildList(mDeviceInfoBean), fatherDeviceInfoBean, PreviewChannelListFragment.TYPE_NVR);
            // The selection map marks the channel now playing by its device id.
            Map<String, Integer> temp = new HashMap<>();
            temp.put(mDeviceInfoBean.getDeviceId(), 0);
            previewChannelListFragment.setSelectData(temp);
            previewChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());
            replaceFragment(previewChannelListFragment, R.id.fl, "PreviewChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * 获取可播放子设备列表
     *
     * @param deviceInfoBean
     * @return
     */
    public List<DeviceInfoBean> getChildList(DeviceInfoBean deviceInfoBean) {
        ArrayList<DeviceInfoBean> deviceList = new ArrayList<>();
        //如果是子设备
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            DeviceInfoBean parentInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            //获取可播放通道
            if (parentInfoBean != null) {
                getMediaPlayList(parentInfoBean, deviceList);
            }
        }
        return deviceList;
    }

    /**
     * 根据所有权拿到可以播放的设备或者通道
     *
     * @param deviceInfoBean
     * @param deviceList
     * @return
     */
    private List<DeviceInfoBean> getMediaPlayList(DeviceInfoBean deviceInfoBean, ArrayList<DeviceInfoBean> deviceList) {
        if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
            if (deviceInfoBean.getOwned() == 1) {
                List<DeviceInfoBean> channelList = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                if (channelList != null) {
                    deviceList.addAll(channelList);
                }
            } else {
                //nvr 分享进入
                ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                List<DeviceInfoBean> channelList = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                if (channelList != null && channelList.size() > 0 && shareRuleHasPowerBean != null && shareRuleHasPowerBean.sharelist != null) {
                    for (DeviceInfoBean d : channelList) {
                        for (ShareChBean s : shareRuleHasPowerBean.sharelist) {
                            if (s.getIotId().equals(d.getDeviceId())) {
                                deviceList.add(d);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return deviceList;
    }

    /**
     * When leaving full screen, the type bar is shown and initShowType then hides it again if the
     * device does not qualify.
     */
    public void fullScreenChange(boolean isfull) {
        if (isfull) {
            getViewDataBinding().title.setVisibility(View.GONE);
            getViewDataBinding().typeCl.setVisibility(View.GONE);
        } else {
            getViewDataBinding().title.setVisibility(View.VISIBLE);
            getViewDataBinding().typeCl.setVisibility(View.VISIBLE);
            initShowType();
        }
    }


    /**
     * 更换监控视频源
     */
    public String changePlaySrc(DeviceInfoBean deviceInfoBean) {
        // Replaces the played device and refreshes the title, then asks the current player to
        // reload; mDeviceInfoBean must be non-null on entry. It returns the previous device id
        // when an SD or cloud player handled the change, otherwise "", though the device field has
        // already been replaced.
        String oldStr = mDeviceInfoBean.getDeviceId();
        mDeviceInfoBean = deviceInfoBean;
        initTitle();

        Fragment currentFragment = getFragment(R.id.video_cl);
        if (currentFragment instanceof RemoteRecordFragment) {
            ((RemoteRecordFragment) currentFragment).changePlaySrc();
            return oldStr;
        } else if (currentFragment instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) currentFragment).changePlaySrc();
            return oldStr;
        }
        return "";
    }

    /**
     * ObservableField.set notifies only when the value changes, so notifyChange forces the layout
     * to rebind even when the same value is set again.
     */
    public void setType(Boolean b) {
        if (type != null) {
            this.type.set(b);
            this.type.notifyChange();
        }
    }

    /**
     * Pushes fl down by the dp_398 dimension when open, so an overlay sits below that offset;
     * otherwise the offset is reset to 0.
     */
    private void resetFl(boolean open) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
        layoutParams.topMargin = open ? mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_398) : 0;
        getViewDataBinding().fl.setLayoutParams(layoutParams);
    }

    private void resetFl(int height) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
        layoutParams.topMargin = height;
        getViewDataBinding().fl.setLayoutParams(layoutParams);
    }

    /**
     * Cancels any pending delayed margin reset first, so it cannot drop fl back to 0 under the new
     * calendar. A timeZone of -1 leaves the calendar's zone alone; any other value is divided by
     * 60, so 480 becomes 8. The calendar is added over fl without animation.
     */
    public void creatCalendarFragment(long time, CalendarFragment.Click click, int timeZone) {
        hand.removeCallbacksAndMessages(null);
        if (calendarFragment == null) {
            calendarFragment = new CalendarFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(calendarFragment)) {
            calendarFragment.setClick(click);
            calendarFragment.setNowDate(time);
            if (timeZone != -1) {
                calendarFragment.setTimeZone(timeZone / 60);
            }
            resetFl(true);
            addNoAnimFragment(calendarFragment, R.id.fl, "CalendarFragment");
        }
    }

    /**
     * Does nothing unless the calendar is the fragment in fl; the margin reset waits 500 ms so the
     * slide-out runs at the raised position.
     */
    public void closeCalendar() {
        Fragment f = getFragment(R.id.fl);
        if (f instanceof CalendarFragment) {
            removeFragment(f, R.anim.slide_down_in, R.anim.slide_down_out);
            hand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetFl(false);
                }
            }, 500);
        }
    }

    /**
     * 请求当前月份有文件的这一个月的日期数组
     *
     * @param year
     * @param month
     */
    public void getHasFileDay(int year, int month) {
        // Forwards the month query to the SD, gun-ball SD or cloud player in video_cl; any other
        // fragment there is ignored.
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordFragment) {
            ((RemoteRecordFragment) f).queryRecordFileDay(year, month);
        } else if (f instanceof BallRemoteRecordFragment) {
            ((BallRemoteRecordFragment) f).queryRecordFileDay(year, month);
        } else if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).queryRecordFileDay(year, month);
        }

    }

    /**
     * 云存储
     *
     * @param date
     */
    public void getCloudRecordList(String date, String tag, int succssNumber) {
        // The cloud methods from here on act only when video_cl holds a RemoteRecordYunFragment
        // and do nothing otherwise; getList returns null in that case.
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).getCloudRecordList(date, tag, succssNumber);
        }
    }

    public void getMoreCloudRecordList(String date, String tag, int succssNumber) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).getMoreCloudRecordList(date, tag, succssNumber);
        }
    }

    public void dissProgressBar(int from) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).dissProgressBar(from);
        }
    }

    public void downCloudRecord(String s) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            Log.e("wy", "==333==");
            ((RemoteRecordYunFragment) f).downCloudRecord(s);
        }
    }

    public void deleteCloudRecordList(List<String> files, long from) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).deleteCloudRecordList(files, from);
        }
    }

    public List<CloudFileBean> getList() {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            return ((RemoteRecordYunFragment) f).getList();
        }
        return null;
    }

    public void cleanData() {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).cleanData();
        }
    }


    public void showProgressBar(int index) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).dissProgressBar(index);
        }
    }

    /**
     * Only ALIYUNSERVICE_GET_CHANNEL_INFO is handled. The bean is stored on the channel list
     * whenever the list exists, but the adapter is refreshed only while the list is added. Always
     * returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                if (previewChannelListFragment != null) {
                    previewChannelListFragment.setChannelListInfoBean((ChannelListInfoBean) msg.obj);
                }
                if (FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
                    previewChannelListFragment.updataAdapter();
                }
                break;
            default:
                break;
        }
        return false;
    }

    public String getSeekDate() {
        return seekDate;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    /**
     * Variant of creatCalendarFragment that passes a height to the calendar and leaves the fl
     * margin alone. Here type plays the timeZone role: -1 is skipped, and any other value is
     * divided by 60.
     */
    public void createCalendarFragment(long time, CalendarFragment.Click click, int type, int height) {
        hand.removeCallbacksAndMessages(null);
        if (calendarFragment == null) {
            calendarFragment = new CalendarFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(calendarFragment)) {
            calendarFragment.setClick(click);
            calendarFragment.setHeight(height);
            calendarFragment.setNowDate(time);
            if (type != -1) {
                calendarFragment.setTimeZone(type / 60);
            }
            addNoAnimFragment(calendarFragment, R.id.fl, "CalendarFragment");
        }
    }

    /**
     * Added over fl rather than replacing what is there; fromType and the date are applied only
     * when the fragment is not already shown.
     */
    public void creatMediaPlayVideoTypeChooseFragment(String dateString, RemoteRecordTypeSelectionFragment.FromType fromType) {
        if (remoteRecordTypeSelectionFragment == null) {
            remoteRecordTypeSelectionFragment = new RemoteRecordTypeSelectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(remoteRecordTypeSelectionFragment)) {
            remoteRecordTypeSelectionFragment.setFromType(fromType);
            remoteRecordTypeSelectionFragment.setType(dateString);
            addFragment(remoteRecordTypeSelectionFragment, R.id.fl, "RemoteRecordTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 是否是虚拟设备
     *
     * @param virtualDevice
     */
    public void setIsVirtualDevice(boolean virtualDevice) {
        isVirtualDevice = virtualDevice;
    }

    /**
     * Forwarded only to the SD and cloud players; gun-ball players in video_cl ignore it.
     */
    public void changeVideoType(int type) {
        Fragment f = getFragment(R.id.video_cl);
        if (f instanceof RemoteRecordFragment) {
            ((RemoteRecordFragment) f).changeVideoType(type);
        } else if (f instanceof RemoteRecordYunFragment) {
            ((RemoteRecordYunFragment) f).changeVideoType(type);
        }
    }
}
