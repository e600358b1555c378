// Part of the stand-in for the native camera SDK (I8HAPI): YUV 4:2:0 layout conversions and
// cropping, and BT.601 YUV to RGB. Sizes are in pixels; odd crop offsets are rounded down to even.
package com.sylazo.I8H.shadows;

public final class Yuv {

    private Yuv() {
    }

    /**
     * NV12 (UV) or NV21 (VU) planes to I420 planes, cropping the middle outW x outH.
     */
    static void semiPlanarToI420(byte[] y, byte[] chroma, boolean vuOrder, int w, int h, int outW, int outH,
                                 byte[] outY, byte[] outU, byte[] outV) {
        int left = ((w - outW) / 2) & ~1;
        int top = ((h - outH) / 2) & ~1;
        for (int row = 0; row < outH; row++) {
            System.arraycopy(y, (top + row) * w + left, outY, row * outW, outW);
        }
        int cw = outW / 2;
        for (int row = 0; row < outH / 2; row++) {
            int src = (top / 2 + row) * w + left;
            for (int col = 0; col < cw; col++) {
                byte first = chroma[src + 2 * col];
                byte second = chroma[src + 2 * col + 1];
                outU[row * cw + col] = vuOrder ? second : first;
                outV[row * cw + col] = vuOrder ? first : second;
            }
        }
    }

    /**
     * NV21 planes to NV12 planes, cropping the middle outW x outH; nv12 (when not null) gets
     * both planes one after the other.
     */
    static void nv21ToNv12(byte[] y, byte[] vu, int w, int h, int outW, int outH,
                           byte[] outY, byte[] outUv, byte[] nv12) {
        int left = ((w - outW) / 2) & ~1;
        int top = ((h - outH) / 2) & ~1;
        for (int row = 0; row < outH; row++) {
            System.arraycopy(y, (top + row) * w + left, outY, row * outW, outW);
        }
        for (int row = 0; row < outH / 2; row++) {
            int src = (top / 2 + row) * w + left;
            int dst = row * outW;
            for (int col = 0; col + 1 < outW; col += 2) {
                outUv[dst + col] = vu[src + col + 1];
                outUv[dst + col + 1] = vu[src + col];
            }
        }
        if (nv12 != null) {
            int ySize = outW * outH;
            System.arraycopy(outY, 0, nv12, 0, ySize);
            System.arraycopy(outUv, 0, nv12, ySize, outW * (outH / 2));
        }
    }

    static void i420ToArgb(byte[] y, byte[] u, byte[] v, byte[] argb, int w, int h) {
        int cw = (w + 1) / 2;
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int yy = (y[row * w + col] & 0xff) - 16;
                int uu = (u[(row / 2) * cw + col / 2] & 0xff) - 128;
                int vv = (v[(row / 2) * cw + col / 2] & 0xff) - 128;
                int c = 298 * Math.max(0, yy) + 128;
                int r = clamp((c + 409 * vv) >> 8);
                int g = clamp((c - 100 * uu - 208 * vv) >> 8);
                int b = clamp((c + 516 * uu) >> 8);
                int p = (row * w + col) * 4;
                argb[p] = (byte) b;
                argb[p + 1] = (byte) g;
                argb[p + 2] = (byte) r;
                argb[p + 3] = (byte) 0xff;
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }
}
