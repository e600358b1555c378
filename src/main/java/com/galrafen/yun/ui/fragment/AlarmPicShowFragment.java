/*
 * Shows the details of one pushed alarm message (device name, alarm type, content and event
 * picture) and a full-screen zoomable copy of the picture that can be saved and shared.
 * setPushMessageBean must run before initCreat, which registers this fragment with
 * LiveDataBusController and DownLoadController, fills the texts and calls showImage. showImage
 * either loads a cached picture URL from AlarmController or asks AlarmController to query it;
 * handleMessage reloads the picture when it arrives and shows download progress filtered by
 * checkMsgNeed. Saving and sharing use a MediaStore entry on SDK 29 and above and a plain file
 * path below. onDestroyView undoes both registrations and clears the shared handler.
 */
package com.galrafen.yun.ui.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmEventIdPicBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.DownLoadController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.downfile.DownResultBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.presenter.AlarmPicShowPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.AnimationUtil;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileAndroidQUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.ScalableImageView;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.util.PermissionsNewUtils;

import java.io.File;

// 告警详情
public class AlarmPicShowFragment extends BasePresenterFragment<AlarmPicShowPersenter> implements AcceptFromController {
    /**
     * Key used when registering with LiveDataBusController in initCreat and again when
     * unregistering in onDestroyView, so both calls must pass the same value.
     */
    public static final String TAG = "AlarmPicShowFragment";
    /**
     * Stays null until setPushMessageBean is called. initCreat handles null by hiding the alarm
     * block, but showImage, checkMsgNeed and the click handlers read it directly.
     */
    PushMessageBean mPushMessageBean = null;

    @BindView(R.id.alarm_particulars_title)
    TitleView alarmParticularsTitle;
    @BindView(R.id.alarm_particulars_move_device_name)
    TextView alarmParticularsMoveDeviceName;
    @BindView(R.id.alarm_particulars_move_alarm_title)
    TextView alarmParticularsMoveAlarmTitle;
    @BindView(R.id.alarm_particulars_move_alarm_content)
    TextView alarmParticularsMoveAlarmContent;
    @BindView(R.id.alarm_particulars_move_alarm_pic1)
    ImageView alarmParticularsMoveAlarmPic1;
    @BindView(R.id.alarm_particulars_move)
    ConstraintLayout alarmParticularsMove;
    @BindView(R.id.alarm_particulars_big_image_layout_im)
    ScalableImageView alarmParticularsBigImageLayoutIm;
    @BindView(R.id.alarm_particulars_big_image_layout_down)
    ImageView alarmParticularsBigImageLayoutDown;
    @BindView(R.id.alarm_particulars_big_image_layout_share)
    ImageView alarmParticularsBigImageLayoutShare;
    @BindView(R.id.alarm_particulars_big_image_layout_share_cons)
    ConstraintLayout alarmParticularsBigImageLayoutShareCons;
    @BindView(R.id.alarm_particulars_big_image_layout_down_cons)
    ConstraintLayout alarmParticularsBigImageLayoutDownCons;
    @BindView(R.id.alarm_particulars_big_image_layout_down_prosess)
    TextView alarmParticularsBigImageLayoutDownProsess;
    @BindView(R.id.alarm_particulars_big_image_layout_im_operation_cl)
    ConstraintLayout alarmParticularsBigImageLayoutImOperationCl;
    @BindView(R.id.alarm_particulars_big_pic_path)
    TextView alarmParticularsBigPicPath;
    @BindView(R.id.alarm_particulars_big_image_layout)
    ConstraintLayout alarmParticularsBigImageLayout;
    @BindView(R.id.alarm_particulars_big_pic_title_back_area)
    ConstraintLayout alarmParticularsBigPicTitleBackArea;
    @BindView(R.id.alarm_particulars_big_pic_title_back)
    ImageView alarmParticularsBigPicTitleBack;
    @BindView(R.id.alarm_particulars_big_pic_title)
    ConstraintLayout alarmParticularsBigPicTitle;

    /**
     * Must be called before initCreat, because initCreat reads the message once to fill every text
     * field and start loading the picture.
     */
    public void setPushMessageBean(PushMessageBean pushMessageBean) {
        mPushMessageBean = pushMessageBean;
    }

    /**
     * The presenter built here is used by initCreat to mark an unread message as read.
     */
    @Override
    public AlarmPicShowPersenter creatPersenter() {
        return new AlarmPicShowPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alarm_pic_show_layout;
    }

