/*
 * Drives one live-preview window through a status cycle. startVideo or startVideo2 set PREPARE,
 * and the first video frame in StreamDataCB moves it to PREPARE_PLAY and clears the loading views.
 * Any stop or failed open returns it to NO_PALY. Recording needs PREPARE_PLAY and a key frame, and
 * the audio player is created on first use. The stop methods differ: stopVideo also closes a
 * handle this helper opened, stopVideo2 and pause only unbind, and release or releaseForchannel
 * also drop audio. playGeneration lets a stop cancel an open still running on its worker thread.
 */
package com.i8h.ipconnection.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.view.VideoPlayHelper;
import com.galrafen.yun.util.EventType;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.AudioPlayUtil;
import com.i8h.ipconnection.util.DataConvertUtil;
import com.i8h.ipconnection.util.StreamData;
import com.sylazo.I8H.RealPlayPacket;

import java.io.File;

/**
 * 直连设备的实时预览
 * <p>
 * One helper drives one preview window (an I8hPlayLayout). A single device, or channel 1 of an
 * NVR, opens its own real-play handle; the other NVR channels share the handle the first one
 * opened (setRealPlayId) and only bind their channel to the stream. Stream data arrives through
 * StreamData: the first video frame ends the loading state, frames are written to the MP4 file
 * while recording, and audio is played while the volume is on. Frame types in the low 16 bits of
 * the data type: 2 video, 3 audio. Drawing the decoded picture belongs to the video renderer.
 */
public class I8HVideoPlayHelper implements I8hPlayLayout.PlayLayoutListener {
    private static final String TAG = "I8HVideoPlayHelper";
    private static final int DATA_TYPE_VIDEO = 2;
    private static final int DATA_TYPE_AUDIO = 3;
    /**
     * 录像最短时长（毫秒）
     */
    private static final long MIN_RECORD_TIME = 10 * 1000;

    /**
     * This choice reaches changeChannelVideo only as a boolean, true for MAIN_STREAM;
     * startRealPlay here is not given it.
     */
    public enum StreamType {
        MAIN_STREAM,
        SUB_STREAM
    }

    /**
     * 通道或码流切换
     */
    public interface ChannelVideoChang {
        /**
         * Called on the main thread after this helper opened its own handle. It receives the
         * channel (1 for a single device), the new handle and whether the main stream is chosen.
         */
        void changeChannelVideo(int channel, long realPlayId, boolean streamType);
    }

    protected Context mContext;
    protected I8HDeviceInfo mDeviceInfo;
    protected I8hPlayLayout mPlayLayout;
    private StreamType mStreamType = StreamType.SUB_STREAM;
    /**
     * The real-play handle this window reads from, 0 for none. It is either opened by startVideo
     * or handed in through setRealPlayId from the window that opened it.
     */
    private long mRealPlayId = 0;
    /**
     * Whether this helper opened mRealPlayId itself and so must stop it
     */
    private boolean ownRealPlay = false;
    /**
     * StreamDataCB reads it to spot the first frame; volatile so a status set on another thread is
     * seen there.
     */
    private volatile VideoPlayHelper.playStatus mPlayStatus = VideoPlayHelper.playStatus.NO_PALY;
    private VideoPlayHelper.PlayStatusListener mPlayStatusListener;
    private ChannelVideoChang mChannelVideoChang;
    /**
     * Width and height read from video frames; it stays {0, 0} until a video frame of at least 28
     * bytes arrives.
     */
    private final int[] videoResolution = new int[]{0, 0};
    /**
     * When true, the first video frame also shows the smart overlay.
     */
    private boolean smartRuleFlag = false;
    /**
     * Whether live audio is played; only opentCloseAudio2 sets it and releaseAudio clears it.
     */
    private boolean volume = false;
    /**
     * While true, stream audio is not played; device voice in VoiceDataCB still plays.
     */
    private boolean talking = false;
    private AudioPlayUtil mAudioPlayUtil;

