/*
 * Packets from the caller thread go into a bounded lock-free queue, and one background thread
 * drains them. startThread and stopThread run on the caller's side and own that thread's
 * lifecycle. The volatile flags and frameTime are the state shared between the two threads.
 * inputPacket signals back-pressure by returning false, so producers must retry rather than drop.
 * Detaching the view ends the thread. screenShot is independent of the queue and copies whatever
 * the texture view currently shows.
 */
package com.i8h.ipconnection.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import com.i8h.ipconnection.util.DataConvertUtil;
import com.i8h.ipconnection.util.SaveSystemMediaFileUtil;
import com.sylazo.I8H.RealPlayPacket;

import java.io.OutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 直连回放的视频画面
 * <p>
 * The replay packets of a direct-connection device are queued with inputPacket and played by a
 * thread at the pace of their timestamps, scaled by the speed (2^speed, speed -3..3) and stopped
 * while paused. Each packet starts with a 36-byte frame header (sequence at 8, seconds at 12,
 * sub-seconds at 16, size at 24/26, codec at 28, 90 kHz timestamp at 32); the header's time is
 * the current frame time that the time rule follows. Drawing the decoded picture belongs to the
 * video renderer; this view keeps the stream's timing, the loading state and the screenshot.
 */
public class PlayLayout4Direct extends I8hPlayLayout2 {
    private static final String TAG = "PlayLayout4Direct";
    private static final int FRAME_HEADER_SIZE = 36;
    /**
     * 缓存的最大包数，满了之后 inputPacket 返回 false，调用方稍后重试
     */
    private static final int MAX_CACHE_SIZE = 25;

    /**
     * Filled by inputPacket on the caller's thread and polled by the play thread. The size check
     * and offer are two separate steps.
     */
    private final ConcurrentLinkedQueue<RealPlayPacket> mVideoDataCache = new ConcurrentLinkedQueue<>();
    /**
     * The volatile fields are written from the UI side and read in playLoop, so each change is
     * seen by the loop on its next pass.
     */
    private volatile boolean mThreadFlag = false;
    private volatile boolean paused = false;
    private volatile int speed = 0;
    /**
     * 当前帧时间（毫秒）
     */
    private volatile long frameTime = 0;
    private int channel;
    private int playNo;
    private boolean showProgress = false;
    private Thread mPlayThread;

    public PlayLayout4Direct(Context context) {
        super(context);
    }

