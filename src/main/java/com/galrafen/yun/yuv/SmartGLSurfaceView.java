/*
 * Sets up a transparent OpenGL ES 2 surface drawn above other windows, which renders LineBean
 * lists through a SmartLinkGLRenderer only when asked.
 */
package com.galrafen.yun.yuv;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.util.LinkedList;

public class SmartGLSurfaceView extends GLSurfaceView {

    private final String TAG = "SmartGLSurfaceView";

    private SmartLinkGLRenderer mRenderer;

    public SmartGLSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public SmartGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setEGLContextClientVersion(2);

        // The alpha channel, together with the translucent format and top Z-order below, lets the
        // video beneath show through.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        mRenderer = new SmartLinkGLRenderer();
        setRenderer(mRenderer);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setDrawData(LinkedList<LineBean> list) {
        if (mRenderer != null) {
            mRenderer.setDrawSrc(list);
        }
    }


}
