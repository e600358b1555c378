/*
 * Shape kinds, each tied to a fixed int code. The codes are not contiguous, with no 6, 8, 9 or 10.
 * The two valueOf overloads convert between kinds and codes, for example for ShapeProperty's
 * parcel.
 */
package com.galrafen.yun.view.scrawl;

/**
 * 形状的类型定义
 *
 */
public enum DrawType {

	None(0),

	Pen(1), 

	Line(2), 

	Rect(3), 

	Ellipse(4), 

	Arrow(5), 

	Eraser(7), 

	DrawPic(11);

	private int value = 0;

	/*
	 * 值取整形构造函数
	 */
	private DrawType(int value) {
		this.value = value;
	}

	public static int valueOf(DrawType value) {
		int ret = 0;
		// Returns the same numbers as value(); a null argument throws NullPointerException at the
		// switch.
		switch (value) {
		case None:
			ret = 0;
			break;
		case Pen:
			ret = 1;
			break;
		case Line:
			ret = 2;
			break;
		case Rect:
			ret = 3;
			break;
		case Ellipse:
			ret = 4;
			break;
		case Arrow:
			ret = 5;
			break;
		case Eraser:
			ret = 7;
			break;
		case DrawPic:
			ret = 11;
			break;
		default:
			ret = 0;
			break;
		}
		return ret;
	}

	/**
	 * 根据值取绘画类型
	 *
	 * @param value
	 *            值
	 * @return 绘画类型
	 */
	public static DrawType valueOf(int value) {
		DrawType ret = None;

		switch (value) {
		case 0:
			ret = None;
			break;
		case 1:
			ret = Pen;
			break;
		case 2:
			ret = Line;
			break;
		case 3:
			ret = Rect;
			break;
		case 4:
			ret = Ellipse;
			break;
		case 5:
			ret = Arrow;
			break;
		case 7:
			ret = Eraser;
			break;
		case 11:
			ret = DrawPic;
			break;
		default:
			// Codes without a kind, such as 6, give null rather than None.
			ret = null;
			break;
		}
		return ret;
	}

	/**
	 * 获得枚举值
	 *
	 * @return 枚举值
	 */
	public int value() {
		return this.value;
	}
}
