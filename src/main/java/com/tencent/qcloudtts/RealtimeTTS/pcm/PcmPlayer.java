/*
 * Writes 16-bit PCM to an AudioTrack in streaming mode. prepare sizes the write chunk from
 * AudioTrack.getMinBufferSize, builds the track and marks the player started. The play overloads
 * then write samples in chunks no larger than that minimum buffer and start playback after each
 * accepted write. release stops and frees the track, after which prepare can build a new one;
 * calling play when the player is not started only logs an error.
 */
package com.tencent.qcloudtts.RealtimeTTS.pcm;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class PcmPlayer {

    private static final String TAG = "PcmPlayer";

    /**
     * Checked exception for failed setup and failed writes; its constructors are package-private.
     */
    public static class AudioTrackException extends Exception {
        AudioTrackException(String msg) {
            super(msg);
        }

        AudioTrackException(String msg, Throwable t) {
            super(msg, t);
        }
    }

    private static final int DEFAULT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_STEREO;
    private static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int DEFAULT_PLAY_MODE = AudioTrack.MODE_STREAM;

    private AudioTrack mAudioTrack;

    private int mBufferSizeInBytes;
    private int mBufferSizeInShorts;

    /**
     * Set by prepare and cleared by release. It is volatile because the write loops test it on
     * each pass, so a release from another thread ends a write early.
     */
    private volatile boolean mIsPlayStarted = false;

    public void play(byte[] pcm) throws AudioTrackException {

        if (mIsPlayStarted == false) {
            Log.e(TAG, "Player not started !");
            return;
        }

        int written = 0;
        final int total = pcm.length;

        while (mIsPlayStarted) {

            int remain = total - written;
            int result;

            // Chunks are capped at the minimum buffer size: with 1280 bytes, a 3000-byte array
            // goes out as 1280, 1280 and 440. A write that accepts fewer bytes than asked is
            // handled, because the next chunk starts at written.
            if (remain > mBufferSizeInBytes) {

                result = mAudioTrack.write(pcm, written, mBufferSizeInBytes);

            } else {

                result = mAudioTrack.write(pcm, written, remain);
            }

            // Any negative result ends the write with an AudioTrackException that names the error
            // code.
            if (result < 0) {

                if (result == AudioTrack.ERROR) {
                    throw new AudioTrackException("AudioTrack.ERROR");
                } else if (result == AudioTrack.ERROR_BAD_VALUE) {
                    throw new AudioTrackException("AudioTrack.ERROR_BAD_VALUE");
                } else if (result == AudioTrack.ERROR_INVALID_OPERATION) {
                    throw new AudioTrackException("AudioTrack.ERROR_INVALID_OPERATION");
                } else {
                    throw new AudioTrackException("Unknown AudioTrack write Error Code: " + result);
                }
            }

            // Playback is started after every write that accepted data, so sound begins once the
            // first chunk is queued.
            if (result > 0) {
                mAudioTrack.play();
            }

            written += result;

            // Returns once every byte is written. If release clears the flag first, the loop stops
            // and the rest of the array is left unwritten.
            if (written == total) {
                return;
            }
        }
    }

    /**
     * Same steps as the byte overload, but it counts samples and caps each write at
     * mBufferSizeInShorts.
     */
    public void play(short[] pcm) throws AudioTrackException {

        if (mIsPlayStarted == false) {
            Log.e(TAG, "Player not started !");
            return;
        }

        int written = 0;

        final int total = pcm.length;

        while (mIsPlayStarted) {

            int remain = total - written;
            int result;

            if (remain > mBufferSizeInShorts) {

                result = mAudioTrack.write(pcm, written, mBufferSizeInShorts);

            } else {

                result = mAudioTrack.write(pcm, written, remain);
            }

            if (result < 0) {

                if (result == AudioTrack.ERROR) {
                    throw new AudioTrackException("AudioTrack.ERROR");
                } else if (result == AudioTrack.ERROR_BAD_VALUE) {
                    throw new AudioTrackException("AudioTrack.ERROR_BAD_VALUE");
                } else if (result == AudioTrack.ERROR_INVALID_OPERATION) {
                    throw new AudioTrackException("AudioTrack.ERROR_INVALID_OPERATION");
                } else {
                    throw new AudioTrackException("Unknown AudioTrack write Error Code: " + result);
                }
            }

            if (result > 0) {
                mAudioTrack.play();
            }

            written += result;

            if (written == total) {
                return;
            }
        }
    }

    public void prepare() throws AudioTrackException {
        prepare(DEFAULT_STREAM_TYPE, DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
    }

    public void prepare(int streamType, int sampleRateInHz, int channelConfig, int audioFormat) throws AudioTrackException {

        // A second prepare on a started player is ignored and keeps the current track and
        // settings.
        if (mIsPlayStarted) {

            Log.w(TAG, "Player already started !");
            return;
        }

        mBufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);

        if (mBufferSizeInBytes == AudioTrack.ERROR_BAD_VALUE) {
            throw new AudioTrackException("AudioTrack.getMinBufferSize fail, AudioTrack.ERROR_BAD_VALUE");
        }

        if (mBufferSizeInBytes == AudioTrack.ERROR) {
            throw new AudioTrackException("AudioTrack.getMinBufferSize fail, AudioTrack.ERROR");
        }

        // Each 16-bit sample is 2 bytes, so a 1280-byte minimum gives 640 shorts per write.
        mBufferSizeInShorts = mBufferSizeInBytes / 2;

        Log.i(TAG, "getMinBufferSize = " + mBufferSizeInBytes + " bytes !");
        Log.i(TAG, "getMinBufferSize = " + mBufferSizeInShorts + " shorts !");

        try {
            mAudioTrack = new AudioTrack(streamType, sampleRateInHz, channelConfig, audioFormat, mBufferSizeInBytes,
                    DEFAULT_PLAY_MODE);
        } catch (IllegalArgumentException e) {
            throw new AudioTrackException("new AudioTrack() fail", e);
        }

        // The constructor can return a track that is not initialized. Throwing here leaves
        // mIsPlayStarted false, so play and release then do nothing.
        if (mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {

            throw new AudioTrackException("AudioTrack initialize fail !, mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED");
        }

        mIsPlayStarted = true;

        Log.i(TAG, "prepare audio player success !");
    }

    /**
     * Does nothing unless prepared. The flag is cleared before the track is torn down so running
     * write loops stop at their next pass. Pause and flush run only while playing, discarding
     * samples that were queued but not yet played.
     */
    public void release() {

        if (mIsPlayStarted == false) {
            return;
        }

        mIsPlayStarted = false;

        if (mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {

            try {
                mAudioTrack.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mAudioTrack.flush();
        }

        mAudioTrack.release();

        Log.i(TAG, "Stop audio player success !");
    }
}
