/*
 * Abstract custom view that records its size on every layout change, so subclasses can read width,
 * height, the smaller side and the center point while drawing or handling touches.
 */
package com.galrafen.yun.view.rectView;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseView extends View {

    protected int mWidth;
    protected int mHeight;
    protected Point centerPoint;
    protected int minWH;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * The fields stay zero and centerPoint stays null until the first size change. Overrides must
     * call super first, as RectView does, to see fresh values; a 1080x720 view gives minWH 720 and
     * center (540, 360).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        minWH = Math.min(mWidth, mHeight);
        centerPoint = new Point(mWidth / 2, mHeight / 2);
    }
}
