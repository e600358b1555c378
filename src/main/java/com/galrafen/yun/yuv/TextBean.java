/*
 * Carries a text overlay as a ready-drawn bitmap plus its four corner positions; it uses LineBean
 * only for the type and colour, and its points stay null.
 */
package com.galrafen.yun.yuv;

import android.graphics.Bitmap;

/**
 * A text that MyGLRenderer draws over the video as a textured rectangle.
 */
public class TextBean extends LineBean {
    /**
     * Corners of the text in OpenGL coordinates.
     */
    private float[] vertex;
    /**
     * The text drawn into a picture.
     */
    private Bitmap bitmap;

    /**
     * type should be TEXT. onDrawFrame sends only TEXT TextBeans to drawText, and any other type
     * ends in drawLine, which returns because the points are null.
     */
    public TextBean(CoordinateTransformationUtil.drawType type, float[] vertex, int[] color, Bitmap bitmap) {
        super(type, null, color);
        this.vertex = vertex;
        this.bitmap = bitmap;
    }

    public float[] getVertex() {
        return vertex;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
