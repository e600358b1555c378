/*
 * Keeps x and y as boxed Float, so each is null until it is set, and unboxing it then throws.
 */
package com.galrafen.yun.bean;

/**
 * A point of a drawn area.
 */
public class XyBean {
    private Float x;
    private Float y;

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }
}
