/*
 * Draws a straight line: each touchMove overwrites both endpoints with the drag start and the
 * current point and pads a dirty rectangle around them by the stroke width. Draw then strokes
 * between the two stored points.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * 直线
 */
public class VWJLine extends BaseShape {
	
	private Point mStartPoint;
	private Rect mInvalidRect;

	public VWJLine(View mView) {
		super(mView);
		
		this.mStartPoint = new Point();
		this.mInvalidRect = new Rect();
	}

	 @Override
	  public void Draw(Canvas canvas) {
		  try {
			  canvas.drawLine(this.StartPoint.X,this.StartPoint.Y, this.EndPoint.X, this.EndPoint.Y, this.mPaint);
		} catch (Exception e) {
		}
	  }
	 /**
	  * 鼠标移动
	  * @param sx 开始x
	  * @param sy 开始y
	  * @param x 当前x
	  * @param y 当前y
	  */
	 @Override
	 public void touchMove(int sx,int sy, int x, int y) {
		 this.EndPoint.X = x;
		 this.EndPoint.Y = y;
		 this.StartPoint.X = sx;
		 this.StartPoint.Y = sy;
		 
			//更新刷新边界
			int r = (int)this.mPaint.getStrokeWidth();
			// A square around each end, padded by the stroke width, joined so it covers the whole
			// line.
			this.mInvalidRect.set(sx-r, sy-r, sx+r, sy+r);
			this.mInvalidRect.union(x-r, y-r, x+r, y+r);
		}


}
