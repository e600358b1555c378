/*
 * A GridView that sizes itself to the full height of its content rather than scrolling, for use
 * inside a scrolling parent.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridView4NoScroll extends GridView {
    public GridView4NoScroll(Context context) {
        super(context);
    }

    public GridView4NoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView4NoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridView4NoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
     * MeasureSpec. With AT_MOST, GridView measures its rows and reports their total height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新计算heightMeasureSpec
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
