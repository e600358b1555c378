/*
 * Gives the struct point a type in this package; both constructors only call the matching parent
 * constructor.
 */
package com.galrafen.yun.bean;

/**
 * A point of an area drawn over the video (detection lines and regions); the same as the
 * smart-detection point.
 */
public class PointParam extends com.galrafen.yun.bean.struct.PointParam {
    public PointParam() {
    }

    public PointParam(float x, float y) {
        super(x, y);
    }
}
