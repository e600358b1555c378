package com.galrafen.yun.ui.fragment2;
import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding>
        implements View.OnTouchListener , ContextDialogFragment.Click ,RemoteControlView.RemoteListener,VideoPlayHelper.PlayStatusListener , LiveDataBusController.LiveDataBusCallBack , StandardTypeSelectFragment.SelectResult , TitleViewForStandard.TitleClick ,VideoPlayHelper.GetScreenListener{

    /**
     * LinkedHashMap keeps panes in insertion order, so the loops below assign devices to panes in
     * a stable order.
     */
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();//保存创建的VideoPlayHelper
    /**
     * -1 means no earlier split count is remembered.
     */
    private int lastScreenSpil = -1;//记录返回单屏后上一次是几分屏的值
    private ObservableField<Boolean> fullScreen;

    private int nowSelectIndex = 0;//记录当前选中的index
    private String screenCapturePath;

    private DeviceInfoBean selectDeviceInfoBean;

    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private PreviewFragmentHelp previewFragmentHelp;
    private LVLiveIntercom mLiveIntercomV2;
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;//对讲/广播状态
    /**
     * Lets the error path restore audio that was switched off only because a talk session started.
     */
    private boolean isTurnOffIntercomMonitoring = false;//是否由于语音对讲而关闭视频监听
    /**
     * Set just before an error-driven close so the close path can tell it apart from a user close.
     */
    private boolean isActivelyCloseIntercom = false;//出错时主动关闭对讲的标记

    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE,
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,
        LIVEINTERCOMSTATUS_OPEN_BROADCAST
    }



    private LVLiveIntercom initVoiceIntercom(String iotid){
        // Mono 8 kHz G.711 A-law audio in two-way talk mode; the same instance serves both
        // talkback and broadcast.
        LVLiveIntercom liveIntercom = new LVLiveIntercom(SeeApplication.getMyApplication(), AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalk);
        liveIntercom.setGainLevel(3);
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onRecorderStart() {
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper!=null) {
                    // Saved before monitoring is closed, because closeMonitorFunction changes the
                    // volume state this reads.
                    isTurnOffIntercomMonitoring = !videoPlayHelper.getVolume();
                    closeMonitorFunction(videoPlayHelper);
                    updataMonitorStatus(videoPlayHelper);
                }
            }

            @Override
            public void onRecorderEnd() {
            }

            @Override
            public void onRecorderVolume(int i) {

            }

            @Override
            public void onTalkReady() {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_start_talking));
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                Log.e("PreviewFragment","LVLiveIntercomError="+lvLiveIntercomError.getLocalizedMessage());
                if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST) {//广播
                     ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.broadcast_open_error),3000);
                }else{//语音对讲
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.talkback_open_error),3000);
                }
                //出错时关闭对讲
                if (videoMap.get(nowSelectIndex)!=null && mLiveIntercomStatus!=IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    isActivelyCloseIntercom = true;
                    closeTalkBack();
                    turnOnAudioForTalkbackOff();
                }
            }
        });
        return liveIntercom;
    }

    private  void oneToFourSpil(int mod){
        oneToFourSpil(mod,false);
    }


    private void oneToFourSpil(int mod , boolean isOk){
        // The split layout is rebuilt when no earlier split is remembered or a one-move flag is
        // set; otherwise the remembered layout is restored or replayed.
        if (lastScreenSpil==-1||isScreenSpilOneMove()){
            stopAllRecord();
           screenSpilChange(mod,getNowSelectIndex());
           cleanAllScale();
           if (!isOk) {
               lastScreenSpil = -1;
           }
           List<DeviceInfoBean>  lists = previewFragmentHelp.getOneToFourDeviceInfoList(getNowSelectIndex(),mod);
            boolean iSpo = false;
            //单屏切分屏时，当前播放的设备在分屏列表中重复
            if (previewFragmentHelp.checkIsRepeat(videoMap.get(getNowSelectIndex()).getIotid(),lists) && previewFragmentHelp.isChangesrc(videoMap.get(getNowSelectIndex()).getIotid(),getNowSelectIndex())
                    &&!isScreenSpilOneMove()){
                iSpo = true;
            }
            if (iSpo) {
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                videoPlayHelper.stopClean();
                DeviceInfoBean newInfo = previewFragmentHelp.getIndexDeviceInfo(getNowSelectIndex());
                // getSPStream returning 0 selects the minor stream; any other value selects the
                // major stream.
                videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                videoPlayHelper.setVolume(true);
                videoPlayHelper.setIotid(newInfo);
                videoPlayHelper.startVideo();
                setSelectDeviceInfoBean(newInfo);
                updataFunctionStatus(getNowSelectIndex());
            }else {
                // Playback moves into pane 0 with the same stream, volume and device, and pane 0
                // becomes the selection. This keeps the active device in the first split slot.
                if (getNowSelectIndex()!=0) {
                    VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                    DeviceInfoBean deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                    boolean open = videoPlayHelper.getVolume();
                    LVStreamType stream = videoPlayHelper.getStream();
                    videoPlayHelper.stopClean();
                    VideoPlayHelper videoPlayHelper2 = videoMap.get(0);
                    videoPlayHelper2.stopClean();
                    videoPlayHelper2.setStream(stream);
                    videoPlayHelper2.setVolume(open);
                    videoPlayHelper2.setIotid(deviceInfoBean);
                    videoPlayHelper2.showSmartView();
                    videoPlayHelper2.startVideo();
                    if (isScreenSpilOneMove()) {
                        int index = previewFragmentHelp.getDeviceIndex(videoPlayHelper2.getIotid());//当前设备在列表中的下标
                        previewFragmentHelp.fourToOneSpliChangIndexReset(index);
                    }else{
                        previewFragmentHelp.fourToOneSpliChangIndex(getNowSelectIndex());
                    }
                    changeSelectIndex(getNowSelectIndex(), 0);
                }
            }
            // The list is fetched again because the selected index may have changed above. Entries
            // are taken from the front, and panes beyond the list length are left stopped.
            List<DeviceInfoBean>  newLists = previewFragmentHelp.getOneToFourDeviceInfoList(getNowSelectIndex(),mod);
            for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                // The selected pane keeps playing; only its recording is stopped.
                if (getNowSelectIndex() == entry.getKey()) {
                    stopRecord(entry.getValue());
                    continue;
                }
                entry.getValue().stopClean();
                int stream = getSPStream(entry.getValue());
                entry.getValue().setStream(stream == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                entry.getValue().setVolume(true);
                if (newLists.size() > 0) {
                    entry.getValue().setIotid(newLists.remove(0));
                    entry.getValue().startVideo();
                    entry.getValue().showSmartView();
                }
            }
            // Asks for a key frame so the freshly restarted panes can render without waiting for
            // the next one.
            sendForcedIFrame();
            if (iSpo) {
                changeSelectIndex(getNowSelectIndex(), 0);
            }
            // Audio focus goes to the selected pane after every other pane has been reset.
            videoMap.get(getNowSelectIndex()).setAudioFocus();

        }else if (!isOk){
            cleanAllScale();
            stopAllRecord();
            setRestoreSingleScreen();
        }else{
            stopAllRecord();
            screenSpilChange(mod,getNowSelectIndex());
            cleanAllScale();
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
            if (videoPlayHelper.getDeviceInfoBean()!=null) {
                List<DeviceInfoBean>  mlist = previewFragmentHelp.getPlayList(videoPlayHelper.getDeviceInfoBean(),mod);
                if (getNowSelectIndex()!=0) {
                    DeviceInfoBean deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                    boolean open = videoPlayHelper.getVolume();
                    LVStreamType stream = videoPlayHelper.getStream();
                    videoPlayHelper.stopClean();
                    VideoPlayHelper videoPlayHelper2 = videoMap.get(0);
                    videoPlayHelper2.stopClean();
                    videoPlayHelper2.setStream(stream);
                    videoPlayHelper2.setVolume(open);
                    videoPlayHelper2.setIotid(deviceInfoBean);
                    videoPlayHelper2.showSmartView();
                    videoPlayHelper2.startVideo();
                    changeSelectIndex(getNowSelectIndex(),0);
                }
                // Drops the first entry, since pane 0 is handled separately. getPlayList must
                // return at least one entry, or this throws.
                mlist.remove(0);
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    // Pane 0 keeps its stream and only stops recording; every other pane is
                    // restarted from mlist.
                    if (entry.getKey()!=0) {
                        entry.getValue().stopClean();
                        int sStream = getSPStream(entry.getValue());
                        entry.getValue().setStream(sStream == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                        entry.getValue().setVolume(true);
                        if (mlist.size() > 0) {
                            entry.getValue().setIotid(mlist.remove(0));
                            entry.getValue().startVideo();
                            entry.getValue().showSmartView();
                        }
                    }else{
                        stopRecord(entry.getValue());
                    }
                }
                sendForcedIFrame();
                changeSelectIndex(getNowSelectIndex(),0);
                videoMap.get(getNowSelectIndex()).setAudioFocus();
            }
        }
        // Cleared on every path, so the one-move flag affects only a single call.
        setScreenSpilOneMove(false);
    }




    /**
     * 打开语音对讲
     */
    private void openTalkBack(){
        if (mLiveIntercomV2==null){
            // Created lazily and then reused for later talkback and broadcast sessions.
            mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
        }
        // Starts only from the closed state; repeated taps while a session is open do nothing.
        if (mLiveIntercomV2!=null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_CLOSE){
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk_close);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM;
            mLiveIntercomV2.start(videoMap.get(nowSelectIndex).getIotid());
        }
    }

    /**
     * 打开广播
     */
    private void openTalkBack2(DeviceInfoBean deviceInfoBean){
        if (mLiveIntercomV2==null){
            mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
        }
        if (mLiveIntercomV2!=null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_CLOSE){
            getViewDataBinding().intercomRadio.setIcon(R.mipmap.funtion_broadcast_close);
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST;
            // Broadcast goes to the given device when one is passed; otherwise it goes to the
            // selected pane's device.
            if (deviceInfoBean!=null){
                mLiveIntercomV2.start(deviceInfoBean.getDeviceId());
            }else {
                mLiveIntercomV2.start(videoMap.get(nowSelectIndex).getIotid());
            }
        }
    }







    /***
     * 准备播放指定分屏的视频
     * @param index 分屏下标
     */
    private void prepareVideo(int index){
     VideoPlayHelper videoPlayHelper =  videoMap.get(index);
        if (videoPlayHelper==null){
            // Fails fast, because a missing helper means the pane index is out of sync with
            // videoMap.
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        videoPlayHelper.videoPrepare();
    }




    /**
     * Snapshots the device id of every pane, keyed by pane index, so the layout can be restored
     * later.
     */
    private  void recordLast4SceenIotid(){
        HashMap<Integer,String> hashIotid = new HashMap();
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            hashIotid.put(entry.getKey(),entry.getValue().getIotid());
        }
        setLastIndexIotid(hashIotid);
    }


    /****
     * 释放资源
     */
    private void release(){
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = entry.getValue();
            if (videoPlayHelper!=null) {
                // Recording is stopped before stop and release so the file is finalised while the
                // player is still alive.
                if (videoPlayHelper.isRecordFlag()) {
                    stopRecord(videoPlayHelper);
                }
                videoPlayHelper.hideSmartView();
                videoPlayHelper.stop();
                videoPlayHelper.release();
            }
        }
        // Cleared after release so no released helper can be looked up again.
        videoMap.clear();
    }


    private void screenShot(VideoPlayHelper videoPlayHelper){
        // Nothing happens without storage permission; checkAppPermission is asked to handle the
        // request.
        if (((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            DeviceInfoBean deviceInfoBean = getSelectDeviceInfoBean();
            // For a channel device, the parent device supplies the id and name used in the file
            // name.
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            // Falls back to the device name when the nickname is empty.
            String name = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
             String fileName =FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(),name);
            if (videoPlayHelper.screenShot(new File(fileName))){
                // Tells the multimedia screen that a new file exists.
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment",Message.obtain(null, 65567));
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.screen_shot_success));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image size, without allocating the bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileName, options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                ConstraintLayout.LayoutParams linearParams =(ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.showshot.getLayoutParams();
                // The preview height keeps the image aspect ratio against the dp_120 width. For
                // example, a 1920x1080 shot with dp_120 at 360 px gives a height of 360*0.5625 =
                // 202 px. A failed decode leaves the width at 0.
                linearParams.height = (int)(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)*((float)imageHeight/(float)imageWidth));
                Log.e("PreviewFragment",imageWidth+"*"+imageHeight+"***"+linearParams.width+"*"+linearParams.height);
                mediaPlayNewLayoutBinding.showshot.setLayoutParams(linearParams);
                // Drops any pending hide message and restarts the 3 second timer, so rapid shots
                // keep the preview visible.
                hand.removeMessages(0);
                hand.sendEmptyMessageDelayed(0,3000);
                screenCapturePath = fileName;
                RequestOptions options2 = GlideUtils.creatRequestOptions();
                // The load is delayed 300 ms after the file is written. It is skipped if the
                // fragment was detached in the meantime.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            setShowShot(true);
                            Glide.with(mActivity)
                                    .load(screenCapturePath).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),SeeApplication.getResourcesContext().getString(R.string.screenshot_failed_load_view_picture_multimedia)+" onException:"+e.toString());
                                    setShowShot(false);
                                    // Returning false lets Glide still deliver its error handling
                                    // to the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // return true if you've handled the resource yourself
                                    return false;
                                }
                            }).apply(options2).into(mediaPlayNewLayoutBinding.showshot);
                        }

                    }
                }, 300);
            }else{
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }

        }
    }


    private void screenShotCover(){
        screenShotCover(true);
    }


    /**
     * 截图的封面图
     */
    private void screenShotCover(boolean isCanNext){
        // Any failure is swallowed so that the finally block still schedules the next capture.
        try {
            DeviceInfoBean deviceInfoBean = getSelectDeviceInfoBean();
            boolean isSign = false;
            String masterIotId = "";
            if (deviceInfoBean!=null) {
                // A device with no parent is its own master, and the cover is named by the pane's
                // id.
                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) { //无父设备
                    isSign = true;
                    masterIotId = getSelectDeviceInfoBean().getDeviceId();
                } else { //通道设备
                    masterIotId = getSelectDeviceInfoBean().getFatherDeviceId();
                }
            }
            VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
            // A cover is captured only when the selected pane is in the PREPARE_PLAY state.
            if (videoPlayHelper.getPlayStatus()==VideoPlayHelper.PlayStatus.PREPARE_PLAY){
                // Skipped in full screen. The check is repeated after the capture because the mode
                // can change while the shot is being taken.
                if (!fullScreen.get()) {
                    String fileName = FileNameUtils.creatScreenShotCoverFileName(isSign ? videoPlayHelper.getIotid() : masterIotId);
                    if (videoPlayHelper.screenShot(new File(fileName))) {
                        // Removes older cover files of other channels under the same master, so
                        // one cover per device remains.
                        FileNameUtils.deleteContainScreenShotCoverFileName(masterIotId, fileName);//删除同一个设备不同通道的文件
                        if (!fullScreen.get()) {
                            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, 65666, masterIotId));
                        }
                    }
                }
            }

        }catch (Exception e){
            //出错时同样在finally中安排下一次截图
        }finally {
            // With isCanNext, each call schedules the next one, forming a repeating capture loop.
            if (isCanNext) {
                delayedScreenShot();
            }
        }

    }


}
