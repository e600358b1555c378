/*
 * A changeable coordinate pair with public fields and matching accessors; nothing here scales or
 * checks the values, so their units are whatever the code that fills them uses.
 */
package com.galrafen.yun.bean.struct;

/**
 * A point of a smart-detection drawing, in view pixels or as a fraction of the picture (0 to 1),
 * as the caller keeps it.
 */
public class PointParam {
    public float x;
    public float y;

    public PointParam() {
    }

    public PointParam(float x, float y) {
        this.x = x;
        this.y = y;
    }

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
}