    @Override
    public void initCreat() {
        // Registers this fragment as a receiver with both controllers. onDestroyView removes both
        // with the same TAG and instance, so the two calls must stay paired.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        DownLoadController.getInstance().addAcceptFromController(this);

        alarmParticularsTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.alarm_particulars), this);
        alarmParticularsTitle.setLayoutBg(R.color.white);
        alarmParticularsTitle.setTitleColor(R.color.font_base_color);
        // The full-screen picture layer and its progress text start hidden. The layer is opened
        // only by tapping the small picture, and the progress text appears only on download status
        // messages.
        alarmParticularsBigImageLayout.setVisibility(View.GONE);
        alarmParticularsBigImageLayoutDownProsess.setVisibility(View.GONE);

        // Each icon and its surrounding area share one case in onSingleClick, so a tap anywhere in
        // the area has the same effect as a tap on the icon.
        alarmParticularsBigImageLayoutDownCons.setOnClickListener(this);
        alarmParticularsBigImageLayoutDown.setOnClickListener(this);
        alarmParticularsBigImageLayoutShareCons.setOnClickListener(this);
        alarmParticularsBigImageLayoutShare.setOnClickListener(this);
        alarmParticularsBigPicTitleBackArea.setOnClickListener(this);
        alarmParticularsBigPicTitleBack.setOnClickListener(this);
        // Touches on the zoomable picture are fed to gestureDetector. The listener returns false,
        // so the view still handles the event itself.
        alarmParticularsBigImageLayoutIm.setOnTouchListener(onTouchListener);
        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps keep the default behaviour, which does not consume the event.
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap toggles between two modes. One hides the top bar and
                // bottom operations with slide-out animations and sets a black background and
                // status bar; the other slides both back in with white backgrounds.
                if (alarmParticularsBigPicTitle.getVisibility() == View.VISIBLE) {
                    alarmParticularsBigPicTitle.setVisibility(View.GONE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_middle_to_top, alarmParticularsBigPicTitle);

                    alarmParticularsBigImageLayoutImOperationCl.setVisibility(View.GONE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_middle_to_bottom, alarmParticularsBigImageLayoutImOperationCl);
                    alarmParticularsBigImageLayout.setBackgroundColor(getResources().getColor(R.color.black));
                    ((MainAcitivty) mActivity).changeStatusColor(R.color.black);
                } else {
                    alarmParticularsBigPicTitle.setVisibility(View.VISIBLE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_top_to_middle, alarmParticularsBigPicTitle);
                    alarmParticularsBigImageLayoutImOperationCl.setVisibility(View.VISIBLE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_bottom_to_middle, alarmParticularsBigImageLayoutImOperationCl);
                    alarmParticularsBigImageLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
                }
                return super.onSingleTapConfirmed(e);
            }
        });

        // Text fields are filled only when a message has been set.
        if (null != mPushMessageBean) {
            String deviceDisplayName;
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mPushMessageBean.getExtData().getIotId());
            // Without a gateway id, the name comes from the device list entry for the message's
            // iotId. If there is no entry it falls back to the product name, and if the nickname
            // is null it uses the device name. The label uses device_alias.
            if (TextUtils.isEmpty(mPushMessageBean.getGatewayId())) {
                deviceDisplayName = deviceInfoBean == null ? mPushMessageBean.getExtData().getProductName() : deviceInfoBean.getDeviceNickName() == null ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
                alarmParticularsMoveDeviceName.setText(mActivity.getResources().getString(R.string.device_alias) + ":" + deviceDisplayName);
            } else if (DevicePkTypeUtil.isGunBall(DeviceListController.getInstance().getDeviceInfoBean(mPushMessageBean.getGatewayId()))) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mPushMessageBean.getGatewayId());
                deviceDisplayName = deviceInfoBean == null ? mPushMessageBean.getExtData().getProductName() : TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
                alarmParticularsMoveDeviceName.setText(mActivity.getResources().getString(R.string.device_nickname) + ":" + deviceDisplayName);
            } else {
                // Any other gateway case shows the NVR device name carried in the message itself.
                alarmParticularsMoveDeviceName.setText(mActivity.getResources().getString(R.string.device_nickname) + ":" + mPushMessageBean.getNvrDeviceName());
            }
            alarmParticularsMoveAlarmTitle.setText(mActivity.getResources().getString(R.string.alarm_type) + ":" + mPushMessageBean.getTitle());
            alarmParticularsMoveAlarmContent.setText(mActivity.getResources().getString(R.string.alarm_content) + ":" + mPushMessageBean.getBody());
            // Called with progress enabled, so if no picture is cached for the event yet, a
            // single-picture query is started.
            showImage(alarmParticularsMoveAlarmPic1);

            // Only unread messages (read state 0) are sent to the presenter to be marked read.
            if (mPushMessageBean.getIsRead() == 0) {
                mPersenter.changePushMessageReadState(mPushMessageBean);
            }
        } else {
            // With no message, an empty type makes showHideLayout hide the alarm block.
            showHideLayout("");
        }
    }

    @Override
    public void leftClick() {
        // The activity's back handling runs only when flagLeftClick returns false; super.leftClick
        // runs in both cases.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    /**
     * Returns true when it consumed the back press by closing the full-screen picture. Returning
     * false lets the caller continue with normal back handling.
     */
    @Override
    public boolean onBackPressed() {
        // 放大的界面
        if (alarmParticularsBigImageLayout.getVisibility() == View.VISIBLE) {
            alarmParticularsBigImageLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Constants from MOVE to COUNTWIRE line up with indexes 1 to 11 of alarm_event_array in
     * showHideLayout. Index 0 is never compared.
     */
    enum AlarmType {
        //告警类型
        NONE, MOVE, FACE, HUMAN_SHAPE, VIDEO_SHADE, ELECTROCAR, ALARMIN, HELMET, ABSENT, REGION, RETROGRADE, COUNTWIRE
    }

    /**
     * Maps an alarm title to an AlarmType by comparing it with the alarm_event_array entries in
     * order. It also shows the alarm block on a match and hides it for an empty type. For example,
     * a title equal to entry 4 gives VIDEO_SHADE with the block visible. A non-empty title that
     * matches nothing gives NONE and leaves visibility unchanged. Once a non-empty title gets past
     * the first comparisons, the array needs at least twelve entries.
     */
    AlarmType showHideLayout(String type) {
        AlarmType alarmType = AlarmType.NONE;
        String[] alarm = mActivity.getResources().getStringArray(R.array.alarm_event_array);
        if (TextUtils.isEmpty(type) || alarm.length == 0) {
            alarmParticularsMove.setVisibility(View.GONE);
            alarmType = AlarmType.NONE;
        } else if (type.equals(alarm[1])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.MOVE;
        } else if (type.equals(alarm[2])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.FACE;
        } else if (type.equals(alarm[3])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.HUMAN_SHAPE;
        } else if (type.equals(alarm[4])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.VIDEO_SHADE;
        } else if (type.equals(alarm[5])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.ELECTROCAR;
        } else if (type.equals(alarm[6])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.ALARMIN;
        } else if (type.equals(alarm[7])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.HELMET;
        } else if (type.equals(alarm[8])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.ABSENT;
        } else if (type.equals(alarm[9])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.REGION;
        } else if (type.equals(alarm[10])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.RETROGRADE;
        } else if (type.equals(alarm[11])) {
            alarmParticularsMove.setVisibility(View.VISIBLE);
            alarmType = AlarmType.COUNTWIRE;
        }
        return alarmType;
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations from initCreat. It also drops pending handler work, so the
        // delayed MediaStore update from a finished download does not run after the view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        DownLoadController.getInstance().removeAcceptFromController(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Returns true only when a download result's link equals the cached picture URL for this
     * message's event, so progress from other downloads is ignored. A null message field or a null
     * cached URL ends in the caught NullPointerException and gives false.
     */
    private boolean checkMsgNeed(DownResultBean downResultBean) {
        try {
            if (downResultBean != null && !TextUtils.isEmpty(mPushMessageBean.getExtData().getEventId()) && AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId()) != null && AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId()).getPicUrl().equals(downResultBean.mDownloadLink)) {
                return true;
            }
        } catch (NullPointerException exception) {
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false after handling either event type.
        switch (msg.what) {
            // 下载进度
            case EventType.RETURNS_DOWN_FILE_STATUS:
                // The progress message carries a DownResultBean, which checkMsgNeed filters before
                // any UI change.
                DownResultBean bean = (DownResultBean) msg.obj;
                if (checkMsgNeed(bean)) {
                    // Each status code branch below is described by what it does to the progress
                    // text and the saved file.
                    switch (bean.DownloadStatus) {
                        // Status 16 makes the progress text visible and shows the download-start
                        // string.
                        case 16:
                            if (alarmParticularsBigImageLayoutDownProsess.getVisibility() == View.GONE) {
                                alarmParticularsBigImageLayoutDownProsess.setVisibility(View.VISIBLE);
                            }
                            alarmParticularsBigImageLayoutDownProsess.setText(mActivity.getResources().getString(R.string.file_download_start));
                            break;
                        // Status 19 shows the percentage; for example, an mCurrentProgress of 42
                        // is displayed as the progress label followed by ":42%".
                        case 19:
                            if (alarmParticularsBigImageLayoutDownProsess.getVisibility() == View.GONE) {
                                alarmParticularsBigImageLayoutDownProsess.setVisibility(View.VISIBLE);
                            }
                            alarmParticularsBigImageLayoutDownProsess.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_progress) + ":" + bean.mCurrentProgress + "%");
                            break;
                        // Status 18 hides the progress text and shows a toast with the file name
                        // and error. It then deletes whatever was written at mFileWritePath, so
                        // checkFileExist will not later report a partial file as saved.
                        case 18:
                            if (alarmParticularsBigImageLayoutDownProsess.getVisibility() == View.VISIBLE) {
                                alarmParticularsBigImageLayoutDownProsess.setVisibility(View.GONE);
                            }
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_failed) + ":" + (bean == null ? "" : bean.mFileName + "," + bean.mError));
                            if (bean != null) {
                                CacheUtil.deleteFile(bean.mFileWritePath);
                            }
                            break;
                        // Status 17 hides the progress text, shows the saved toast and displays
                        // the written path under the picture.
                        case 17:
                            if (alarmParticularsBigImageLayoutDownProsess.getVisibility() == View.VISIBLE) {
                                alarmParticularsBigImageLayoutDownProsess.setVisibility(View.GONE);
                            }
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.image_saved_successfully));
                            // The MediaStore update runs one second later through the shared
                            // handler, which onDestroyView clears.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CacheUtil.updateMediaStore(mActivity, bean.mFileWritePath);
                                }
                            }, 1000);
                            alarmParticularsBigPicPath.setText(bean.mFileWritePath);
                            break;
                    }
                }
                break;
            // 图片已获取
            case EventType.UPDATA_PIC_ALARM_SINGLE:
                showImage(alarmParticularsMoveAlarmPic1, false);
                if (alarmParticularsBigImageLayout.getVisibility() == View.VISIBLE)
                    showImage(alarmParticularsBigImageLayoutIm, false);
                break;
        }
        return false;
    }

    /**
     * Default form, which starts a query when the picture is not cached yet.
     */
    void showImage(ImageView iv) {
        showImage(iv, true);
    }

    /**
     * Nothing happens without an event id. When the cache has an entry, a non-empty URL makes the
     * small picture visible and Glide loads it into iv, which may be the full-screen view; an
     * empty URL hides the small picture. Without an entry, a query is started only when
     * showProgress is true, and the result is shown by the UPDATA_PIC_ALARM_SINGLE case of
     * handleMessage.
     */
    void showImage(ImageView iv, final boolean showProgress) {
        if (TextUtils.isEmpty(mPushMessageBean.getExtData().getEventId())) {
            return;
        }
        // The small picture becomes tappable, and so can open the full-screen view, only for alarm
        // types that allow it.
        if (checkMoveAlarmPic1IsClick()) {
            alarmParticularsMoveAlarmPic1.setOnClickListener(this);
        }
        AlarmEventIdPicBean bean = AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId());
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getPicUrl())) {
                alarmParticularsMoveAlarmPic1.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this, bean.getPicUrl(), GlideUtils.creatRequestfitCenterOptions(), iv);
            } else {
                alarmParticularsMoveAlarmPic1.setVisibility(View.GONE);
            }
        } else {
            if (showProgress) {
                //没有图片要主动拉取
                AlarmController.getInstance().querySinglePic(mPushMessageBean.getIotId(), mPushMessageBean.getExtData().getEventId());
            }
        }
    }

    /**
     * Fast repeated clicks are ignored; all click handling is in onSingleClick.
     */
    @Override
    public void onFastClick(View v) {
    }

    /**
     * True only for NONE, MOVE, FACE, HUMAN_SHAPE and ELECTROCAR titles; the other seven types
     * return false. Each showHideLayout call here also sets the alarm block visibility again.
     */
    private boolean checkMoveAlarmPic1IsClick() {
        return showHideLayout(mPushMessageBean.getTitle()) != AlarmType.VIDEO_SHADE && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.ALARMIN && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.HELMET && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.ABSENT && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.REGION && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.RETROGRADE && showHideLayout(mPushMessageBean.getTitle()) != AlarmType.COUNTWIRE;
    }

    @Override
    public void onSingleClick(View v) {
        // Handles the small picture, the share and download icons with their areas, and the two
        // back controls of the full-screen view.
        switch (v.getId()) {
            case R.id.alarm_particulars_move_alarm_pic1:
                // Opens the full-screen view only when it is closed and loads the picture into it.
                // If the picture is already saved locally, the save path is shown under it.
                if (alarmParticularsBigImageLayout.getVisibility() == View.GONE) {
                    alarmParticularsBigImageLayout.setVisibility(View.VISIBLE);
                    showImage(alarmParticularsBigImageLayoutIm);
                    AlarmEventIdPicBean bean = AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId());
                    if (bean != null) {
                        if (checkFileExist(bean)) {
                            String path = "";
                            path = FileNameUtils.creatAlarmPicWritePath(bean.getEventId());
                            alarmParticularsBigPicPath.setText(path);
                        }
                    }
                }
                break;
            case R.id.alarm_particulars_big_image_layout_share:
            case R.id.alarm_particulars_big_image_layout_share_cons:
                // Sharing needs a saved copy. On SDK 29 and above the MediaStore Uri under
                // Pictures/<application_id>/Alarm/<eventId>.jpg is shared; below that, the file
                // path is shared. A missing saved copy gives file_download_no, and a missing cache
                // entry gives data_error.
                if (!TextUtils.isEmpty(mPushMessageBean.getExtData().getEventId())) {
                    AlarmEventIdPicBean eventIdPicBean = AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId());
                    if (eventIdPicBean != null) {
                        if (checkFileExist(eventIdPicBean)) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                Uri uri = FileAndroidQUtil.querySignImage("Pictures/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/Alarm/", eventIdPicBean.getEventId() + ".jpg");
                                ShareFileUtils.shareFile(mActivity, uri, ShareFileUtils.FileType.FILE_IMAGE);
                            } else {
                                String path = "";
                                path = FileNameUtils.creatAlarmPicWritePath(eventIdPicBean.getEventId());
                                ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
                            }
                            return;
                        }
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.file_download_no));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                }
                break;
            case R.id.alarm_particulars_big_image_layout_down:
            case R.id.alarm_particulars_big_image_layout_down_cons:
                // Stops without doing anything more when checkAppPermission reports the storage
                // permissions as not granted.
                if (!((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                if (!TextUtils.isEmpty(mPushMessageBean.getExtData().getEventId())) {
                    AlarmEventIdPicBean eventIdPicBean = AlarmController.getInstance().getAlarmEventIdPicBean(mPushMessageBean.getExtData().getEventId());
                    if (eventIdPicBean != null) {
                        // An already saved picture is not downloaded again; only a toast is shown.
                        if (checkFileExist(eventIdPicBean)) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.file_downloaded));
                            return;
                        }
                        Uri uri = null;
                        // On SDK 29 and above the picture is written to a public image Uri named
                        // <eventId>.jpg; below that, it goes to the alarm picture path. Progress
                        // for either comes back through handleMessage, matched on the picture URL.
                        if (Build.VERSION.SDK_INT >= 29) {
                            uri = FileAndroidQUtil.getPublicImageUri(eventIdPicBean.getEventId() + ".jpg");
                            DownLoadController.getInstance().downFile(eventIdPicBean.getPicUrl(), uri, true);
                            return;
                        }
                        String path = FileNameUtils.creatAlarmPicWritePath(eventIdPicBean.getEventId());
                        DownLoadController.getInstance().downFile(eventIdPicBean.getPicUrl(), path, true);
                        return;
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                }
                break;
            case R.id.alarm_particulars_big_pic_title_back_area:
            case R.id.alarm_particulars_big_pic_title_back:
                // The zoom is cleared before the layer is hidden.
                alarmParticularsBigImageLayoutIm.clearScale();
                alarmParticularsBigImageLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks in the same place that download and share use: the MediaStore entry on SDK 29 and
     * above, otherwise the file at creatAlarmPicWritePath. All three must stay in step.
     */
    private boolean checkFileExist(AlarmEventIdPicBean bean) {
        if (Build.VERSION.SDK_INT >= 29) {
            return FileAndroidQUtil.querySignImage("Pictures/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/Alarm/", bean.getEventId() + ".jpg") != null;
        }
        String path = FileNameUtils.creatAlarmPicWritePath(bean.getEventId());
        File file = new File(path);
        return file.exists();
    }

    /**
     * Created in initCreat right after the touch listener is attached and used only by that
     * listener.
     */
    private GestureDetector gestureDetector;

    /**
     * Passes each touch to the gesture detector for single-tap toggling and returns false, so the
     * zoomable view still gets the event.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return false;
        }
    };

    /**
     * Bound to the looper of the thread that builds the fragment. It runs the delayed MediaStore
     * update, and onDestroyView clears it.
     */
    Handler handler = new Handler();
}
