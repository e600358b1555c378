/*
 * Base for drawable shapes. It keeps the host View, an anti-aliased round-capped stroke Paint, a
 * SerializablePath and start and end points, and leaves Draw and touchMove to subclasses. Colour,
 * type and thickness accessors all read and write a ShapeProperty, so SetProperty must run before
 * any of them. SetProperty also copies thickness and colour into mPaint.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/***
 * 基模型 这个基类用来显示图形的基本信息和必要的函数
 * 参数
 * StartPoint
 * 画图开始点和结束点
 * EndPoint
 *
 *
 */
public abstract class BaseShape {
	public BaseShape() {

	}

	/**
	 * Stroke width starts at 2 until SetProperty replaces it.
	 */
	public BaseShape(View v) {
		mView = v;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(2);
		mPaint.setDither(true);
		mPaint.setStrokeJoin(Paint.Join.ROUND);// 笔触的类型
		mPaint.setStrokeCap(Paint.Cap.ROUND);// 笔刷
		mPath = new SerializablePath();
	}
	
	public abstract void Draw(Canvas c);

	public PointF StartPoint = new PointF();
	public PointF EndPoint = new PointF();

	public SerializablePath mPath;
	protected View mView;

	protected Paint mPaint;// 画笔

	public abstract void touchMove(int x, int y, int scrollX, int scrollY);

	public int getColor() {
		return property.getColor();
	}

	public DrawType getDrawType() {
		return property.getShapeType();
	}

	public int getPix() {
		return property.pix;
	}

	/**
	 * Changes only the property; mPaint keeps its old colour until SetProperty is called again.
	 */
	public void setColor(int newColor) {
		property.setColor(newColor);
	}

	public void setDrawType(DrawType type) {
		property.setShapeType(type);
	}

	public void setPix(int newPix) {
		property.pix = newPix;
	}

	protected ShapeProperty property;

	public void SetProperty(ShapeProperty p) {
		property = p;
		mPaint.setStrokeWidth(property.pix);
		mPaint.setColor(Color.argb(property.colorA, property.colorR,
				property.colorG, property.colorB));

	}
}
