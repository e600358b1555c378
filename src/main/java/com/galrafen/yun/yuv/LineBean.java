/*
 * Holds one overlay shape for MyGLRenderer: a drawType that picks the GL primitive, a flat list of
 * x,y vertex pairs, and an RGB colour array read as 0-255 values.
 */
package com.galrafen.yun.yuv;

import java.util.List;

/**
 * A shape that MyGLRenderer draws over the video: a line strip or segments in OpenGL coordinates.
 */
public class LineBean {
    private CoordinateTransformationUtil.drawType type;
    /**
     * OpenGL vertices, x and y in turn.
     */
    private List<Float> points;
    /**
     * Colour of the line.
     */
    private int[] color;

    /**
     * The list and the array are kept as given, not copied, and the getters return them as they
     * are.
     */
    public LineBean(CoordinateTransformationUtil.drawType type, List<Float> points, int[] color) {
        this.type = type;
        this.points = points;
        this.color = color;
    }

    public CoordinateTransformationUtil.drawType getType() {
        return type;
    }

    public List<Float> getPoints() {
        return points;
    }

    public int[] getColor() {
        return color;
    }
}
