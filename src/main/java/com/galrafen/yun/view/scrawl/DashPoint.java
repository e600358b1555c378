/*
 * Plain holder for four box edges and the point's order index.
 */
package com.galrafen.yun.view.scrawl;

/**
 * 表示绘制圆圈的点
 */
public class DashPoint {
	public float left;

	public float right;

	public float top;

	public float bottom;

	/**
	 * 表示点的顺序
	 */
	public int point_index;
}
