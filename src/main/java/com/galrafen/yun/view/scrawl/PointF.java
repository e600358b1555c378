package com.galrafen.yun.view.scrawl;

/**
 * Coordinates are fractions of the canvas size, so 0.5f, 0.5f is the centre on any canvas.
 */
public class PointF {
	/**
	 * 定点离画布X轴的距离 占总画布长度的百分比
	 */
	public float X;

	/**
	 * 定点离画布Y轴的距离 占总画布宽的百分比
	 */
	public float Y;

	public PointF() {
		X = 0;
		Y = 0;
	}

	public PointF(
			/**
			 * 定点离画布X轴的距离 占总画布长度的百分比
			 */
			float x,
			/**
			 * 定点离画布Y轴的距离 占总画布宽的百分比
			 */
			float y) {
		super();
		X = x;
		Y = y;
	}

}
