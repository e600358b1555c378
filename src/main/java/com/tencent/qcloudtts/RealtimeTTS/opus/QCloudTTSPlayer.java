/*
 * Plays queued PCM chunks on a background thread and reports start, end and stop to a callback on
 * the main thread. enqueue adds each chunk to a shared blocking queue and starts a play thread
 * when none is alive. That thread prepares a PcmPlayer with mPcmSampleRate, mono output and 16-bit
 * samples, takes and plays chunks in order, and finishes after the chunk marked last. forceStop
 * interrupts the thread and clears the queue, so the next enqueue starts a fresh thread.
 */
package com.tencent.qcloudtts.RealtimeTTS.opus;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloudtts.RealtimeTTS.pcm.PcmPlayer;
import com.tencent.qcloudtts.callback.QCloudPlayerCallback;
import com.tencent.utils.TLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class QCloudTTSPlayer {

    private static final String TAG = "QCloudTTSPlayer";

    /**
     * Unbounded queue shared by enqueue callers and the play thread, which blocks on take until a
     * chunk arrives.
     */
    private BlockingQueue<PcmData> mPcmQueue = new LinkedBlockingQueue<>();

    private volatile Thread mPlayThread;

    private QCloudPlayerCallback qCloudTTSPlayerCallback;

    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;
    private int mPcmSampleRate;

    static String getLogPrefix() {
        return getThreadLogPrefix();
    }

    private static String getThreadLogPrefix() {
        Thread t = Thread.currentThread();
        String result = t.getName() + "#" + t.getId() + ": ";
        return result;
    }

    /**
     * Posts to the main looper, so the callback runs on the main thread rather than on the play
     * thread; with no callback set nothing is posted. onPlayStart and onPlayStop work the same
     * way.
     */
    private void onPlayEnd() {
        if (qCloudTTSPlayerCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            qCloudTTSPlayerCallback.onTTSPlayEnd();
                        }
                    }
            );
        }
    }

    private void onPlayStart() {
        if (qCloudTTSPlayerCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            qCloudTTSPlayerCallback.onTTSPlayStart();
                        }
                    }
            );
        }
    }

    private void onPlayStop() {
        if (qCloudTTSPlayerCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            qCloudTTSPlayerCallback.onTTSPlayStop();
                        }
                    }
            );
        }
    }

    /**
     * The chunk is added before the alive check. A thread started here, or one already blocked in
     * take, therefore finds it, and a thread that ended after a last chunk is replaced by a new
     * one.
     */
    public void enqueue(PcmData pcmData) {
        mPcmQueue.add(pcmData);
        if (mPlayThread == null || !mPlayThread.isAlive()) {
            mPlayThread = new Thread(new Runnable() {
                PcmPlayer player;

                // Creates a player only when none exists and keeps it across chunks. A failed
                // prepare releases and nulls it, so this returns false and the loop retries.
                boolean preparePlayer() {
                    if (player == null) {
                        player = new PcmPlayer();
                        try {
                            player.prepare(AudioManager.STREAM_MUSIC, mPcmSampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                        } catch (PcmPlayer.AudioTrackException e) {
                            e.printStackTrace();
                            releasePlayer();
                        }
                    }
                    return player != null;
                }

                void releasePlayer() {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                }

                @Override
                public void run() {
                    int playCounter = 0;
                    int prepareCounter = 0;
                    TLog.d(TAG, getLogPrefix() + "start");
                    long startTime = System.currentTimeMillis();

                    onPlayStart();

                    while (!Thread.currentThread().isInterrupted()) {
                        // Each failed prepare counts once. On the sixth failure prepareCounter is
                        // 6, above 5, so the thread posts a stop and ends by throwing, which
                        // reaches mUncaughtExceptionHandler when one was set.
                        if (!preparePlayer()) {
                            releasePlayer();
                            prepareCounter++;
                            if (prepareCounter > 5) {
                                onPlayStop();
                                releasePlayer();
                                throw new RuntimeException("prepare player fail too many times, abort.");
                            }
                            TLog.w(TAG, getLogPrefix() + "prepare player fail, retry.");
                            continue;
                        }
                        PcmData pcmData;
                        try {
                            // take blocks while the queue is empty, and an interrupt from
                            // forceStop wakes it. The flag is restored so the loop exits and the
                            // check before onPlayEnd sees it and skips the end callback.
                            pcmData = mPcmQueue.take();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            TLog.d(TAG, getLogPrefix() + "force stop");
                            Thread.currentThread().interrupt();
                            break;
                        }
                        if (pcmData != null) {
                            try {
                                short[] pcm = pcmData.getPcm();
                                if (pcm != null) {
                                    player.play(pcm);
                                    TLog.d(TAG, getLogPrefix() + "play #" + playCounter);
                                } else {
                                    TLog.d(TAG, getLogPrefix() + "play #" + playCounter + " fail, pcm == null !!");
                                }

                                // The last chunk is played before the loop ends; playCounter, used
                                // only for logging, is not incremented for it.
                                if (pcmData.isLastOne()) {
                                    TLog.d(TAG, getLogPrefix() + "finish all task, will stop");
                                    break;
                                }

                                playCounter++;
                            } catch (PcmPlayer.AudioTrackException e) {
                                onPlayStop();
                                e.printStackTrace();
                                releasePlayer();
                            }
                        } else {
                            TLog.w(TAG, getLogPrefix() + "mPcmQueue.take() == null, nothing to play");
                        }
                    }

                    if (qCloudTTSPlayerCallback != null) {
                        if (!Thread.currentThread().isInterrupted()) {
                            onPlayEnd();
                        }
                    }

                    releasePlayer();
                    TLog.d(TAG, getLogPrefix() + "stop, ran " + (System.currentTimeMillis() - startTime) + " ms");
                }
            });
            mPlayThread.setPriority(Thread.MIN_PRIORITY + 3);
            mPlayThread.setName(QCloudTTSPlayer.class.getSimpleName() + ".mPlayThread");
            if (mUncaughtExceptionHandler != null) {
                mPlayThread.setUncaughtExceptionHandler(mUncaughtExceptionHandler);
            }
            mPlayThread.start();
        }
    }

    /**
     * Interrupts only a thread that is not already flagged, nulls the reference so the next
     * enqueue starts a new thread, and posts onPlayStop when notify is true. The queue is cleared
     * in every case, so chunks queued before the stop are not played later.
     */
    public void forceStop(boolean notify) {
        if (mPlayThread != null) {
            if (!mPlayThread.isInterrupted()) {
                mPlayThread.interrupt();
                mPlayThread = null;
                if (notify) {
                    onPlayStop();
                }
            }
        }
        mPcmQueue.clear();
    }

    /**
     * Read by the play thread each time it creates a PcmPlayer, so it must be set before that
     * happens; it is 0 until set.
     */
    public void setPcmSampleRate(int pcmSampleRate) {
        this.mPcmSampleRate = pcmSampleRate;
    }

    public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        mUncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    /**
     * One queued chunk: its samples, which may be null and are then skipped with a log, and a flag
     * that ends the play thread once this chunk is handled.
     */
    public static class PcmData {
        private final short[] mPcm;

        private final boolean mIsLastOne;

        public PcmData(short[] pcm, boolean isLastOne) {
            mPcm = pcm;
            mIsLastOne = isLastOne;
        }

        short[] getPcm() {
            return mPcm;
        }

        boolean isLastOne() {
            return mIsLastOne;
        }
    }

    public void setqCloudTTSPlayerCallback(QCloudPlayerCallback qCloudTTSPlayerCallback) {
        this.qCloudTTSPlayerCallback = qCloudTTSPlayerCallback;
    }
}
