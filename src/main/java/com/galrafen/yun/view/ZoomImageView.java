/*
 * Lets the scalable picture handle each touch first. Then, if setParent gave it a ViewPager, it
 * decides again on every event whether the pager may intercept.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 翻页浏览中的可缩放图片
 * <p>
 * While the picture is zoomed the ViewPager it sits in is kept from turning the page, so a drag
 * moves the picture; at 1x the pager swipes as usual.
 */
public class ZoomImageView extends ScalableImageView {
    private ViewPager mParent;

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParent(ViewPager parent) {
        this.mParent = parent;
    }

    /**
     * 恢复原始大小（翻到其他页后调用）
     */
    public void restore() {
        clearScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (mParent != null) {
            // A second finger counts as zoomed too, so the pager does not treat a pinch started at
            // 1x as a swipe.
            boolean zoomed = getScale() > 1f || event.getPointerCount() > 1;
            mParent.requestDisallowInterceptTouchEvent(zoomed);
        }
        return handled;
    }
}