    public PlayLayout4Direct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayLayout4Direct(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * 播放窗口序号
     */
    public void setPlayNo(int playNo) {
        this.playNo = playNo;
    }

    public long getFrameTime() {
        return frameTime;
    }

    public void setFrameTime(long frameTime) {
        this.frameTime = frameTime;
    }

    /**
     * @param speed -3..3, the play rate is 2^speed
     */
    public void setSpeed(int speed) {
        // Out-of-range values are clamped, so setSpeed(5) plays at 8x and setSpeed(-9) at 1/8x.
        this.speed = Math.max(-3, Math.min(3, speed));
    }

    public void setPause(boolean pause) {
        this.paused = pause;
        setVideoPause(pause);
    }

    public void setRecordTime(String time) {
        showHideRecord(time);
    }

    public void showLoadAnimation() {
        showProgress = true;
        showProgressbar();
    }

    public void hideLoadAnimation() {
        showProgress = false;
        hideProgressbar();
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Queues a packet; false when the queue is full.
     */
    public boolean inputPacket(RealPlayPacket packet) {
        // A null packet counts as accepted, so the caller does not keep retrying it.
        if (packet == null) {
            return true;
        }
        // With 25 packets already waiting, the packet is refused and nothing is queued.
        if (mVideoDataCache.size() >= MAX_CACHE_SIZE) {
            return false;
        }
        mVideoDataCache.offer(packet);
        return true;
    }

    public void cleanBuf() {
        mVideoDataCache.clear();
    }

    /**
     * 清除画面
     */
    public void cleanYUV() {
        cleanBuf();
        showError("");
    }

    /**
     * 清除截图提示
     */
    public void cleanShot() {
        setError("");
    }

    public void startThread() {
        // Stale packets are dropped even when the thread is already running, and a second call
        // never starts a second thread.
        cleanBuf();
        if (mPlayThread != null) {
            return;
        }
        mThreadFlag = true;
        mPlayThread = new Thread(new Runnable() {
            @Override
            public void run() {
                playLoop();
            }
        }, TAG);
        mPlayThread.start();
    }

    public void stopThread() {
        // The flag is cleared before the interrupt, so the loop stops at its next check even if
        // the interrupt lands outside a sleep.
        mThreadFlag = false;
        if (mPlayThread != null) {
            mPlayThread.interrupt();
            mPlayThread = null;
        }
        cleanBuf();
    }

    /**
     * 停止处理数据：结束播放线程并清空缓存
     */
    public void stopProcessingData() {
        stopThread();
        // Pause is reset so that the next startThread plays immediately.
        paused = false;
    }

    private void playLoop() {
        long lastTimeStamp = -1;
        while (mThreadFlag) {
            try {
                // While paused, packets stay queued and lastTimeStamp is kept, so the pacing
                // resumes from the last frame.
                if (paused) {
                    Thread.sleep(10);
                    continue;
                }
                RealPlayPacket packet = mVideoDataCache.poll();
                if (packet == null) {
                    Thread.sleep(10);
                    continue;
                }
                byte[] body = packet.getBody();
                // Packets too short to hold the frame header are skipped without any sleep.
                if (body == null || packet.getBodySize() < FRAME_HEADER_SIZE || body.length < FRAME_HEADER_SIZE) {
                    continue;
                }
                // Masking with 0xffffffffL reads the 32-bit field as unsigned; subSecond is used
                // signed.
                long second = DataConvertUtil.byteArray2Int(body, 12) & 0xffffffffL;
                int subSecond = DataConvertUtil.byteArray2Int(body, 16);
                long timeStamp = DataConvertUtil.byteArray2Int(body, 32) & 0xffffffffL;
                // seconds and microseconds of the frame, kept in milliseconds
                frameTime = (subSecond + second * 1000L * 1000L) / 1000;
                // 90 kHz ticks between frames give the display interval, 40 ms when unknown.
                long span = lastTimeStamp < 0 || timeStamp <= lastTimeStamp ? 40 : (timeStamp - lastTimeStamp) / 90;
                // Spans over one second, such as a jump after a seek, fall back to 40 ms. A zero
                // span from ticks fewer than 90 also falls back.
                if (span <= 0 || span > 1000) {
                    span = 40;
                }
                lastTimeStamp = timeStamp;
                // Speed shifts the wait: a 40 ms span gives 10 ms at speed 2 and 320 ms at speed
                // -3.
                long sleep = speed >= 0 ? span >> speed : span << -speed;
                if (sleep > 0) {
                    Thread.sleep(sleep);
                }
            } catch (InterruptedException e) {
                // The interrupt from stopThread wakes the sleep and ends the loop.
                break;
            } catch (Exception e) {
                // Any other failure is logged and the loop goes on with the next packet.
                Log.e(TAG, "play: " + e);
            }
        }
    }

    /**
     * Saves the current picture into the album under the given file name.
     */
    public void screenShot(String fileName) {
        // With no texture view or no picture yet, nothing is saved.
        Bitmap bitmap = getTextureView() == null ? null : getTextureView().getBitmap();
        if (bitmap == null) {
            return;
        }
        Uri uri = SaveSystemMediaFileUtil.getI8hShotImageUri(fileName);
        if (uri == null) {
            return;
        }
        try {
            OutputStream out = getContext().getContentResolver().openOutputStream(uri);
            if (out != null) {
                // The picture is written as a JPEG at quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "screenShot: " + e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The play thread is stopped before the view is torn down, so it does not outlive the
        // view.
        stopThread();
        super.onDetachedFromWindow();
    }
}
