/*
 * Plays one video file through MediaPlayer onto a TextureView, with bound on-screen controls that
 * hide themselves after a delay. init wires the data bindings and listeners. Once the texture's
 * surface appears, initMediaPlayer prepares the player asynchronously from videoPath, and
 * onPrepared starts playback and a seek-bar update loop on handler that schedules itself again
 * after each run. Playback state is spread over nowPlayState, isPause, isPauseByUser and the
 * isPlay binding, and the click, seek, completion, error and lifecycle callbacks all update it.
 */
package com.galrafen.yun.ui.fragment2;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.MultimediaFilePlayLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeZoneUtil;

import java.io.IOException;

/**
 * The fragment is its own listener for the texture surface, the player callbacks and view clicks,
 * so all shared state lives in its fields.
 */
public class MultimediaFilePlayFragment extends BaseFragment<MultimediaFilePlayLayoutBinding> implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener {
    private SurfaceTexture surfaceTexture;
    public static final String TAG = "MultimediaFilePlayFragment";
    private MediaPlayer mediaPlayer;
    /**
     * Read only in initMediaPlayer, so it has to be set through setDataPath before the surface
     * becomes available.
     */
    private String videoPath = "";
    /**
     * These four are bound to the layout: show drives the controls overlay, isPlay the play or
     * pause icon, and nowTime and totalTime the two time labels.
     */
    private ObservableField<Boolean> show;
    private ObservableField<Boolean> isPlay;
    private ObservableField<String> nowTime;
    private ObservableField<String> totalTime;

