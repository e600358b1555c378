// Stand-in for the unserved sound-wave network setup player: turns a text into a run of tones
// (one tone per 4 bits of its UTF-8 bytes, framed by a start and an end tone) and plays it over
// and over through an AudioTrack on the music stream until stop().
package com.libra.jzwave;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.charset.StandardCharsets;

public class JzwavePlayer {

    public static final int SAMPLE_RATE = 44100;
    /**
     * Length of one tone and of the pause between two repeats, in milliseconds.
     */
    public static final int TONE_MS = 60;
    public static final int PAUSE_MS = 500;
    /**
     * Tone of nibble value n is BASE_HZ + n * STEP_HZ; the start and end tones sit below and
     * above that band.
     */
    public static final int BASE_HZ = 1800;
    public static final int STEP_HZ = 150;
    public static final int START_HZ = 1500;
    public static final int END_HZ = BASE_HZ + 16 * STEP_HZ;

    private static final double AMPLITUDE = 0.8 * Short.MAX_VALUE;
    /**
     * Fade in and out of each tone, in samples, so tones join without clicks.
     */
    private static final int FADE = SAMPLE_RATE / 500;

    private AudioTrack mTrack;

    /**
     * Starts playing the text in a loop; a play already running is stopped first.
     */
    public synchronized void play(String text) {
        stop();
        short[] pcm = encode(text);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                pcm.length * 2, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.setLoopPoints(0, pcm.length, -1);
        track.play();
        mTrack = track;
    }

    public synchronized void stop() {
        if (mTrack != null) {
            try {
                mTrack.stop();
            } catch (IllegalStateException ignored) {
                // never started: nothing to stop
            }
            mTrack.release();
            mTrack = null;
        }
    }

    /**
     * The PCM (mono, 16 bit, SAMPLE_RATE) of one repeat: start tone, two tones per byte (high
     * 4 bits first), end tone, then silence.
     */
    public static short[] encode(String text) {
        byte[] data = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        int toneSamples = SAMPLE_RATE * TONE_MS / 1000;
        int tones = 2 + data.length * 2;
        short[] pcm = new short[tones * toneSamples + SAMPLE_RATE * PAUSE_MS / 1000];
        int pos = 0;
        pos = tone(pcm, pos, toneSamples, START_HZ);
        for (byte b : data) {
            pos = tone(pcm, pos, toneSamples, BASE_HZ + ((b >> 4) & 0x0f) * STEP_HZ);
            pos = tone(pcm, pos, toneSamples, BASE_HZ + (b & 0x0f) * STEP_HZ);
        }
        tone(pcm, pos, toneSamples, END_HZ);
        return pcm;
    }

    private static int tone(short[] pcm, int pos, int samples, int hz) {
        for (int i = 0; i < samples; i++) {
            double gain = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) FADE);
            pcm[pos + i] = (short) (AMPLITUDE * gain * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE));
        }
        return pos + samples;
    }
}
