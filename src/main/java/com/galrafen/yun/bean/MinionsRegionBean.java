/*
 * Carries one detection region as fractions of the view it was drawn on, together with that view's
 * size in pixels, so a pixel rectangle can be rebuilt; for example x 0.25 on a viewW of 800 puts
 * the left edge at 200 px.
 */
package com.galrafen.yun.bean;

/**
 * Detection region of a Wi-Fi camera as drawn over the video (RectView).
 */
public class MinionsRegionBean {
    /**
     * Left edge as a fraction of the view width (0 to 1).
     */
    private float x;
    /**
     * Top edge as a fraction of the view height.
     */
    private float y;
    private float w;
    private float h;
    /**
     * Size of the view the region is drawn on, pixels.
     */
    private int viewW;
    /**
     * viewW and viewH stay 0 until set, so scaling by them before then gives a rectangle of zero
     * size.
     */
    private int viewH;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }

    public int getViewW() {
        return viewW;
    }

    public void setViewW(int viewW) {
        this.viewW = viewW;
    }

    public int getViewH() {
        return viewH;
    }

    public void setViewH(int viewH) {
        this.viewH = viewH;
    }
}
