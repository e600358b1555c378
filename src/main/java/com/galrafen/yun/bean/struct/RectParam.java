/*
 * A rectangle's corner and size in public, changeable fields; w and h are stored as given, without
 * any checks.
 */
package com.galrafen.yun.bean.struct;

/**
 * A rectangle of a smart-detection drawing: its top-left corner, width and height, in the same
 * units as PointParam.
 */
public class RectParam {
    public float x;
    public float y;
    public float w;
    public float h;

    public RectParam(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
