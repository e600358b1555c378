// Stand-in for the unserved IoT camera video SDK: the TextureView a player draws into, which the
// user can zoom. The stand-in zooms the view itself (scale about its centre); it draws nothing.
package com.aliyun.iotx.linkvisual.media.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class ZoomableTextureView extends TextureView {
    private float scale = 1f;
    private float maxScale = 4f;

    public ZoomableTextureView(Context context) {
        super(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScale() {
        return scale;
    }

    public void setZoomScale(boolean animate, float newScale) {
        scale = Math.max(1f, Math.min(maxScale, newScale));
        if (animate) {
            animate().scaleX(scale).scaleY(scale).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = Math.max(1, maxScale);
    }

    public void zoomOut(boolean animate) {
        setZoomScale(animate, 1f);
        setTranslationX(0);
        setTranslationY(0);
    }
}