    /**
     * Guards playGeneration and the storing of a freshly opened handle, so a stop cannot land
     * between the generation check and the store.
     */
    private final Object realPlayLock = new Object();
    /**
     * Changes when the window is stopped or released, so a handle opened for an earlier start is not kept
     */
    private int playGeneration = 0;

    /**
     * True while recording. creatMP4 sets it last, so addMP4 never writes before the handle and
     * the key-frame flag are ready.
     */
    private volatile boolean isVideo = false;
    /**
     * False until the current recording's first key frame; until then addMP4 drops every frame.
     */
    private volatile boolean keyFrameWritten = false;
    /**
     * Handle from CreateMP4File, 0 when not recording; only the synchronized addMP4 and stopMP4
     * use it.
     */
    private long mp4Handle = 0;
    private long recordStartTime = 0;

    /**
     * Listener and layout updates from the worker thread and the stream callback are posted here;
     * release removes whatever is still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public I8HVideoPlayHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Registers this helper as the layout's listener, so the layout's refresh and swipe calls
     * arrive in PlayLayoutRefreshVideo and calculateDistanceTraveled.
     */
    public void setTextureView(I8hPlayLayout playLayout) {
        this.mPlayLayout = playLayout;
        if (playLayout != null) {
            playLayout.setClick(this);
        }
    }

    public I8hPlayLayout getPlayLayout() {
        return mPlayLayout;
    }

