/*
 * Holds a mutable pair of integer coordinates that both start at zero.
 */
package com.galrafen.yun.view.scrawl;

/**
 * A point in canvas pixels, used by the shapes that track where a touch started. (0, 0) is the
 * "not set yet" value.
 */
public class Point {
	public int X;
	public int Y;

	public Point() {
		X = 0;
		Y = 0;
	}
}
