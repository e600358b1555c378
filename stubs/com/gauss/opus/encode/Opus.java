// Stand-in for the unserved opus codec binding: decodes Opus packets to 16-bit PCM by handing on
// to Concentus (io.github.jaredmdobson:concentus, a pure Java port of the reference Opus codec).
package com.gauss.opus.encode;

import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one Concentus decoder per instance: createDecoder replaces it and returns a counter value
 * as its handle, and decode sizes the frame as the smaller capacity divided by channels, reporting
 * every failure as ERROR.
 */
public class Opus {

    /**
     * Returned by decode when no decoder has been created or the packet cannot be decoded.
     */
    public static final int ERROR = -1;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private OpusDecoder mDecoder;
    private int mChannels;

    /**
     * Creates this codec's decoder (sample rate 8000, 12000, 16000, 24000 or 48000 Hz, 1 or 2
     * channels) and returns a non-zero handle for it, or 0 when the settings are refused.
     */
    public long createDecoder(int sampleRate, int channels) {
        try {
            mDecoder = new OpusDecoder(sampleRate, channels);
            mChannels = channels;
            return NEXT_HANDLE.getAndIncrement();
        } catch (OpusException | IllegalArgumentException e) {
            mDecoder = null;
            return 0;
        }
    }

    /**
     * Decodes one packet of inLength bytes into out (at most outCapacity shorts, channels
     * interleaved) and returns the number of shorts written, or ERROR.
     */
    public int decode(byte[] in, int inLength, short[] out, int outCapacity) {
        if (mDecoder == null || in == null || out == null) {
            return ERROR;
        }
        int capacity = Math.min(outCapacity, out.length);
        int frameSize = capacity / mChannels;
        try {
            int samplesPerChannel = mDecoder.decode(in, 0, inLength, out, 0, frameSize, false);
            return samplesPerChannel * mChannels;
        } catch (OpusException | RuntimeException e) {
            return ERROR;
        }
    }
}
