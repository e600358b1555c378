/*
 * Builds one shared SoundPool on the first getInstance call and hands that same pool to every
 * caller; getInstance is synchronized, so two threads cannot build two pools. The pool marks its
 * sounds as spoken assistance audio and plays at most four streams at once.
 */
package com.galrafen.yun.controller;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * 语音提示共用的 SoundPool（添加设备、配网等步骤的提示音）。
 * One pool for the whole app; a page loads its prompt, plays it from the load-complete listener
 * and stops it by the returned id when it leaves.
 */
public class SoundPoolController {
    public static final String TAG = "SoundPoolController";
    /**
     * When a fifth sound starts, SoundPool stops one of the playing streams to make room.
     */
    private static final int MAX_STREAMS = 4;

    private static SoundPoolController mInstance;
    private final SoundPool soundPool;

    public static synchronized SoundPoolController getInstance() {
        if (mInstance == null) {
            mInstance = new SoundPoolController();
        }
        return mInstance;
    }

    private SoundPoolController() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).setAudioAttributes(attributes).build();
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }
}
