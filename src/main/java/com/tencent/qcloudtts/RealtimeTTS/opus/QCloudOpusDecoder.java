/*
 * Decodes Base64-encoded Opus frames into 16-bit PCM samples, one frame per call. config creates a
 * 16000 Hz mono decoder through the Opus wrapper and keeps its handle. decodeTTSData then hands
 * each frame to decodeOneByOne, which Base64-decodes it, decodes it into a scratch buffer and
 * returns a trimmed copy of the samples.
 */
package com.tencent.qcloudtts.RealtimeTTS.opus;

import android.util.Base64;
import android.util.Pair;

import com.gauss.opus.encode.Opus;
import com.tencent.utils.TLog;

public class QCloudOpusDecoder {

    private static final String TAG = QCloudOpusDecoder.class.getSimpleName();

    private long mCodecReference = 0;

    private Opus mOpusCodec = new Opus();

    /**
     * Returns a new array with pcms followed by buffer; for example, 3 and 2 samples give 5. When
     * one side is null it returns a copy of the other, and it returns null only when both are
     * null.
     */
    private short[] appendShorts(short[] pcms, short[] buffer) {
        if (buffer == null) {
            return (pcms != null ? pcms.clone() : null);
        }

        short[] newPcms;
        if (pcms == null) {
            newPcms = buffer.clone();
        } else {
            newPcms = new short[pcms.length + buffer.length];
            System.arraycopy(pcms, 0, newPcms, 0, pcms.length);
            System.arraycopy(buffer, 0, newPcms, pcms.length, buffer.length);
            newPcms = newPcms.clone();
        }
        return newPcms;
    }

    /**
     * 单帧解码(Base64 编码的 OPUS 数据)
     *
     * @return short[] 解码后的声音(shorts)数据
     */
    private short[] decodeOneByOne(long encodeReference,
                                   byte[] encodeData) {
        short[] pcms = null;
        if (encodeData == null || encodeData.length == 0) {
            return pcms;
        }
        byte[] ret = Base64.decode(encodeData, Base64.DEFAULT);
        int ret_len = ret.length;
        // Scratch buffer of 2880 samples. decode is given its capacity, and only the first size
        // samples are copied out, so the returned array length equals the decoded count.
        short[] buffer = new short[2880];
        int size = mOpusCodec.decode(ret, ret_len, buffer, buffer.length);
        // A zero or negative size leaves pcms null.
        if (size > 0) {
            short[] bufferShorts = new short[size];
            System.arraycopy(buffer, 0, bufferShorts, 0, size);
            pcms = appendShorts(pcms, bufferShorts);
        }
        return pcms;
    }


    /**
     * OPUS解码配置
     */
    public void config() {
        mCodecReference = mOpusCodec.createDecoder(16000, 1);
        TLog.d(TAG, "pcmSampleRate: 16000,opusChannels: 1, opusBitRate16000");
    }


    /**
     * 解码一段TTS数据
     *
     * @return Pair<Integer, short[]>，数据为空时返回 null
     */
    public Pair<Integer, short[]> decodeTTSData(int encodeState,
                                                byte[] encodeData) {
        Pair<Integer, short[]> pair = null;
        // A null frame gives null. An empty array still returns a pair, with 1 as its first
        // element and a null array, because decodeOneByOne rejects it.
        if (encodeData == null) {
            return pair;
        }
        short[] pcms = decodeOneByOne(mCodecReference, encodeData);
        pair = new Pair<>(1, pcms);
        return pair;
    }

}
