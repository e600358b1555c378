// Part of the stand-in for the native camera SDKs (I8HAPI, VideoRecordAPI): finds NAL units in
// Annex-B H.264/H.265 data and reads the picture size and format out of a sequence parameter set.
package com.sylazo.I8H.shadows;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class H26x {

    public static final int AVC_SPS = 7;
    public static final int AVC_PPS = 8;
    public static final int AVC_AUD = 9;
    public static final int AVC_IDR = 5;
    public static final int HEVC_VPS = 32;
    public static final int HEVC_SPS = 33;
    public static final int HEVC_PPS = 34;
    public static final int HEVC_AUD = 35;

    private static final byte[] START_CODE = {0, 0, 0, 1};

    private H26x() {
    }

    /**
     * NAL units (without start codes) of the first length bytes; data that has no start code is
     * taken as one NAL unit.
     */
    public static List<byte[]> nalUnits(byte[] data, int length) {
        List<byte[]> units = new ArrayList<>();
        int end = Math.min(length, data.length);
        int start = -1;
        int i = 0;
        while (i + 2 < end) {
            if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) {
                if (start >= 0) {
                    units.add(trimZeros(data, start, i));
                }
                i += 3;
                start = i;
            } else {
                i++;
            }
        }
        if (start >= 0) {
            if (start < end) {
                units.add(Arrays.copyOfRange(data, start, end));
            }
        } else if (end > 0) {
            units.add(Arrays.copyOf(data, end));
        }
        units.removeIf(u -> u.length == 0);
        return units;
    }

    public static boolean hasStartCode(byte[] data, int offset, int length) {
        int end = Math.min(offset + length, data.length);
        return (end - offset >= 3 && data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 1)
                || (end - offset >= 4 && data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 0
                && data[offset + 3] == 1);
    }

    private static byte[] trimZeros(byte[] data, int from, int to) {
        // the zero before a 4-byte start code belongs to that start code
        while (to > from && data[to - 1] == 0) {
            to--;
        }
        return Arrays.copyOfRange(data, from, to);
    }

    public static int avcType(byte[] nal) {
        return nal[0] & 0x1f;
    }

    public static int hevcType(byte[] nal) {
        return (nal[0] >> 1) & 0x3f;
    }

    public static byte[] findAvc(byte[] data, int length, int type) {
        for (byte[] nal : nalUnits(data, length)) {
            if (avcType(nal) == type) {
                return nal;
            }
        }
        return null;
    }

    public static byte[] findHevc(byte[] data, int length, int type) {
        for (byte[] nal : nalUnits(data, length)) {
            if (nal.length >= 2 && hevcType(nal) == type) {
                return nal;
            }
        }
        return null;
    }

    /**
     * The NAL units joined, each behind a 4-byte start code.
     */
    public static byte[] withStartCodes(byte[]... nals) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] nal : nals) {
            if (nal != null) {
                out.write(START_CODE, 0, 4);
                out.write(nal, 0, nal.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * The payload of a NAL unit from byte skip on, with the emulation prevention bytes removed.
     */
    static byte[] rbsp(byte[] nal, int skip) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(nal.length);
        int zeros = 0;
        for (int i = skip; i < nal.length; i++) {
            int b = nal[i] & 0xff;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /**
     * Picture size and format read from a sequence parameter set.
     */
    public static final class SpsInfo {
        public int width;
        public int height;
        public int chromaFormat = 1;
        public int bitDepthLumaMinus8;
        public int bitDepthChromaMinus8;
        public int maxSubLayersMinus1;
        public boolean temporalIdNesting;
        /**
         * H.265: the 12 profile/tier/level bytes that the MP4 configuration box repeats.
         */
        public byte[] profileTierLevel;
    }

    public static SpsInfo parseAvcSps(byte[] sps) {
        BitReader r = new BitReader(rbsp(sps, 1));
        SpsInfo info = new SpsInfo();
        int profile = r.bits(8);
        r.bits(16);
        r.ue();
        boolean separateColourPlane = false;
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44
                || profile == 83 || profile == 86 || profile == 118 || profile == 128 || profile == 138
                || profile == 139 || profile == 134 || profile == 135) {
            info.chromaFormat = r.ue();
            if (info.chromaFormat == 3) {
                separateColourPlane = r.bit();
            }
            info.bitDepthLumaMinus8 = r.ue();
            info.bitDepthChromaMinus8 = r.ue();
            r.bit();
            if (r.bit()) {
                int lists = info.chromaFormat != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (r.bit()) {
                        skipScalingList(r, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        r.ue();
        int pocType = r.ue();
        if (pocType == 0) {
            r.ue();
        } else if (pocType == 1) {
            r.bit();
            r.se();
            r.se();
            int cycle = r.ue();
            for (int i = 0; i < cycle; i++) {
                r.se();
            }
        }
        r.ue();
        r.bit();
        int widthMbs = r.ue() + 1;
        int heightMapUnits = r.ue() + 1;
        boolean frameMbsOnly = r.bit();
        if (!frameMbsOnly) {
            r.bit();
        }
        r.bit();
        int width = widthMbs * 16;
        int height = (frameMbsOnly ? 1 : 2) * heightMapUnits * 16;
        if (r.bit()) {
            int left = r.ue();
            int right = r.ue();
            int top = r.ue();
            int bottom = r.ue();
            int chromaArrayType = separateColourPlane ? 0 : info.chromaFormat;
            int cropX = chromaArrayType == 0 ? 1 : (chromaArrayType == 3 ? 1 : 2);
            int cropY = (chromaArrayType == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
            width -= cropX * (left + right);
            height -= cropY * (top + bottom);
        }
        info.width = width;
        info.height = height;
        return info;
    }

    private static void skipScalingList(BitReader r, int size) {
        int last = 8;
        int next = 8;
        for (int j = 0; j < size; j++) {
            if (next != 0) {
                next = (last + r.se() + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    public static SpsInfo parseHevcSps(byte[] sps) {
        byte[] payload = rbsp(sps, 2);
        BitReader r = new BitReader(payload);
        SpsInfo info = new SpsInfo();
        r.bits(4);
        info.maxSubLayersMinus1 = r.bits(3);
        info.temporalIdNesting = r.bit();
        info.profileTierLevel = Arrays.copyOfRange(payload, 1, 13);
        r.bits(8);
        r.bits(32);
        r.bits(32);
        r.bits(16);
        r.bits(8);
        int subLayers = info.maxSubLayersMinus1;
        boolean[] profilePresent = new boolean[subLayers];
        boolean[] levelPresent = new boolean[subLayers];
        for (int i = 0; i < subLayers; i++) {
            profilePresent[i] = r.bit();
            levelPresent[i] = r.bit();
        }
        if (subLayers > 0) {
            for (int i = subLayers; i < 8; i++) {
                r.bits(2);
            }
        }
        for (int i = 0; i < subLayers; i++) {
            if (profilePresent[i]) {
                r.bits(32);
                r.bits(32);
                r.bits(24);
            }
            if (levelPresent[i]) {
                r.bits(8);
            }
        }
        r.ue();
        info.chromaFormat = r.ue();
        boolean separateColourPlane = false;
        if (info.chromaFormat == 3) {
            separateColourPlane = r.bit();
        }
        int width = r.ue();
        int height = r.ue();
        if (r.bit()) {
            int left = r.ue();
            int right = r.ue();
            int top = r.ue();
            int bottom = r.ue();
            int chromaArrayType = separateColourPlane ? 0 : info.chromaFormat;
            int subWidth = chromaArrayType == 1 || chromaArrayType == 2 ? 2 : 1;
            int subHeight = chromaArrayType == 1 ? 2 : 1;
            width -= subWidth * (left + right);
            height -= subHeight * (top + bottom);
        }
        info.bitDepthLumaMinus8 = r.ue();
        info.bitDepthChromaMinus8 = r.ue();
        info.width = width;
        info.height = height;
        return info;
    }

    /**
     * Reads bits most significant first; reading past the end throws
     * IllegalArgumentException.
     */
    static final class BitReader {
        private final byte[] mData;
        private int mPos;

        BitReader(byte[] data) {
            mData = data;
        }

        boolean bit() {
            if (mPos >= mData.length * 8) {
                throw new IllegalArgumentException("Parameter set ends early");
            }
            int b = (mData[mPos >> 3] >> (7 - (mPos & 7))) & 1;
            mPos++;
            return b == 1;
        }

        int bits(int n) {
            int v = 0;
            for (int i = 0; i < n; i++) {
                v = (v << 1) | (bit() ? 1 : 0);
            }
            return v;
        }

        int ue() {
            int zeros = 0;
            while (!bit()) {
                zeros++;
                if (zeros > 31) {
                    throw new IllegalArgumentException("Bad Exp-Golomb code");
                }
            }
            return (int) ((1L << zeros) - 1 + bits(zeros));
        }

        int se() {
            int k = ue();
            return (k & 1) == 1 ? (k + 1) / 2 : -(k / 2);
        }
    }
}
