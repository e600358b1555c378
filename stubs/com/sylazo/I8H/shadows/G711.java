// Part of the stand-in for the native camera SDKs (I8HAPI, CloudEyeAPI): ITU-T G.711 mu-law and
// A-law encoding and decoding of 16-bit PCM, one byte per sample.
package com.sylazo.I8H.shadows;

public final class G711 {

    /**
     * Law codes as the SDK's type argument gives them (com.sylazo.I8H.CloudEyeAPI
     * CLOUDEYE_AUDIO_G711_U and CLOUDEYE_AUDIO_G711_A).
     */
    public static final int MU_LAW = 1;
    public static final int A_LAW = 2;

    private static final int BIAS = 0x84;
    private static final int CLIP_U = 8159;

    private G711() {
    }

    public static boolean isLaw(int type) {
        return type == MU_LAW || type == A_LAW;
    }

    public static byte encode(int type, short sample) {
        return type == MU_LAW ? linearToMuLaw(sample) : linearToALaw(sample);
    }

    public static short decode(int type, byte code) {
        return type == MU_LAW ? muLawToLinear(code) : aLawToLinear(code);
    }

    private static final int[] SEG_U_END = {0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF, 0x1FFF};
    private static final int[] SEG_A_END = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    private static int segment(int value, int[] ends) {
        for (int i = 0; i < ends.length; i++) {
            if (value <= ends[i]) {
                return i;
            }
        }
        return ends.length;
    }

    static byte linearToMuLaw(short pcm) {
        int value = pcm >> 2;
        int mask;
        if (value < 0) {
            value = -value;
            mask = 0x7F;
        } else {
            mask = 0xFF;
        }
        if (value > CLIP_U) {
            value = CLIP_U;
        }
        value += BIAS >> 2;
        int seg = segment(value, SEG_U_END);
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        return (byte) (((seg << 4) | ((value >> (seg + 1)) & 0x0F)) ^ mask);
    }

    static short muLawToLinear(byte code) {
        int u = ~code & 0xff;
        int sign = u & 0x80;
        int exponent = (u >> 4) & 0x07;
        int mantissa = u & 0x0f;
        int sample = (((mantissa << 3) + BIAS) << exponent) - BIAS;
        return (short) (sign != 0 ? -sample : sample);
    }

    static byte linearToALaw(short pcm) {
        int value = pcm >> 3;
        int mask;
        if (value >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            value = -value - 1;
        }
        int seg = segment(value, SEG_A_END);
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        int code = seg << 4;
        code |= seg < 2 ? (value >> 1) & 0x0F : (value >> seg) & 0x0F;
        return (byte) (code ^ mask);
    }

    static short aLawToLinear(byte code) {
        int a = (code & 0xff) ^ 0x55;
        int sign = a & 0x80;
        int exponent = (a >> 4) & 0x07;
        int mantissa = a & 0x0f;
        int sample;
        if (exponent == 0) {
            sample = (mantissa << 4) + 8;
        } else {
            sample = ((mantissa << 4) + 0x108) << (exponent - 1);
        }
        return (short) (sign != 0 ? sample : -sample);
    }
}
