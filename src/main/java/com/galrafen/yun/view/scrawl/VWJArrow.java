/*
 * Draws an arrow: touchMove rebuilds a straight path from the drag start to the current touch
 * point and records that point as EndPoint, then Draw strokes the path and adds two short barbs at
 * EndPoint. The barb direction is taken from StartPoint to EndPoint, so both must be set before
 * Draw gives a correct head.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * 箭头
 */
public class VWJArrow extends BaseShape{
	
	private Rect mInvalidRect;
	
	public VWJArrow(View mView) {
		super(mView);
	
		this.mPath = new SerializablePath(
				);
		mInvalidRect = new Rect();
	}
	
	
	 @Override
	public void Draw(Canvas canvas) {
		try {
			
			canvas.drawPath(this.mPath,this.mPaint);
			
			//画箭头
		
			float x1 = this.StartPoint.X;
			float y1 = this.StartPoint.Y;
			float x2 = this.EndPoint.X ;
			float y2 = this.EndPoint.Y ;
		
			
			float arrawLength = 10;// 箭头的长度    

			float arrawDegrees = 0.5f;// 箭头与线段的角度  

			double arrawAngel = Math.atan2(y2 - y1, x2 - x1);// 两点间线段的弧度

			// Each barb is 10 pixels long and sits 0.5 radians to one side of the reversed line
			// direction. The second pair uses atan2 with its arguments swapped, which works out to
			// the line angle plus 0.5. For a line from (0,0) to (100,0) the barb ends are about
			// (91.2, 4.8) and (91.2, -4.8).
			float x11 = (float) (x2 - arrawLength * Math.cos(arrawAngel - arrawDegrees)) ;

			float y11 = (float) (y2 - arrawLength * Math.sin(Math.atan2(y2 - y1, x2 - x1) - arrawDegrees ));

			float x22 = (float) (x2 - arrawLength * Math.sin(Math.atan2(x2 - x1, y2 - y1) - arrawDegrees )) ;

			float y22 = (float) (y2 - arrawLength * Math.cos(Math.atan2(x2 - x1, y2 - y1) - arrawDegrees ));
			 
			
			canvas.drawLine(x2, y2, x11, y11, this.mPaint);
			canvas.drawLine(x2, y2, x22, y22, this.mPaint);
			

		} catch (Exception e) {
		}
	}
	/**
	 *鼠标移动
	 * @param sx
	 * @param sy
	 * @param x
	 * @param y
	 */
	@Override
	public void touchMove( int sx, int sy,int x ,int y )
	{
		this.EndPoint.X = x;
		this.EndPoint.Y = y;
		
		// Reset first so each move keeps a single segment instead of appending to the previous
		// one.
		this.mPath.reset();
		this.mPath.moveTo(sx, sy);
		this.mPath.lineTo(this.EndPoint.X, this.EndPoint.Y);
		
		
		//修改画图区域
		int radius = (int)this.mPaint.getStrokeWidth() *2 ;
		// The dirty area joins two squares, each reaching twice the stroke width from one end of
		// the line.
		this.mInvalidRect.set(sx-radius, sy-radius, sx+radius, sy+radius);
		this.mInvalidRect.union(x-radius, y-radius, x+radius, y+radius);
	}

}
