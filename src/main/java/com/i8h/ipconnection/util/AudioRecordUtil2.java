/*
 * Captures microphone audio in 640-byte frames on a record thread and queues only complete frames.
 * A send thread converts each frame to 320 little-endian samples, G.711-encodes them with I8HAPI
 * using CloudEyeAPI.mG711Model, and sends the result on voiceSessionId. Unlike the pausable
 * variant, recording never pauses. stopRecordThread clears recording, waits for threadStopped,
 * posts a one-byte marker to release the send thread from take(), and then releases the recorder.
 */
package com.i8h.ipconnection.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.sylazo.I8H.I8HAPI;
import com.p2p.cloudclientsdk.CloudEyeAPI;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 录音实用工具类（i8h）
 */

public class AudioRecordUtil2 {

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
     * Set from getMinBufferSize and used only as the recorder's internal buffer size; reads always
     * ask for 640 bytes.
     */
    int minBufferSize = 0;
    /**
     * Loop condition of both threads; stopRecordThread clears it.
     */
    boolean recording = false;    //是否开启录音
    /**
     * False while the record thread runs; the record thread sets it on exit, and stopRecordThread
     * polls it.
     */
    boolean threadStopped = true;
    /**
     * Unbounded hand-off of 640-byte frames; a one-byte array is the stop marker.
     */
    LinkedBlockingQueue<byte[]> sendQueue = new LinkedBlockingQueue<>();

    //IPC的相关信息
    long voiceSessionId = -1;
    int channelNo = -1;

    boolean enabled = true;
    long lastTimeA = 0;
    long lastTimeB = 0;

    //构造函数
    public AudioRecordUtil2(Context context, long voiceSessionId, int channelNo) {
        this.context = context;
        // Every encoded frame is sent on this session id.
        this.voiceSessionId = voiceSessionId;
        this.channelNo = channelNo;
    }


    //region 私有方法
    //创建录音对象
    private void createAudioRecord() {
        // An existing recorder is reused, so a repeated start opens no second one.
        if (audioRecord == null) {
            try {
                minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                //系统会根据具体设备和音频源来选择最佳的采样模式，因此一定要先调用AudioRecord.getMinBufferSize() 方法来获取与具体设备相关的最小缓冲区大小
                audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, minBufferSize);
                //开始录制
                audioRecord.startRecording();
            } catch (Exception e) {
                // On failure audioRecord is released and left null, so no record thread starts.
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
        // Does nothing when no recorder exists, so stop is harmless after a failed or missing
        // start.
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

    //发送数据的类型
    private int packContent() {
        int g711Model = CloudEyeAPI.mG711Model;
        // Always returns 2, which the send thread passes as the send type to VoiceComSendData.
        return 2;
    }

    //向发送队列传递 停止消息。
    private void sendThreadStop() {
        // Clearing first makes the marker the next item take() returns.
        sendQueue.clear();
        sendQueue.add(new byte[1]);
    }


    //endregion

    //开启录音线程(始终在录音)
    public void startRecordThread() {
        //开始录音
        createAudioRecord();
        // A running thread or a failed recorder creation prevents the threads from starting.
        if (recordThread == null && audioRecord != null) {
            recording = true;
            threadStopped = false;
            recordThread = new AudioRecordThread();
            recordThread.start();
            // Drops leftovers from an earlier run, such as an old stop marker.
            sendQueue.clear();
            startSendThread();
        }
    }

    //停止录音发送 线程
    public void stopRecordThread() {
        if (recordThread != null){
            // This record thread never waits, so no wake-up is needed; it exits after its current
            // read.
            recording = false;
            // Polls every 40 ms until the record thread has left its loop.
            while (!threadStopped){
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadStopped = true;
            recordThread = null;
            // Unblocks a send thread waiting in take().
            sendThreadStop();
        }
        //停止录音
        destroyAudioRecord();
    }




    //录音对象线程(收集数据)
    public class AudioRecordThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (recording) {
                // A fresh array each time, since the last one is still queued.
                byte[] packetData = new byte[640];
                // Reads exactly one 640-byte frame, whatever the device minimum buffer size.
                int iLen = audioRecord.read(packetData, 0, packetData.length);

                // Only complete frames are queued; error codes and short reads are dropped.
                if (iLen == packetData.length) { //排除 ERROR_INVALID_OPERATION(-3) 和 ERROR_BAD_VALUE(-2)
                    sendQueue.add(packetData);//有效数据需要add到发送队列去

                }
            }
            // Tells stopRecordThread that reading has ended.
            threadStopped = true;
        }
    }


    //发送线程：将录音数据编码后发送到远端
    void startSendThread() {
        mSendThread = new Thread() {
            public void run() {
                super.run();
                int[] iLen = new int[1];
                short[] pData = new short[320]; // PCM数据
                // G.711 yields one byte per sample, so 320 samples fill these 320 bytes.
                byte[] encodedData = new byte[320];
                while (recording) {
                    try {
                        byte[] bytes = sendQueue.take();
                        if (bytes == null || bytes.length <= 1)
                            continue;

                        //字节数组 转换成 short类型
                        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pData);

                        // iLen[0] becomes the length sent below, so it is cleared before each
                        // encode.
                        iLen[0] = 0;
                        IPDirectConnectionController.getInstance().getI8HApi();
                        int ret = I8HAPI.G711Encode(CloudEyeAPI.mG711Model, pData, pData.length, encodedData, iLen);
                        // Only a result of 1 is sent; any other result drops the frame.
                        if (ret == 1) {
                            //发送
                            int sendType = packContent();
                            IPDirectConnectionController.getInstance().getI8HApi();
                            // Sends the first iLen[0] bytes of encodedData.
                            I8HAPI.VoiceComSendData(voiceSessionId, sendType, encodedData, iLen[0]);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        mSendThread.start();
    }

}
