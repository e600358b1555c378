/*
 * Lets a renderer written for GLSurfaceView draw onto a SurfaceTexture from a thread of its own.
 * Callers on other threads only change flags under lock and call notifyAll; run copies the flags
 * under the same lock, then calls the renderer outside it, so a long draw never blocks those
 * callers. The SurfaceTexture must be usable when start is called, since initEgl binds the window
 * surface to it once. The renderer always receives null for its GL10 and EGLConfig arguments.
 */
package com.galrafen.yun.yuv;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.util.Log;

/**
 * 在 TextureView 的 SurfaceTexture 上运行 GLSurfaceView.Renderer 的渲染线程
 * <p>
 * The thread sets up an OpenGL ES 2.0 context on the surface, calls the renderer's
 * onSurfaceCreated once, onSurfaceChanged after each size change and onDrawFrame for each frame.
 * Render mode 0 draws only after requestRender, mode 1 draws continuously (about 60 frames a
 * second). onPause stops drawing until onResume; onDestroy ends the thread and frees the context.
 */
public class GLTextureThread extends Thread {
    private static final String TAG = "GLTextureThread";
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    private final SurfaceTexture mSurfaceTexture;
    private final GLSurfaceView.Renderer mRenderer;
    private final Object lock = new Object();

    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    /**
     * Starts true so the first frame is drawn even in RENDERMODE_WHEN_DIRTY.
     */
    private boolean mRequestRender = true;
    /**
     * Starts false, so the renderer's onSurfaceChanged runs only after a caller reports a size.
     */
    private boolean mSizeChanged = false;
    private int mWidth;
    private int mHeight;
    private boolean mPaused = false;
    private boolean mExit = false;

    /**
     * The sentinels let releaseEgl tell which objects exist when initEgl stopped partway.
     */
    private EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mEglSurface = EGL14.EGL_NO_SURFACE;

    public GLTextureThread(SurfaceTexture surfaceTexture, GLSurfaceView.Renderer renderer) {
        super(TAG);
        this.mSurfaceTexture = surfaceTexture;
        this.mRenderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        synchronized (lock) {
            mRenderMode = renderMode;
            // The wake-up lets a waiting thread start drawing at once when the mode switches to
            // continuous.
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            mRequestRender = true;
            lock.notifyAll();
        }
    }

    public void onSurfaceChanged(int width, int height) {
        synchronized (lock) {
            mWidth = width;
            mHeight = height;
            mSizeChanged = true;
            // A size change also forces a frame, so the new size is drawn in on-demand mode too.
            mRequestRender = true;
            lock.notifyAll();
        }
    }

    public void onPause() {
        synchronized (lock) {
            mPaused = true;
            lock.notifyAll();
        }
    }

    public void onResume() {
        synchronized (lock) {
            mPaused = false;
            // Forces one frame after resume so the surface is refreshed even in on-demand mode.
            mRequestRender = true;
            lock.notifyAll();
        }
    }

    public void onDestroy() {
        synchronized (lock) {
            // The loop tests mExit before anything else, so the thread ends even while paused, and
            // EGL is released by the render thread itself.
            mExit = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        try {
            if (!initEgl()) {
                // The finally block still releases whatever initEgl created before it failed.
                return;
            }
            mRenderer.onSurfaceCreated(null, null);
            while (true) {
                boolean sizeChanged;
                int width;
                int height;
                synchronized (lock) {
                    // Waits while paused, or in on-demand mode with nothing requested; continuous
                    // mode passes straight through.
                    while (!mExit && (mPaused || (mRenderMode == RENDERMODE_WHEN_DIRTY && !mRequestRender && !mSizeChanged))) {
                        lock.wait();
                    }
                    if (mExit) {
                        break;
                    }
                    sizeChanged = mSizeChanged;
                    width = mWidth;
                    height = mHeight;
                    // The flags are cleared under the lock before drawing, so a request that
                    // arrives during the draw sets them again and is not lost.
                    mSizeChanged = false;
                    mRequestRender = false;
                }
                if (sizeChanged) {
                    mRenderer.onSurfaceChanged(null, width, height);
                }
                mRenderer.onDrawFrame(null);
                EGL14.eglSwapBuffers(mEglDisplay, mEglSurface);
                if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
                    // About 16 ms between frames, roughly 60 a second, plus the time the draw
                    // itself takes.
                    Thread.sleep(16);
                }
            }
        } catch (InterruptedException e) {
            // ends the thread
        } catch (Throwable e) {
            // Any other error, including one from the renderer, is logged and ends rendering for
            // good.
            Log.e(TAG, "render thread stopped: " + e);
        } finally {
            releaseEgl();
        }
    }

    private boolean initEgl() {
        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version to version[0] and the minor to version[1].
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(mEglDisplay, version, 0, version, 1)) {
            return false;
        }
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for one RGBA 8888 config usable with OpenGL ES 2.0; no match fails setup.
        if (!EGL14.eglChooseConfig(mEglDisplay, attribList, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            return false;
        }
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        mEglContext = EGL14.eglCreateContext(mEglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        if (mEglContext == EGL14.EGL_NO_CONTEXT) {
            return false;
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        mEglSurface = EGL14.eglCreateWindowSurface(mEglDisplay, configs[0], mSurfaceTexture, surfaceAttribs, 0);
        if (mEglSurface == EGL14.EGL_NO_SURFACE) {
            return false;
        }
        // Binds the context to this thread, so every GL call the renderer makes must come from
        // run.
        return EGL14.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext);
    }

    private void releaseEgl() {
        if (mEglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The surface and context are unbound from the thread before they are destroyed.
            EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (mEglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(mEglDisplay, mEglSurface);
            }
            if (mEglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(mEglDisplay, mEglContext);
            }
            EGL14.eglTerminate(mEglDisplay);
        }
        // Resetting the sentinels makes a second call do nothing.
        mEglDisplay = EGL14.EGL_NO_DISPLAY;
        mEglContext = EGL14.EGL_NO_CONTEXT;
        mEglSurface = EGL14.EGL_NO_SURFACE;
    }
}
