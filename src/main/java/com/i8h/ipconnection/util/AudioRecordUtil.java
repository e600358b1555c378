/*
 * Captures microphone audio in 640-byte packets on a record thread and passes them through
 * sendQueue to a send thread, which turns each packet into 320 little-endian 16-bit samples.
 * startRecordThread opens the recorder and then starts both threads. stopRecordThread clears
 * running and waits for the record thread to set threadStopped. It then puts a one-byte marker on
 * the queue to release the send thread from take(), and only after that releases the recorder.
 * setAudioRecordPlay pauses or resumes capture through the paused flag and the record thread's
 * monitor, state that both threads share with this object.
 */
package com.i8h.ipconnection.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 录音实用工具类
 */

public class AudioRecordUtil{

    public static final String TAG = "AudioRecordUtil";

    Context context = null;             //上下文环境

    AudioRecord audioRecord = null;     //录音对象
    AudioRecordThread recordThread = null;
    private Thread mSendThread;

    int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION; //音频源,将使用所有适用的输入处理，包括 AGC、AEC 和 NS。
    int sampleRate = 8000;    //采样率(默认8000) 可以是44100、22050、16000、11025
    int channelConfig = 2;  //声道配置
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;   //音频数据返回格式(8,16);

    /**
     * Filled by createAudioRecord and used as the recorder's buffer size; reads ask for one
     * 640-byte packet.
     */
    int minBufferSize = 0;
    /**
     * Only stored by setAudioRecordPlay; the threads read paused, not this flag.
     */
    boolean playEnabled = false;    //AudioRecord是否播放
    /**
     * Loop condition of both the record and the send thread; stopRecordThread clears it to end
     * them.
     */
    boolean running = false;
    /**
     * False while a record thread runs; the record thread sets it when it leaves its loop, and
     * stopRecordThread polls it.
     */
    boolean threadStopped = true;
    /**
     * Unbounded hand-off from the record thread to the send thread; a one-byte array here means
     * stop rather than audio.
     */
    LinkedBlockingQueue<byte[]> sendQueue = new LinkedBlockingQueue<>();
    /**
     * Starts true, so a freshly started record thread blocks in wait() until
     * setAudioRecordPlay(true) wakes it.
     */
    boolean paused = true; //音频暂停播放

    //构造函数
    public AudioRecordUtil(Context context) {
        this.context = context;
    }


    //region 私有方法
    //创建录音对象
    private void createAudioRecord() {
        // A recorder that already exists is reused, so calling startRecordThread again does not
        // open a second one.
        if (audioRecord == null) {
            try {
                minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                //系统会根据具体设备和音频源来选择最佳的采样模式，因此一定要先调用AudioRecord.getMinBufferSize() 方法来获取与具体设备相关的最小缓冲区大小
                audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, minBufferSize);
                //开始录制
                audioRecord.startRecording();
            } catch (Exception e) {
                // On failure audioRecord is released and left null, so startRecordThread starts no
                // record thread.
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
                e.printStackTrace();
            }
        }
    }

    //销毁录音对象
    private void destroyAudioRecord() {
        // With no recorder this does nothing, so stopRecordThread may run even if start failed or
        // was never called.
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //打包数据(返回固定20字节的空数据)
    private byte[] packContent(int iLen) {
        byte[] bytes = new byte[20];
        return bytes;
    }

    //向发送队列传递 停止消息。
    private void sendThreadStop(){
        // Clearing first drops queued audio so the marker is the next item take() returns; the
        // send thread then skips it and rechecks running, which is already false.
        sendQueue.clear();
        sendQueue.add(new byte[1]);
    }

    //暂停录音对象收集数据
    private void suspendThread(){
        if (recordThread != null && recordThread.isAlive())  {
            // Sets only the flag: the record thread finishes its current read, queues that packet,
            // then waits at the top of its next loop.
            paused = true;
        }
    }

    //唤醒录音对象收集数据
    private void awakenThread(){
        if (recordThread != null && recordThread.isAlive()) {
            // Locking recordThread matches the record thread's synchronized(this), which notify()
            // needs; the notify ends its wait().
            synchronized (recordThread) {
                paused = false;
                recordThread.notify();
            }
        }
    }
    //endregion

    //是否开启喇叭
    public void setAudioRecordPlay(boolean bPlay) {
        playEnabled = bPlay;
        if (playEnabled){
            awakenThread();
            // Drops any packet queued before the pause took effect, so playback resumes with fresh
            // audio.
            sendQueue.clear();
        }else {
            suspendThread();
        }
    }

    //开启录音线程(始终在录音)
    public void startRecordThread() {
        //开始录音
        createAudioRecord();
        // recordThread null blocks a second start; audioRecord null means creation failed, and
        // then no threads start.
        if (recordThread == null && audioRecord != null){
            running = true;
            threadStopped = false;
            recordThread = new AudioRecordThread();
            recordThread.start();
            // Removes leftovers from an earlier run, such as an old stop marker, before the send
            // thread begins taking.
            sendQueue.clear();
            startSendThread();
        }
    }

    //停止录音发送 线程
    public void stopRecordThread() {
        if (recordThread != null){
            // A paused record thread would never see running go false, and the loop below would
            // wait forever, so it is woken first.
            awakenThread();
            running = false;
            // Polls every 40 ms until the record thread leaves its loop.
            while (!threadStopped){
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadStopped = true;
            recordThread = null;
            // Releases the send thread, which may be blocked in take() with nothing else to
            // receive.
            sendThreadStop();
        }
        //停止录音
        destroyAudioRecord();
    }

    //发送线程：从队列取出录音数据并转换成PCM数据
    void startSendThread() {
        mSendThread = new Thread() {
            public void run() {
                super.run();
                int[] iLen = new int[1];
                // 320 samples of 2 bytes fill exactly one 640-byte packet.
                short[] pData = new short[320]; // PCM数据
                while (running) {
                    try {
                        byte[] bytes = sendQueue.take();
                        // Skips the stop marker; the while then sees running false and the thread
                        // ends.
                        if (bytes == null || bytes.length <= 1)
                            continue;

                        //字节数组 转换成 short类型
                        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pData);

                        iLen[0] = 0;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        mSendThread.start();
    }

    //录音对象线程(收集数据)
    public class AudioRecordThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (running) {
                synchronized (this) {
                    // Waits on this thread's own monitor; awakenThread notifies it after clearing
                    // paused.
                    if (paused) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A new array per read, because the previous one now sits in the queue and must
                // not be overwritten.
                byte[] packetData = new byte[640];
                // Length is the packet size, so each read fits the 640-byte array.
                int iLen = audioRecord.read(packetData, 0, packetData.length);

                // Only these two error codes are dropped; any other result is queued as the whole
                // 640-byte array.
                if(-3 != iLen && -2 != iLen){ //排除 ERROR_INVALID_OPERATION(-3) 和 ERROR_BAD_VALUE(-2)
                    sendQueue.add(packetData);//有效数据需要add到发送队列去
                }
            }
            // Signals stopRecordThread that the loop is done.
            threadStopped = true;
        }
    }
}
