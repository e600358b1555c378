/*
 * Drives playback of recorded device video through an LVVodPlayer, tracking its own PlayStatus, a
 * speed index into a fixed table and the segment (file, start and end seconds) to play. A caller
 * sets the texture view, device id, reference time and time parts, calls videoPrepare to create
 * and bind the player, then playVideo, which selects a segment via startVideo, resumes a paused
 * player, or pauses a running one. While playing, a Handler loop reports the absolute position to
 * the VideoCallBack each second, and stop, stopVideo and pauseVideo push their new status to that
 * callback.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.galrafen.yun.R;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.timebar.TimeRuleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayHelper3 {

    private static final String TAG = "VideoPlayHelper3";
    VideoCallBack mListen=null;
    final int GET_VIDEO_CURRENT=1;
    /**
     * Speeds indexed by nowSpeedIndex; index 4 is normal speed 1.0, lower indexes halve it down to
     * 1/16 and higher ones double it up to 16.
     */
    float [] mPlaybackSpeed = {1/16.0f,1/8.0f,1/4.0f,1/2.0f,1.0f,2.0f,4.0f,8.0f,16.0f};

    public interface VideoCallBack{
        public void videoCurrent(long time);
        public void videoStausCallBack(PlayStatus playStatus);
        public void playNextTimePart(int startTime,int endTime);
    }
    /**
     * Starts at 4 (1.0x); stop, stopVideo and resetSpeed put it back to 4, and setPlaybackSpeed
     * moves it one step at a time.
     */
    int nowSpeedIndex =4;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the constructing
     * thread; the helper must be created on a thread with a Looper, normally the main thread, and
     * ticks then run there.
     */
    Handler hand=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what==GET_VIDEO_CURRENT){
                getVideoCurrent();
            }
        }
    };

    // Reports the current playback time once per second
    private void getVideoCurrent(){
        // Position in milliseconds, or -1 while status is NO_PALY; -1/1000 is 0 in integer
        // division, so that case reports startTime itself.
        long tmp=getVideoCurrentPosition();
        if(mListen!=null){
            // Adds whole seconds played to the segment start, e.g. startTime 3600 and 12500 ms
            // give 3612; results of a full day (86400) or more and a zero position are not
            // reported.
            long currTime=startTime+(tmp/1000);
            if(currTime<(24*3600) && tmp!=0){
                mListen.videoCurrent(startTime+(tmp/1000));
            }
        }
        // Re-posts itself every second; the loop only ends when pauseVideo, stopVideo, stop or release
        // clears the handler's messages.
        hand.sendEmptyMessageDelayed(GET_VIDEO_CURRENT,1000);
    }

    private void playerListener(){
    }
    Context mContext;
    public VideoPlayHelper3(Context context){
        mContext=context;
    }
    /**
     * 获取iotid
     * @return
     */
    public String getIotid(){
        return iotId;
    }

    /**
     * 设置视频
     * @param iotId iot
     * @param filepath  视频名称
     * @param startTime
     * @param endTime
     */
    public void setPath(String iotId,String filepath,int startTime,int endTime){
        // Sets the segment directly; startVideo may later overwrite filename, startTime and
        // endTime from the time parts.
        this.iotId=iotId;
        this.filename=filepath;
        this.startTime=startTime;
        this.endTime=endTime;
    }

    public void setIotid(String iotId){
        this.iotId=iotId;
    }

    public enum PlayStatus{
        NO_PALY,
        PREPARE,
        PREPARE_PLAY,
        BUFFING_PLAY,
        PAUSE_PLAY,
        COMPLETE_PALY,
    }
    private PlayStatus playStatus=PlayStatus.NO_PALY;

    public PlayStatus getPlayStatus(){
        return  playStatus;
    }

    private String iotId;
    private String filename;
    /**
     * Segment bounds in seconds; getVideoCurrent adds the player position to startTime.
     */
    private int startTime;
    private int endTime;
    private PlayLayout mTextureView;
    int mRecordReferenceTime;

    public void setTextureView(PlayLayout textureView){
        mTextureView=textureView;
    }

    public void setTextureViewClick(PlayLayout.PlayLayoutListener listener){
        if(mTextureView!=null){
            mTextureView.setClick(listener);
        }
    }

    /**
     * Only checked for being non-zero: startVideo refuses to run while it is 0.
     */
    public void setRecordReferenceTime(int referenceTime){
        mRecordReferenceTime=referenceTime;
    }

    private LVVodPlayer mLivePlayer = null;

    public void stop(){
        // Does nothing while idle or before a player exists, so a second call has no effect.
        if(mLivePlayer!=null && playStatus!=PlayStatus.NO_PALY){
            nowSpeedIndex =4;
            mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
            mLivePlayer.stop();
            // Resetting after stop returns the player to idle, matching NO_PALY, so videoPrepare
            // skips its own stop and reset for this state.
            mLivePlayer.reset();
            playStatus=PlayStatus.NO_PALY;
            mTextureView.hideProgressbar();
            hand.removeCallbacksAndMessages(null);
            if(mListen!=null){
                mListen.videoStausCallBack(playStatus);
            }
        }
    }

    public void stopVideo(){
        // Assumes videoPrepare created the player and a texture view is set; unlike stop it does
        // not reset the player or apply the speed index it sets, and it leaves status at
        // PAUSE_PLAY so the next playVideo calls start() on it.
        mLivePlayer.stop();
        nowSpeedIndex =4;
        playStatus=PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if(mListen!=null){
            mListen.videoStausCallBack(playStatus);
        }
    }

    public void pauseVideo(){
        mLivePlayer.pause();
        playStatus=PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if(mListen!=null){
            mListen.videoStausCallBack(playStatus);
        }
    }

    public void resetSpeed(){
        nowSpeedIndex =4;
        mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
    }

    /**调整倍速*/
    public String setPlaybackSpeed(boolean isAdd){
        // A segment must be selected first; if startVideo fails, the status name NO_PALY is
        // returned in place of a speed label.
        if(playStatus==PlayStatus.NO_PALY){
            if(!startVideo()){
                return playStatus+"";
            }
        }
        if(isAdd){
            // length-2 is 7, so stepping up stops at index 7 (8.0); from index 4 three presses
            // reach it, and further presses return the same label without touching the player.
            if(nowSpeedIndex < mPlaybackSpeed.length-2){
                nowSpeedIndex=nowSpeedIndex+1;
                nowSpeedIndex =nowSpeedIndex;
                float speed=mPlaybackSpeed[nowSpeedIndex];
                mLivePlayer.setPlaybackSpeed(speed);
                return Utils.speed(speed)+"";
            }
            return Utils.speed(mPlaybackSpeed[nowSpeedIndex])+"";
        }else{
            // Stepping down stops at index 0 (1/16).
            if(nowSpeedIndex >0){
                nowSpeedIndex=nowSpeedIndex-1;
                nowSpeedIndex =nowSpeedIndex;
                float speed=mPlaybackSpeed[nowSpeedIndex];
                mLivePlayer.setPlaybackSpeed(speed);
                return Utils.speed(speed)+"";
            }
            return Utils.speed(mPlaybackSpeed[nowSpeedIndex])+"";
        }
    }

    /**
     * 取得当前播放倍速
     * @return 当前播放倍数
     */
    public String getSpeed(){
        return Utils.speed(mPlaybackSpeed[nowSpeedIndex]);
    }

    /**
     * 视频缓冲区准备
     * @return
     */
    public boolean videoPrepare(){
        // Without a view there is nothing to render into, so no player is created.
        if(mTextureView==null){
            return false;
        }

        // A used player is stopped and reset before reuse; playStatus itself is left unchanged
        // here.
        if(playStatus!=PlayStatus.NO_PALY && mLivePlayer!=null){
            mLivePlayer.stop();
            mLivePlayer.reset();
        }

        // The player is created once and reused across prepares until release sets it to null.
        if(mLivePlayer==null){
            mLivePlayer = new LVVodPlayer(mContext);
        }
        mLivePlayer.setTextureView(mTextureView.getTextureView());
        playerListener();
        return true;
    }

    /**
     * 准备视频
     * @return
     */
    public boolean startVideo(){
        return startVideo(0);
    }

    /**
     * 准备视频
     * @param currTime
     * @return
     */
    public boolean startVideo(int currTime){
        // Any missing input shows an error toast and leaves status and segment untouched.
        if(mLivePlayer==null || TextUtils.isEmpty(iotId) || (startTime==0 && endTime==0) || mRecordReferenceTime==0){
            ToastUtils.getToastUtils().showToast(mContext,mContext.getResources().getString(R.string.play_info_error));
            return false;
        }
        setStartVideo(false);
        boolean isSet=false;
        // First pass picks the part whose half-open range [startTime, endTime) holds currTime.
        for(int i=0;i<timeParts.size();i++){
            if(currTime>=timeParts.get(i).startTime && currTime<timeParts.get(i).endTime){
                filename=timeParts.get(i).path;
                endTime=timeParts.get(i).endTime;
                startTime=timeParts.get(i).startTime;
                isSet=true;
                break;
            }
        }
        // Second pass, for a time in a gap: if currTime lies in [minTime, maxTime], the first part
        // in list order ending after it is taken, e.g. parts [100,200) and [300,400) with currTime
        // 250 give [300,400); outside that range the previous segment stays.
        if(!isSet){
            for(int i=0;i<timeParts.size();i++){
                if(currTime>=minTime && currTime<=maxTime && currTime<timeParts.get(i).endTime){
                    filename=timeParts.get(i).path;
                    startTime=timeParts.get(i).startTime;
                    endTime=timeParts.get(i).endTime;
                    break;
                }
            }
        }

        Log.e("wy", "==currentTime=="+currTime+"========="+startTime);
        // Marks the segment as selected and shows the progress bar; it does not call the player or
        // fire the status callback.
        playStatus=PlayStatus.PREPARE;
        mTextureView.showProgressbar();
        mTextureView.hideReset();
        Log.e(TAG,"prepare*"+System.currentTimeMillis()+"*");
        return true;
    }

    boolean isStartVideo=false;

    public boolean isStartVideo(){
        return isStartVideo;
    }

    public void setStartVideo(boolean isStart){
        isStartVideo =isStart;
    }

    /**
     * 播放视频
     * @return 是否准备播放了
     */
    public boolean playVideo(){
        return playVideo(0);
    }

    public boolean playVideo(int currTime){
        if(TextUtils.isEmpty(iotId)){
            return false;
        }
        // Shown on every call; the pause branch hides it again through pauseVideo.
        showProgressBar();
        Log.e("wy", "==showProgressBar==="+playStatus);
        if(playStatus==PlayStatus.NO_PALY){
            if(mListen!=null){
                mListen.videoStausCallBack(playStatus);
            }
            // The listener is told NO_PALY before the segment is chosen.
            return startVideo(currTime);
        }else if(playStatus==PlayStatus.PAUSE_PLAY){
            if(mLivePlayer!=null){
                mLivePlayer.start();
                playStatus=PlayStatus.PREPARE_PLAY;
                // Restarts the one-second position loop that pauseVideo stopped; it reports at
                // once and then re-posts.
                getVideoCurrent();
                if(mListen!=null){
                    mListen.videoStausCallBack(playStatus);
                }
                return true;
            }else{
                if(mListen!=null){
                    mListen.videoStausCallBack(playStatus);
                }
                return false;
            }
        }else{
            // Any other status toggles to pause; pauseVideo already notifies, so the listener
            // receives PAUSE_PLAY twice and the method returns false.
            pauseVideo();
            if(mListen!=null){
                mListen.videoStausCallBack(playStatus);
            }
            return false;
        }
    }

    private List<TimeRuleView.TimePart> timeParts=new ArrayList<>();

    public void setTimeParts(List<TimeRuleView.TimePart> timeParts){
        // Keeps the caller's list itself, so later changes to it are seen by startVideo.
        this.timeParts=timeParts;
    }

    public List<TimeRuleView.TimePart> getTimeParts(){
        return timeParts;
    }

    /**
     * Bounds for the gap search in startVideo; while both are 0 only currTime 0 passes it.
     */
    private int minTime=0;
    private int maxTime=0;

    public int getMinTime(){
        return minTime;
    }

    public int getMaxTime(){
        return maxTime;
    }

    public void setMinTime(int min){
        minTime=min;
    }

    public void setMaxTime(int max){
        maxTime=max;
    }

    public void showProgressBar(){
        mTextureView.showProgressbar();
    }

    public void hideProgressBar(){
        mTextureView.hideProgressbar();
    }

    public  void seekTo(int currTime,TextView startProTv){
    }

    public boolean screenShot(File screenShootFile){
        return false;
    }

    public void setVideoCurrentListen(VideoCallBack listen){
        mListen=listen;
    }

    public long getVideoCurrentPosition(){
        if(playStatus!=PlayStatus.NO_PALY){
            // Once status leaves NO_PALY this requires a created player.
            return mLivePlayer.getCurrentPositionMs();
        }
        return -1;
    }

    public float getVolume(){
        return 0.0f;
    }

    public void setVolume(float volume){
    }

    public boolean startRecord(File file){
        return false;
    }

    public boolean stopRecord(){
        return false;
    }

    public void checkSpeed(){

    }

    private boolean softDecode(){
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME,"soft_decod");
    }

    public void release(){
        // Clears the context and pending ticks before releasing, so no queued getVideoCurrent
        // reaches a released player.
        mContext=null;
        hand.removeCallbacksAndMessages(null);
        if(mLivePlayer!=null){
            mLivePlayer.stop();
            mLivePlayer.release();
        }
        mLivePlayer=null;
    }
}
