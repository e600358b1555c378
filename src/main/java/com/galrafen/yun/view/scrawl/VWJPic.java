/*
 * Draws a picture at a fixed integer position, using either a bitmap passed in or one decoded from
 * a file path and scaled. The decoded bitmap is kept in bit, so later Draw calls reuse it.
 * touchMove ignores drags; the position changes only through setStartXY or setInit.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

public class VWJPic extends BaseShape {
	
	int startX = 0;
	int startY = 0;  
	Bitmap bit = null;
	String path = "";
	float scale = 0.0f;
	 /// <summary>
    /// 初始化
    /// </summary>
    /// <param name="mView">操作窗体</param>
    public VWJPic(View mView) {
        super(mView);
    }
	
	public VWJPic(View mView,float x,float y,String p,float s){
		 super(mView);
		 this.startX = (int)x;
		 this.startY = (int)y;
		 this.path  = p;
		 this.scale = s;
	}
	public VWJPic(View mView,float x,float y,Bitmap bit){
		 super(mView);
		 this.startX = (int)x;
		 this.startY = (int)y;
		 this.bit  = bit; 
	}

	 @Override
    public void Draw(Canvas canvas) {
        try {
        	// Decoding happens only while no bitmap is held and path is not empty. The Bitmap
        	// constructor leaves path empty, so it never reads a file.
        	if(this.bit == null&&!TextUtils.isEmpty(path)){
        		File file=new File(this.path);
        		if(file!=null&&file.exists()){
      		    bit = BitmapFactory.decodeFile(this.path);
                  Matrix matrix = new Matrix();
                  // scale applies to both width and height, so 0.5 turns a 400x300 image into
                  // 200x150.
                  matrix.postScale(scale, scale); //长和宽放大缩小的比例
                  bit = Bitmap.createBitmap(bit, 0, 0,bit.getWidth(), bit.getHeight(), matrix, true);  
        		}
        	}
        	if(this.bit!=null){
        		canvas.drawBitmap(this.bit, this.startX, this.startY, new Paint());
        	}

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
	 }
	 /**
	  * Coordinates are truncated to int. The new path is decoded only if bit is still null.
	  */
	 public void setInit(float sx,float sy,String path,float scale){
		 this.startX = (int)sx;
		 this.startY = (int)sy;
		 this.path  = path;
		 this.scale = scale;
	 }
	 public void setStartXY(float sx,float sy){
		 this.startX = (int)sx;
		 this.startY = (int)sy;
	 }
}