    private void initMediaPlayer() {
        // A new player is built each time a surface appears, wrapping the texture handed to
        // onSurfaceTextureAvailable.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // When the stored record_play preference is true the video repeats, and onCompletion
            // is not reached.
            if(this.startRecordPlay()){
                mediaPlayer.setLooping(true);
            }
            // State and icon switch to playing here, before onPrepared actually starts the player.
            this.nowPlayState= PlayState.PLAYING;
            setIsPlay(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean startRecordPlay() {
        boolean  record_play_value = SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "record_play");
        return record_play_value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_file_play_layout;
    }

    @Override
    protected void init() {
        // The player is built only after this listener reports an available surface.
        getViewDataBinding().textureview.setSurfaceTextureListener(this);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.black);
        // The status bar is set to black just above and back to white in onDestroyView. The
        // controls start visible and not playing, with both time labels at zero.
        show = new ObservableField(true);
        isPlay = new ObservableField(false);
        nowTime = new ObservableField("00:00");
        totalTime = new ObservableField("00:00");
        getViewDataBinding().setNowTime(nowTime);
        getViewDataBinding().setTotalTime(totalTime);
        getViewDataBinding().setShow(show);
        getViewDataBinding().setIsPlay(isPlay);
        // onSingleClick switches on these four view ids.
        getViewDataBinding().play.setOnClickListener(this);
        getViewDataBinding().bigPlay.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().back.setOnClickListener(this);
        // The flag is MOTION_EVENT_START only between finger down and finger up, and
        // onProgressChanged seeks only then. Because of this, setProgress calls from updataSeekBar
        // do not seek. Returning false still lets the SeekBar handle the touch.
        getViewDataBinding().seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps the controls visible while the finger is down; a fresh 5 s hide is
                        // scheduled on release.
                        handlerShow.removeCallbacksAndMessages(null);
                        mediaFileShowLayoutSeekbarMotionEvent = MOTION_EVENT_START;
                        break;
                    case MotionEvent.ACTION_UP:
                        mediaFileShowLayoutSeekbarMotionEvent = MOTION_EVENT_FINISH;
                        handlerShow.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setShow(false);
                            }
                        }, 5000);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return false;
            }
        });
        getViewDataBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(nowPlayState == PlayState.PLAYING){
                    if(mediaFileShowLayoutSeekbarMotionEvent!=MOTION_EVENT_START){
                        return;
                    }
                    // Progress is treated as a percentage. For example, a 60000 ms duration at
                    // progress 25 seeks to 15000 ms.
                    float seekTo = (float) mediaPlayer.getDuration() * progress / 100;
                    mediaPlayer.seekTo((int) seekTo);
                    Log.e(TAG, "seekTo=" + seekTo);
                }else{
                    if(mediaFileShowLayoutSeekbarMotionEvent!=MOTION_EVENT_START){
                        return;
                    }
                    float seekTo = (float) mediaPlayer.getDuration() * progress / 100;
                    mediaPlayer.seekTo((int) seekTo);
                    Log.e(TAG, "seekTo=" + seekTo);
                    // Seeking while stopped flags the state as playing; the player itself is
                    // started again in onStopTrackingTouch.
                    nowPlayState = PlayState.PLAYING;
                }
                setNowTime(TimeZoneUtil.millisecondsToTime(mediaPlayer.getCurrentPosition()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Any drag pauses the player and stops the update loop. Setting isPause here is
                // what makes onStopTrackingTouch start playback afterwards, even when playback was
                // paused before the drag.
                if (mediaPlayer != null) {
                    handler.removeCallbacksAndMessages(null);
                    isPause = true;
                    mediaPlayer.pause();
                    Log.e(TAG, "pause");
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaFileShowLayoutSeekbarMotionEvent = MOTION_EVENT_FINISH;
                if (isPause) {
                    setIsPlay(true);
                    mediaPlayer.start();
                    Log.e(TAG, "start");
                    // Starts the update loop again 100 ms later.
                    handler.sendEmptyMessageDelayed(0,100);
                    isPause = false;
                }
            }
        });
        // The controls hide themselves 5 s after the fragment opens.
        this.handlerShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                setShow(false);
            }
        }, 5000);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.e(TAG, "onBufferingUpdate");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e(TAG, "onCompletion");
        setIsPlay(false);
        isPauseByUser = true;
        // Stops the update loop and marks the state as not playing, so the next play click calls
        // start() again, which replays from the beginning.
        handler.removeCallbacksAndMessages(null);
        isPause = true;
        nowPlayState= PlayState.NO_PLAY;
    }

    /**
     * Every message, whatever its what value, runs one updataSeekBar, which posts the next
     * message. Clearing this handler's messages is the only way the loop stops.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updataSeekBar();
        }
    };
    /**
     * Carries only the delayed hide-controls runnables, so they can be cancelled without touching
     * the update loop.
     */
    Handler handlerShow = new Handler(Looper.getMainLooper());
    /**
     * Starts at MOTION_EVENT_FINISH, so seek-bar progress changes are ignored until a touch
     * begins.
     */
    int mediaFileShowLayoutSeekbarMotionEvent = 1;
    private static final int MOTION_EVENT_START = 0;
    private static final int MOTION_EVENT_FINISH = 1;

    private void updataSeekBar(){
        int nowProgress = 1000;
        String totalTime = "00:00";
        String nowTime = "00:00";
        int total = 0;
        int now = 0;
        int removeMill = 0;
        if (mediaPlayer != null) {
            total = mediaPlayer.getDuration();
            // now is the position plus one second, and the next tick is delayed until the next
            // whole-second boundary. For example, a position of 2350 ms gives now 3350 and a delay
            // of 1000 - 350 = 650 ms; with a 10000 ms total, progress is 33.
            now = mediaPlayer.getCurrentPosition() + 1000;
            totalTime = TimeZoneUtil.millisecondsToTime2(total);
            removeMill = now - 1000;
            nowProgress = 1000 - removeMill % 1000;
            nowTime = TimeZoneUtil.millisecondsToTime2(now);
            // Keeps the added second from pushing the label past the total.
            if (now > total) {
                nowTime = totalTime;
            }
            setTotalTime(totalTime);
            setNowTime(nowTime);
            int progress;
            // Equal labels mean the last second is playing, so the bar is pinned at 100 instead of
            // using the ratio.
            if (totalTime.equals(nowTime)) {
                progress = 100;
            } else {
                progress = (int) (((float) now / total) * 100);
            }
            getViewDataBinding().seekbar.setProgress(progress);
        }
        // The loop reschedules itself even without a player, in that case every 1000 ms.
        handler.sendEmptyMessageDelayed(0, nowProgress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released and both handlers are cleared, so no queued tick or hide runs
        // against the destroyed views.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
        handlerShow.removeCallbacksAndMessages(null);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError");
        setIsPlay(false);
        isPauseByUser = true;
        handler.removeCallbacksAndMessages(null);
        isPause = true;
        nowPlayState= PlayState.NO_PLAY;
        // Returning false makes MediaPlayer also call onCompletion, which applies the same reset.
        return false;
    }

    @Override
    public void onPause() {
        // Only the player and the update loop are paused here; nowPlayState and the isPlay binding
        // keep their values.
        if (mediaPlayer != null) {
            handler.removeCallbacksAndMessages(null);
            isPause = true;
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e(TAG, "onPrepared");
        if (mp != null) {
            this.nowPlayState = PlayState.PLAYING;
            // Pending ticks are cleared first so only one update loop runs, and then one tick is
            // sent at once.
            handler.removeCallbacksAndMessages(null);
            mp.start();
            handler.sendEmptyMessage(0);
            mp.start();
        }
    }

    private boolean isPause = false;
    private boolean isPauseByUser = false;
    private PlayState nowPlayState = PlayState.NO_PLAY;


    @Override
    public void onSingleClick(View view) {

        switch (view.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.root:
                // Tapping the root toggles the controls. Hiding them cancels any pending
                // auto-hide, and showing them schedules a new one 5 s later.
                if(show.get()){
                    handlerShow.removeCallbacksAndMessages(null);
                    setShow(false);
                }else{
                    setShow(true);
                    handlerShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setShow(false);
                        }
                    }, 5000);
                }
                break;
            case R.id.play:
            case R.id.big_play:
                // Both play buttons toggle on nowPlayState, not on the player's own state.
                if (nowPlayState == PlayState.PLAYING) {
                    setIsPlay(false);
                    isPause = true;
                    isPauseByUser = true;
                    mediaPlayer.pause();
                    handler.removeCallbacksAndMessages(null);
                    nowPlayState= PlayState.NO_PLAY;
                } else {
                    setIsPlay(true);
                    isPause = false;
                    isPauseByUser = false;
                    mediaPlayer.start();
                    handler.sendEmptyMessageDelayed(0,100   );
                    nowPlayState = PlayState.PLAYING;
                }
                break;
        }
    }

    public void setIsPlay(Boolean isplay){
        // ObservableField.set notifies only when the value changes, so notifyChange forces the
        // binding to refresh even when the value is equal.
        isPlay.set(isplay);
        isPlay.notifyChange();
    }

    public void setNowTime(String time){
        nowTime.set(time);
        nowTime.notifyChange();
    }
    public void setTotalTime(String time){
        totalTime.set(time);
        totalTime.notifyChange();
    }

    public void setShow(Boolean show){
        this.show.set(show);
        this.show.notifyChange();
    }


    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        initMediaPlayer();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // ConstraintLayout ratios are width:height, so 1:(height/width) keeps the video's shape.
        // For example, 1920x1080 gives 1:0.5625, which is 16:9.
        if(getViewDataBinding().textureview!=null){
            ConstraintLayout.LayoutParams  layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().textureview.getLayoutParams();
            int newHeight = height;
            int newWidth = width;
            float currect = (float) newHeight/newWidth;
            layoutParams.dimensionRatio = "1:"+currect;

            getViewDataBinding().textureview.setLayoutParams(layoutParams);
        }
    }

    /**
     * Coarse state used by the play toggle and the seek handling; a paused player counts as
     * NO_PLAY.
     */
    enum PlayState{
        NO_PLAY,
        PLAYING,
    }


    /**
     * Takes effect only if called before the TextureView's surface becomes available.
     */
    public void setDataPath(String dataPath) {
        this.videoPath = dataPath;
    }
}
