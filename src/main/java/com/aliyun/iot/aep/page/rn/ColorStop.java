/*
 * Holds one gradient stop's color and position; sorting orders stops by descending percentage, and
 * positions within 0.000001 of each other count as equal.
 */
package com.aliyun.iot.aep.page.rn;

/**
 * 基于dsl的渐变
 */
public class ColorStop implements Comparable {
    public int color;
    public double percentage;


    public int comparePercentage(ColorStop stop) {
        if (percentage - stop.percentage > 0.000001) return -1;
        if (percentage - stop.percentage < -0.000001) return 1;
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        return comparePercentage((ColorStop) o);
    }
}
