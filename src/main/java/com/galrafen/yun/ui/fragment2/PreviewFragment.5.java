package com.galrafen.yun.ui.fragment2;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.google.gson.Gson;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {

    //多路播放对象
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();

    private DeviceInfoBean selectDeviceInfoBean;
    private String mRechargeUrl = "";

    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;

    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE,  //关闭对讲
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,  //打开对讲
        LIVEINTERCOMSTATUS_OPEN_BROADCAST  //打开广播
    }

    /**
     * Starts closed. The talk icon reads this together with mLiveIntercomV2.
     */
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;

    /**
     * 对讲功能对象
     */
    private LVLiveIntercom mLiveIntercomV2;


    /**
     * The key in videoMap of the window that the single-window actions apply to.
     */
    private int nowSelectIndex = 0;//当前选中那个窗口

    // 延时发送遥控停止指令
    private Handler remoteHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 100 with zero parameters is the stop command queued by sendStopCmd.
            onRemoteListener(100, 0, 0);
        }
    };

    private PreviewFragmentHelp previewFragmentHelp;



    //截图巡航
    private String screenShotCruise(int index){
        String file = "";
        try {
            // The helper comes from the selected window, not from index. Index only goes into the
            // file name.
            VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
            // A shot is taken only while the window is in PREPARE_PLAY. In any other state the
            // result is "".
            if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
                String deviceId  = "";
                // Files are grouped under the parent device when there is one, otherwise under the
                // device itself.
                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()))
                    deviceId = getSelectDeviceInfoBean().getDeviceId();
                else
                    deviceId = getSelectDeviceInfoBean().getFatherDeviceId();
                file = FileNameUtils.creatScreenShotCruiseFileName(userId, deviceId,index);
                // 获取VideoPlayHelper 对象  对象就是播放的时候当前窗口在变量中的下标
                boolean status = videoPlayHelper.screenShot(new File(file));
                // An empty string tells the caller the shot failed. Exceptions also end here as
                // "".
                if(!status)
                    file = "";
            }
        }catch (Exception e){
            file = "";
        }
        return file;
    }

    /**
     * 发送强制I帧
     */
    private void sendForcedIFrame() {
        try{
            // A child device shown in a multi-window layout gets one command sent to its parent,
            // listing every window's channel and stream. Otherwise each window's device is asked
            // on its own.
            if (!TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()) && getNowScreenSpil() !=1) {
                ArrayList<Integer> channelList = new ArrayList<>();
                ArrayList<Integer> streamList = new ArrayList<>();
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    VideoPlayHelper value = entry.getValue();
                    if(value.getDeviceInfoBean() != null){
                        channelList.add(value.getDeviceInfoBean().getChannelNo());
                        // Stream code for this command: minor stream is 1 and every other type is
                        // 0. The preference written in switchStream uses the opposite mapping.
                        streamList.add(value.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR ? 1 : 0);
                    }
                }


                JSONObject jsonObject = new JSONObject();
                Gson gson = new Gson();
                String channelStr = gson.toJson(channelList);
                String streamStr = gson.toJson(streamList);
                jsonObject.put("Channel", channelStr);
                jsonObject.put("StreamType", streamStr);
                jsonObject.put("ControlType", 0);
                baseViewModel.sendForcedIFrame(getSelectDeviceInfoBean().getFatherDeviceId(), jsonObject);
            } else {
                ArrayList<Integer> chList = null;
                ArrayList<Integer> streamList = null;
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    // In this branch the channel is always [1] and the stream list holds one
                    // entry. The lists are rebuilt for each window so one device's values never
                    // leak into another's command.
                    chList = new ArrayList<>();
                    chList.add(1);

                    streamList = new ArrayList<>();
                    VideoPlayHelper value = entry.getValue();
                    // Only WIFI devices get a per-window request. Windows with no device bound are
                    // skipped.
                    if(value.getDeviceInfoBean() != null && DevicePkTypeUtil.isWIFI(value.getDeviceInfoBean())){
                        streamList.add(value.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR ? 1 : 0);
                        JSONObject jsonObject = new JSONObject();
                        Gson gson = new Gson();
                        String channelStr = gson.toJson(chList);
                        String streamStr = gson.toJson(streamList);
                        jsonObject.put("Channel", channelStr);
                        jsonObject.put("StreamType", streamStr);
                        jsonObject.put("ControlType", 0);
                        baseViewModel.sendForcedIFrame(value.getDeviceInfoBean().getDeviceId(), jsonObject);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    private void sendStopCmd() {
        // Debounce: each call cancels the pending stop, so a single stop goes out 300 ms after the
        // last call. For example, calls at 0, 100 and 250 ms send one stop at about 550 ms.
        remoteHandler.removeCallbacksAndMessages(null);
        remoteHandler.sendEmptyMessageDelayed(0, 300);
    }

    private void setSmartRlue(boolean flag) {
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() != null) {
            String deviceId;
            if (TextUtils.isEmpty(videoPlayHelper.getDeviceInfoBean().getFatherDeviceId()))
                deviceId = videoPlayHelper.getDeviceInfoBean().getDeviceId();
            else
                deviceId = videoPlayHelper.getDeviceInfoBean().getFatherDeviceId();
            // The key is "smartrule_<userId>_<deviceId>", where the parent id is used when
            // present, so every channel of one parent shares one flag.
            SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + deviceId, flag);
        }

    }

    private void setVideoConfiguration(){
        // Builds the 16 windows, keys 0 to 15 mapped to mediaplaylayoutvideo1 to 16. The
        // LinkedHashMap keeps that order, so loops over videoMap visit window 0 first.
        for(int i=0;i<16;i++){
            NewMediaPlayLayout newMediaPlayLayout = null;
            switch (i){
                case 0:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo1;
                    break;
                }
                case 1:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo2;
                    break;
                }
                case 2:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo3;
                    break;
                }
                case 3:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo4;
                    break;
                }
                case 4:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo5;
                    break;
                }
                case 5:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo6;
                    break;
                }
                case 6:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo7;
                    break;
                }
                case 7:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo8;
                    break;
                }
                case 8:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo9;
                    break;
                }
                case 9:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo10;
                    break;
                }
                case 10:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo11;
                    break;
                }
                case 11:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo12;
                    break;
                }
                case 12:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo13;
                    break;
                }
                case 13:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo14;
                    break;
                }
                case 14:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo15;
                    break;
                }
                case 15:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo16;
                    break;
                }
            }
            VideoPlayHelper videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
            videoPlayHelper.setPlayStatusListener(this);
            videoPlayHelper.setScreenListener(this);
            videoPlayHelper.setTextureView(newMediaPlayLayout);
            videoPlayHelper.setFromType(0);

            // The helper is stored before prepareVideo(i) runs for this key.
            videoMap.put(i, videoPlayHelper);

            prepareVideo(i);
        }
    }

    private void setVideoHelpSmartRlue(boolean flag){
        if (getSelectDeviceInfoBean() != null) {
            // A standalone device applies the flag only to the selected window. A device with a
            // parent applies it to every window.
            if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
                if(videoPlayHelper != null){
                    videoPlayHelper.setSmartRuleFlag(flag);
                }
            } else {
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    if(entry.getValue() != null){
                        entry.getValue().setSmartRuleFlag(flag);
                    }
                }
            }
        }
    }

    private void shareImgFile(String file){
        // From Android Q on, the image is shared through a copy rather than from its own path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ShareFileUtils.shareFileToCopy(mActivity, file, ShareFileUtils.FileType.FILE_IMAGE);
        else
            ShareFileUtils.shareFile(mActivity, file, ShareFileUtils.FileType.FILE_IMAGE);

    }

    private void showHidePtz(Boolean isPreset){
        // Presets always hide the PTZ panel. Otherwise the helper decides from the current
        // activity.
        Boolean showFlag = isPreset ? Boolean.FALSE : previewFragmentHelp.calculatePtzShow(mActivity);
        setShowPtz(showFlag);
    }

    //显示图片标识
    private void showImgTag(int enterprise,VideoPlayHelper videoHelp){
        previewFragmentHelp.showImgTag(enterprise,videoHelp);
    }

    private boolean startRecord(VideoPlayHelper videoHelp) {
        // Recording needs storage permission first. Without it nothing is recorded and false is
        // returned.
        boolean isOpenPermission = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isOpenPermission)
            return false;
        // The free-space threshold is read from the "disk_space" preference, defaulting to "50". A
        // non-numeric stored value throws from parseLong.
        boolean spaceFlag = MemorySizeUtil.checkFreeSpace(Long.parseLong(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50")));
        if (!spaceFlag) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.insufficient_disk_space));
            return !spaceFlag;
        }

        boolean status = false;

        DeviceInfoBean mDeviceInfoBean = getSelectDeviceInfoBean();
        DeviceInfoBean fatherDevice = mDeviceInfoBean;
        // File names use the parent device's id and name when the selected device has a parent.
        if (!TextUtils.isEmpty(fatherDevice.getFatherDeviceId())){
            fatherDevice = DeviceListController.getInstance().getDeviceInfoBean(fatherDevice.getFatherDeviceId());
        }
        String mPath = FileNameUtils.creatRecordFileName(
                fatherDevice.getDeviceId(),
                TextUtils.isEmpty(fatherDevice.getDeviceNickName()) ? fatherDevice.getDeviceName() : fatherDevice.getDeviceNickName());
        status = videoHelp.startRecord(mPath);
        if (status) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.start_video));
        } else
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.record_fail_video_is_play));

        return status;
    }

    private void startVideo(int index, DeviceInfoBean iotid) {
        // By default getStream() is called before playback starts.
        startVideo(index,iotid,true);
    }

    private void startVideo(int index, DeviceInfoBean deviceInfoBean,boolean isGetStream) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if(videoPlayHelper != null){
            videoPlayHelper.setIotid(deviceInfoBean);
            // The return value of getStream() is not used here.
            if(isGetStream)
            videoPlayHelper.getStream();
            videoPlayHelper.startVideo();
        }
    }

    private void stopAllRecord() {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper value = entry.getValue();
            // Stops every window that has a helper, whether or not it is recording.
            if (value != null)
                stopRecord(value);
        }
    }

    //停止录像
    private void stopRecord(int index) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if (videoPlayHelper != null) {
            // Only a window that is actually recording is stopped.
            if (videoPlayHelper.isRecordFlag()) {
                stopRecord(videoPlayHelper);
            }
        }
    }

    //停止录像
    private void stopRecord(VideoPlayHelper videoPlayHelper) {
        // A non-empty path from stopRecord means a file was saved. Only then is MultimediaFragment
        // told to refresh and the toast shown.
        if (!TextUtils.isEmpty(videoPlayHelper.stopRecord())) {//停止录像成功
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, 0x0001001F));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.stop_video));
        }
        // The record icons are reset even when no file was saved, so the UI always leaves the
        // recording state.
        if (getViewDataBinding() != null)
            ((PreviewLayoutBinding) getViewDataBinding()).video.setIcon(com.galrafen.yun.R.mipmap.function_video);
        if(mediaPlayNewLayoutBinding != null)
            mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w);
    }


    /**
     * 设置窗口码流
     *
     * @param lvStreamType
     */
    private void switchStream(LVStreamType lvStreamType) {
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        // Windows that are not playing are left alone. The choice is neither applied nor saved.
        if (videoPlayHelper.getPlayStatus() != VideoPlayHelper.PlayStatus.NO_PALY) {
            // Recording stops before the stream changes, so one file never spans two streams.
            if (videoPlayHelper.isRecordFlag()) {
                stopRecord(videoPlayHelper);
            }
            // Keeps the last frame on screen while the player restarts with the new stream.
            videoPlayHelper.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
            videoPlayHelper.stop();

            videoPlayHelper.setInitiativeStream(lvStreamType);

            videoPlayHelper.startVideo();

            String deviceId = videoPlayHelper.getDeviceInfoBean().getDeviceId();
            // The saved preference stores minor as 0 and other types as 1, keyed
            // "stream_<userId>_<deviceId>".
            SharedPreferencesUtils.setSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + deviceId, lvStreamType == LVStreamType.LV_STREAM_TYPE_MINOR ? 0 : 1);
            // After restarting, an I-frame is requested so the new stream can be decoded straight
            // away.
            sendForcedIFrame();
        }
    }

    private void toRecharge() {
        // Recharge needs LTE config data, a customer id and a recharge URL. If any is missing,
        // nothing opens.
        if(selectDeviceInfoBean.getDevicePropertyBean() != null && selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null){
            String cardTypeCode = selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID();
            if (TextUtils.isEmpty(cardTypeCode) || TextUtils.isEmpty(mRechargeUrl))
                return;

            Intent intent = new Intent();
            Bundle data = new Bundle();
            // The WebViewActivity page is opened with type 3.
            data.putInt("type", 3);
            data.putString("title", mActivity.getResources().getString(com.galrafen.yun.R.string.g4_data_plan));
            data.putString("cardType4g", cardTypeCode);
            data.putString("url", mRechargeUrl); //url
            intent.putExtras(data);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        }
    }

    //刷新功能栏的显示
    private void updataFunctionStatus(int index) {

        // Syncs the record, monitor, talk and clarity icons in both bindings with the state of the
        // given window.
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if(videoPlayHelper != null){
            if (videoPlayHelper.isRecordFlag()) {
                ((PreviewLayoutBinding) getViewDataBinding()).video.setIcon(com.galrafen.yun.R.mipmap.function_video_close);
                mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w_close);
            } else {
                ((PreviewLayoutBinding) getViewDataBinding()).video.setIcon(com.galrafen.yun.R.mipmap.function_video);
                mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w);
            }

            if (videoPlayHelper.getVolume()) {
                ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w);
            } else {
                ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting_close);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w_close);
            }

            // With no intercom object, the talk icon shows as idle. Only the OPEN_INTERCOM state
            // shows it as active. Broadcast counts as idle here.
            if (mLiveIntercomV2 == null) {
                ((PreviewLayoutBinding) getViewDataBinding()).talk.setIcon(com.galrafen.yun.R.mipmap.function_talk);
                mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w);
            } else {
                if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {//对讲
                    ((PreviewLayoutBinding) getViewDataBinding()).talk.setIcon(com.galrafen.yun.R.mipmap.function_talk_close);
                    mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w_close);
                } else {
                    ((PreviewLayoutBinding) getViewDataBinding()).talk.setIcon(com.galrafen.yun.R.mipmap.function_talk);
                    mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w);
                }
            }

            // Minor stream shows as SD. Every other stream type shows as HD.
            if (videoPlayHelper.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR) {
                ((PreviewLayoutBinding) getViewDataBinding()).clarity.setIcon(com.galrafen.yun.R.mipmap.function_sd, com.galrafen.yun.R.string.definition_sd);
                mediaPlayNewLayoutBinding.clarityL.setImageResource(com.galrafen.yun.R.mipmap.function_sd_w);
            } else {
                ((PreviewLayoutBinding) getViewDataBinding()).clarity.setIcon(com.galrafen.yun.R.mipmap.function_hd, com.galrafen.yun.R.string.definition_hd);
                mediaPlayNewLayoutBinding.clarityL.setImageResource(com.galrafen.yun.R.mipmap.function_hd_w);
            }
        }
    }

    private void updataMonitorStatus(VideoPlayHelper videoHelp) {
        if(videoHelp != null){
            if (videoHelp.getVolume()) {
                ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w);
                Log.e("PreviewFragment", "11");
            } else {
                ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting_close);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w_close);
            }
        }
    }
}
