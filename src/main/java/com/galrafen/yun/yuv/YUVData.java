/*
 * Holds one frame's size and its three planes as separate arrays, kept as given without copying or
 * size checks.
 */
package com.galrafen.yun.yuv;

/**
 * One decoded YUV 4:2:0 video frame for GLTextureView to show.
 */
public class YUVData {
    private int width;
    private int height;
    /**
     * Planes of the picture.
     */
    private byte[] y;
    /**
     * In 4:2:0 the u and v planes each carry a quarter of the luma samples; for example, 640×480
     * gives 307200 y bytes and 76800 each for u and v.
     */
    private byte[] u;
    private byte[] v;

    public YUVData(int width, int height, byte[] y, byte[] u, byte[] v) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getY() {
        return y;
    }

    public byte[] getU() {
        return u;
    }

    public byte[] getV() {
        return v;
    }
}