    public void setDeviceInfoBean(I8HDeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public I8HDeviceInfo getDeviceInfoBean() {
        return mDeviceInfo;
    }

    public void setStreamType(StreamType streamType) {
        this.mStreamType = streamType;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    /**
     * Takes a handle opened by another window. ownRealPlay is not set here, so stopVideo will not
     * close this handle.
     */
    public void setRealPlayId(long realPlayId) {
        this.mRealPlayId = realPlayId;
    }

    public long getRealPlayId() {
        return mRealPlayId;
    }

    public int getChannel() {
        // -1 when no device is set. A device whose channel is -1 is treated as a single device and
        // opened on channel 1 by this class.
        return mDeviceInfo == null ? -1 : mDeviceInfo.getChannelNO();
    }

    public VideoPlayHelper.playStatus getPlayStatus() {
        return mPlayStatus;
    }

    public void setPlayStatusListener(VideoPlayHelper.PlayStatusListener listener) {
        this.mPlayStatusListener = listener;
    }

    public void setChannelVideoChang(ChannelVideoChang channelVideoChang) {
        this.mChannelVideoChang = channelVideoChang;
    }

    /**
     * Returns the live array, not a copy, so callers see values from later frames.
     */
    public int[] getVideoResolution() {
        return videoResolution;
    }

    public void setSmartRuleFlag(boolean smartRuleFlag) {
        this.smartRuleFlag = smartRuleFlag;
    }

    public boolean getVolume() {
        return volume;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public boolean isShowProgress() {
        return mPlayLayout != null && mPlayLayout.getShowProgressbar();
    }

    /**
     * Stores the status at once but tells the listener later on the main looper. The listener is
     * checked again there because it may be cleared in between, and an empty serial is sent when
     * no device is set.
     */
    private void setPlayStatus(final VideoPlayHelper.playStatus status) {
        mPlayStatus = status;
        if (mPlayStatusListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPlayStatusListener != null) {
                        mPlayStatusListener.changePlayStatus(mDeviceInfo == null ? "" : mDeviceInfo.getSerialNo(), status);
                    }
                }
            });
        }
    }

    /**
     * Opens the stream. A single device or NVR channel 1 opens its own real-play handle; the
     * other channels need the shared handle first and only bind to it.
     */
    public boolean startVideo() {
        if (mDeviceInfo == null) {
            return false;
        }
        showProgressbar();
        setPlayStatus(VideoPlayHelper.playStatus.PREPARE);
        // Opens a new handle for a single device (channel -1), for channel 1, or for any channel
        // with no handle yet; any other channel only binds. For example, channel 3 with
        // mRealPlayId 0 opens its own handle, but with a shared handle it just binds.
        if (mDeviceInfo.getChannelNO() == -1 || mDeviceInfo.getChannelNO() == 1 || mRealPlayId == 0) {
            final int channel = mDeviceInfo.getChannelNO() == -1 ? 1 : mDeviceInfo.getChannelNO();
            // A snapshot of the generation; a stopVideo or releaseForchannel that runs before the
            // open returns makes the two differ.
            final int generation = playGeneration;
            // startRealPlay runs on a new thread, so the true returned below only means the open
            // was started.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long id = IPDirectConnectionController.getInstance().startRealPlay(mDeviceInfo.getOperator(),
                            mDeviceInfo.getUserName(), mDeviceInfo.getPassWord(), channel, null);
                    // A zero handle means the open failed. The window shows the reset view, and
                    // channel 1 also posts to the preview with arg1 1.
                    if (id == 0) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showRest();
                            }
                        });
                        if (mDeviceInfo.getChannelNO() == 1) {
                            LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.I8H_CHANNEL_REAL_PLAY, 1, 0));
                        }
                        return;
                    }
                    synchronized (realPlayLock) {
                        // The window was stopped while the open ran, so the new handle is closed
                        // at once instead of being stored.
                        if (generation != playGeneration) {
                            IPDirectConnectionController.getInstance().stopRealPlay(id);
                            return;
                        }
                        mRealPlayId = id;
                        // Marks the handle as this helper's, so stopVideo will close it.
                        ownRealPlay = true;
                        bindStreamView();
                    }
                    // an NVR's channel 1 hands its handle to the windows waiting for it (20760)
                    if (mDeviceInfo.getChannelNO() == 1) {
                        LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.I8H_CHANNEL_REAL_PLAY, 0, 0, id));
                    }
                    // The listener gets mRealPlayId as it is when the post runs on the main
                    // thread.
                    if (mChannelVideoChang != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mChannelVideoChang.changeChannelVideo(channel, mRealPlayId, mStreamType == StreamType.MAIN_STREAM);
                            }
                        });
                    }
                }
            }, TAG).start();
        } else {
            // A channel other than 1 that already has a shared handle only registers for its data.
            bindStreamView();
        }
        return true;
    }

    /**
     * Starts a channel on the shared handle given with setRealPlayId.
     */
    public boolean startVideo2() {
        // Works only with a handle that is already set; unlike startVideo, it never opens one.
        if (mDeviceInfo == null || mRealPlayId == 0) {
            return false;
        }
        showProgressbar();
        setPlayStatus(VideoPlayHelper.playStatus.PREPARE);
        bindStreamView();
        return true;
    }

    /**
     * Stream data of this window's channel (or handle) is delivered here.
     */
    public void bindStreamView() {
        // Registers under the handle and, when above 0, under the channel number; unbindStreamView
        // removes the same keys. A single device with channel -1 is registered by handle only.
        if (mRealPlayId != 0) {
            StreamData.getInstance().addMap(mRealPlayId, this);
        }
        if (mDeviceInfo != null && mDeviceInfo.getChannelNO() > 0) {
            StreamData.getInstance().addMap((long) mDeviceInfo.getChannelNO(), this);
        }
    }

    public void unbindStreamView() {
        if (mRealPlayId != 0) {
            StreamData.getInstance().removeMap(mRealPlayId, this);
        }
        if (mDeviceInfo != null && mDeviceInfo.getChannelNO() > 0) {
            StreamData.getInstance().removeMap((long) mDeviceInfo.getChannelNO(), this);
        }
    }

    /**
     * 视频数据回调
     */
    public void StreamDataCB(long player, int dataType, int dataSize, byte[] data, int width, Object userData, String reason) {
        if (data == null || dataSize <= 0) {
            return;
        }
        // Only the low 16 bits carry the frame kind; for example, dataType 0x10002 gives 2, a
        // video frame.
        int type = dataType & 0xffff;
        if (type == DATA_TYPE_VIDEO) {
            // Bytes 24-25 and 26-27 are read as width and height; shorter frames leave the
            // previous values.
            if (dataSize >= 28) {
                videoResolution[0] = DataConvertUtil.byteArray2Short(data, 24);
                videoResolution[1] = DataConvertUtil.byteArray2Short(data, 26);
            }
            // Happens once per start, when PREPARE moves to PREPARE_PLAY. Frames that arrive after
            // a stop or failure (NO_PALY) don't hide the reset view.
            if (mPlayStatus != VideoPlayHelper.playStatus.PREPARE_PLAY && mPlayStatus != VideoPlayHelper.playStatus.NO_PALY) {
                setPlayStatus(VideoPlayHelper.playStatus.PREPARE_PLAY);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayLayout != null) {
                            mPlayLayout.hideProgressbar();
                            mPlayLayout.hideReset();
                            if (smartRuleFlag) {
                                mPlayLayout.showSmartView();
                            }
                        }
                    }
                });
            }
            // Every video frame goes to addMP4, which returns unless a recording is running.
            addMP4(type, data, dataSize);
        } else if (type == DATA_TYPE_AUDIO) {
            // Audio is recorded even while talking. Playback also needs volume on, no talk-back,
            // and a player.
            addMP4(type, data, dataSize);
            if (volume && !talking && mAudioPlayUtil != null) {
                RealPlayPacket packet = new RealPlayPacket();
                packet.setBody(data, dataSize);
                mAudioPlayUtil.inputPacket(packet);
            }
        }
    }

    /**
     * 对讲时设备回传的声音
     */
    public void VoiceDataCB(long player, byte[] data, int size, int type, Object userData, String devId) {
        // Plays only with volume on; unlike stream audio, it ignores talking.
        if (data == null || size <= 0 || !volume || mAudioPlayUtil == null) {
            return;
        }
        RealPlayPacket packet = new RealPlayPacket();
        packet.setBody(data, size);
        mAudioPlayUtil.inputPacket(packet);
    }

    /**
     * A recording must start with a key frame (frame type 1 or 18 at offset 4).
     */
    private synchronized void addMP4(int type, byte[] data, int size) {
        if (!isVideo || mp4Handle == 0) {
            return;
        }
        try {
            if (!keyFrameWritten) {
                // Before the first key frame, audio is dropped too, so the file opens on a video
                // key frame.
                if (type != DATA_TYPE_VIDEO) {
                    return;
                }
                int frameType = DataConvertUtil.byteArray2Short(data, 4);
                if (frameType != 1 && frameType != 18) {
                    return;
                }
                // Once set, every later video and audio frame is written until stopMP4.
                keyFrameWritten = true;
            }
            IPDirectConnectionController.getInstance().getI8HApi().WriteMP4File(mp4Handle, data, size);
        } catch (Exception e) {
            Log.e(TAG, "addMP4: " + e);
            // A write failure ends the recording; stopMP4 clears the flags and the handle, so
            // later frames return at the first check.
            stopMP4();
        }
    }

    /**
     * 开始录像
     *
     * @return false when the file cannot be created
     */
    public boolean creatMP4() {
        // Recording can only start after the first video frame has moved the status to
        // PREPARE_PLAY.
        if (mDeviceInfo == null || mPlayStatus != VideoPlayHelper.playStatus.PREPARE_PLAY) {
            return false;
        }
        String path = FileNameUtils.creatI8HRecordFileName(mDeviceInfo.getSerialNo(), mDeviceInfo.getDeviceName());
        mp4Handle = IPDirectConnectionController.getInstance().getI8HApi().CreateMP4File(path);
        // A zero handle means the file could not be created; no flag changes.
        if (mp4Handle == 0) {
            return false;
        }
        // The flags are reset before isVideo is set, so addMP4 starts by waiting for a key frame.
        keyFrameWritten = false;
        recordStartTime = System.currentTimeMillis();
        isVideo = true;
        return true;
    }

    /**
     * @return true once the recording is long enough to keep
     */
    public boolean recordTime() {
        // For example, with a start at 1,000 ms, the result is false at 10,999 ms (9,999 elapsed)
        // and true at 11,000 ms. Before any recording, recordStartTime is 0, so this is true.
        return System.currentTimeMillis() - recordStartTime >= MIN_RECORD_TIME;
    }

    public synchronized void stopMP4() {
        // Can be called when not recording: the flags are cleared and the destroy step is skipped
        // while the handle is 0.
        isVideo = false;
        keyFrameWritten = false;
        if (mp4Handle != 0) {
            IPDirectConnectionController.getInstance().getI8HApi().DestroyMP4File(mp4Handle);
            mp4Handle = 0;
        }
    }

    /**
     * 截图
     */
    public boolean screenShot(String path) {
        if (mDeviceInfo == null || path == null) {
            return false;
        }
        // A single device (channel -1) is captured on channel 1, the same mapping startVideo uses.
        boolean shot = IPDirectConnectionController.getInstance().screenShot(new File(path), mDeviceInfo.getOperator(),
                mDeviceInfo.getChannelNO() == -1 ? 1 : mDeviceInfo.getChannelNO());
        // the preview shows the result (toast and thumbnail) on 20764: arg1 0 with the file, else 1
        LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.SNAPSHOT_COMPLETED, shot ? 0 : 1, 0, path));
        return shot;
    }

    /**
     * 保存封面图
     */
    public void screenShotCover(File file) {
        if (mDeviceInfo == null || file == null) {
            return;
        }
        // Same capture as screenShot, but nothing is posted to the preview and the result is
        // dropped.
        IPDirectConnectionController.getInstance().screenShot(file, mDeviceInfo.getOperator(),
                mDeviceInfo.getChannelNO() == -1 ? 1 : mDeviceInfo.getChannelNO());
    }

    /**
     * 打开/关闭监听
     */
    public void opentCloseAudio2(boolean on) {
        volume = on;
        if (on) {
            // The player and its thread are created once and kept. Turning sound off only pauses
            // the player and clears its buffer; only releaseAudio stops the thread.
            if (mAudioPlayUtil == null) {
                mAudioPlayUtil = new AudioPlayUtil(mContext);
                mAudioPlayUtil.setPlayNo(0);
                mAudioPlayUtil.startThread();
            }
            mAudioPlayUtil.setAudioPlay(true);
        } else if (mAudioPlayUtil != null) {
            mAudioPlayUtil.setAudioPlay(false);
            mAudioPlayUtil.cleanBuf();
        }
    }

    /**
     * 开始对讲：本地监听暂停以免回声
     */
    public void startVoicecom() {
        talking = true;
    }

    public void stopVoicecom() {
        talking = false;
    }

    public void showProgressbar() {
        if (mPlayLayout != null) {
            mPlayLayout.showProgressbar();
        }
    }

    /**
     * 显示重连
     */
    public void showRest() {
        // NO_PALY keeps later video frames from hiding the reset view.
        setPlayStatus(VideoPlayHelper.playStatus.NO_PALY);
        if (mPlayLayout != null) {
            mPlayLayout.hideProgressbar();
            mPlayLayout.showReset();
        }
    }

    /**
     * Shows the offline view and leaves the play status unchanged.
     */
    public void showNoPermission() {
        if (mPlayLayout != null) {
            mPlayLayout.hideProgressbar();
            mPlayLayout.showOffline();
        }
    }

    public void showTextureView() {
        if (mPlayLayout != null) {
            mPlayLayout.setVisibility(android.view.View.VISIBLE);
            mPlayLayout.getTextureView().setVisibility(android.view.View.VISIBLE);
        }
    }

    public void showHide(boolean show) {
        if (mPlayLayout != null) {
            mPlayLayout.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public void showHidePlayVideoRootPadding(boolean show) {
        if (mPlayLayout != null) {
            mPlayLayout.showHidePlayVideoRootPadding(show);
        }
    }

    public void showSmartView() {
        if (mPlayLayout != null) {
            mPlayLayout.showSmartView();
        }
    }

    public void hideSmartView() {
        if (mPlayLayout != null) {
            mPlayLayout.hideSmartView();
        }
    }

    /**
     * Stops the delivery to this window but keeps the shared handle.
     */
    public void pause() {
        // The handle and status are kept, so onResume can rebind through startVideo2; the volume
        // setting is left as it was.
        unbindStreamView();
        if (mAudioPlayUtil != null) {
            mAudioPlayUtil.setAudioPlay(false);
        }
    }

    public void onResume() {
        // With a handle, own or shared, it only rebinds; without one it opens a new stream. Sound
        // then follows the volume setting again.
        if (mRealPlayId != 0) {
            startVideo2();
        } else {
            startVideo();
        }
        if (mAudioPlayUtil != null) {
            mAudioPlayUtil.setAudioPlay(volume);
        }
    }

    /**
     * Clears the window for another device or channel: recording, sound and picture stop.
     */
    public void stopClean() {
        // Unlike stopVideo, it keeps the handle and playGeneration, so an open still in progress
        // completes and binds.
        stopMP4();
        unbindStreamView();
        setPlayStatus(VideoPlayHelper.playStatus.NO_PALY);
        if (mPlayLayout != null) {
            mPlayLayout.uplaodTextureClean();
            mPlayLayout.clearSmartView();
        }
    }

    /**
     * @param clean true also clears the picture
     */
    public void stopVideo(boolean clean) {
        synchronized (realPlayLock) {
            // Bumped first, so an open still running in startVideo closes its handle instead of
            // storing it.
            playGeneration++;
        }
        stopMP4();
        unbindStreamView();
        // Only a handle this helper opened is closed; a shared handle is left alone, and
        // mRealPlayId keeps it.
        if (ownRealPlay && mRealPlayId != 0) {
            IPDirectConnectionController.getInstance().stopRealPlay(mRealPlayId);
            mRealPlayId = 0;
            ownRealPlay = false;
        }
        setPlayStatus(VideoPlayHelper.playStatus.NO_PALY);
        if (clean && mPlayLayout != null) {
            mPlayLayout.uplaodTextureClean();
            mPlayLayout.hideProgressbar();
        }
    }

    /**
     * Stops this window without closing the shared handle.
     */
    public void stopVideo2(boolean clean) {
        // Ends only this window's recording and data delivery; the handle and playGeneration stay.
        stopMP4();
        unbindStreamView();
        setPlayStatus(VideoPlayHelper.playStatus.NO_PALY);
        if (clean && mPlayLayout != null) {
            mPlayLayout.uplaodTextureClean();
        }
    }

    /**
     * Releases this window's channel; the shared handle is stopped by the caller.
     */
    public void releaseForchannel() {
        synchronized (realPlayLock) {
            // Bumped so an open that hasn't finished doesn't bind this released window.
            playGeneration++;
        }
        stopVideo2(true);
        releaseAudio();
        // The handle is forgotten, not stopped, even when this helper opened it.
        mRealPlayId = 0;
        ownRealPlay = false;
    }

    public void release() {
        stopVideo(true);
        releaseAudio();
        // Drops queued status and layout posts, so none run after release.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void releaseAudio() {
        if (mAudioPlayUtil != null) {
            mAudioPlayUtil.stopThread();
            mAudioPlayUtil = null;
        }
        volume = false;
    }

    @Override
    public void PlayLayoutRefreshVideo() {
        // Unbinds without clearing the picture, then onResume rebinds on the same handle or opens
        // a new one if there is none.
        stopVideo2(false);
        onResume();
    }

    @Override
    public void calculateDistanceTraveled(float xS, float yS, float xT, float yT) {
        // A start of (-1, -1) marks a gesture with no start point and is ignored.
        if (xS == -1 && yS == -1) {
            return;
        }
        // Only horizontal travel counts. For example, xS 300 to xT 150 gives -150 and calls
        // moveVideo(true); travel between -100 and 100 does nothing.
        float distance = xT - xS;
        if (mPlayStatusListener != null) {
            if (distance >= 100) {
                mPlayStatusListener.moveVideo(false);
            } else if (distance <= -100) {
                mPlayStatusListener.moveVideo(true);
            }
        }
    }
}
