/*
 * A video tile view that inflates a data-bound layout and shows or hides its overlays (progress
 * bar, reset, pause, offline, error text, channel name, recording time) by setting observable
 * fields that the binding watches. Once the inner TextureView reports its SurfaceTexture, the view
 * wraps it in a Surface that callers read through getSurfaceDraw. Every touch is intercepted here:
 * onTouchEvent hit-tests the visible overlay buttons by screen position and sends hits to onClick,
 * which forwards them to the PlayLayoutListener registered with setClick. One-finger drags are
 * reported as start and end points, while pinch and pan events go to the texture view only when
 * the listener reports a screen split of 1.
 */
package com.i8h.ipconnection.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBinding;

public class I8hPlayLayout2 extends RelativeLayout implements View.OnClickListener, View.OnTouchListener, TextureView.SurfaceTextureListener {
    private static final String TAG = "PlayLayout";
    /**
     * Each field is created in init and handed to the binding; the setters below call set and then
     * notifyChange so the layout redraws.
     */
    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> videoReset;
    private ObservableField<Boolean> offLine;
    private ObservableField<String> videoTime;
    private ObservableField<String> channelName;
    private ObservableField<String> error;
    private ObservableField<Boolean> videoPause;


    private PlayVideoNewLayoutBinding inflate;
    private PlayLayoutListener mListener;
    private Surface surfaceDraw;
    /**
     * -1 in starX/starY means no one-finger start point is held; ACTION_UP reports a drag only
     * when both are set.
     */
    private float starY = -1;
    private float starX = -1;
    /**
     * ACTION_MOVE forwards events to the texture view only while this is ZOOM_STATE or MOVE_STATE.
     */
    status state = status.NO_STATUS;
    /**
     * Reset to SING_POINTRER on every ACTION_DOWN; DOUBLE_PONTRER_END blocks both further
     * forwarding and the drag report.
     */
    PointerModel pointerMode = PointerModel.SING_POINTRER;
    Context context;

    public I8hPlayLayout2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public I8hPlayLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public I8hPlayLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The final true attaches the inflated layout as a child of this view, so the binding's
        // views live inside this tile.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_new_layout, this, true);


        showProgressbar = new ObservableField<>(false);
        offLine = new ObservableField<>(false);
        videoReset = new ObservableField<>(false);
        videoPause = new ObservableField<>(false);
        videoTime = new ObservableField<>("");
        channelName = new ObservableField<>("");
        error = new ObservableField<>("");
        inflate.setShowProgressbar(showProgressbar);
        inflate.setOffLine(offLine);
        inflate.setVideoReset(videoReset);
        inflate.setVideoTime(videoTime);
        inflate.setChannelName(channelName);
        inflate.setVideoPause(videoPause);
        inflate.setError(error);
        // Without this listener, onSurfaceTextureAvailable never runs and getSurfaceDraw stays
        // null.
        inflate.textureview.setSurfaceTextureListener(this);
    }

    /**
     * Compares a point in screen coordinates with the view's screen rectangle, edges included, so
     * callers must pass raw coordinates. Example: a 50x40 view placed at screen (100, 200) accepts
     * x from 100 to 150 and y from 200 to 240.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Returns false while the reset overlay flag is off, so a hidden button can never be hit;
     * checkIsClick2 and checkIsClickHelp apply the same rule to the pause and offline flags.
     */
    public boolean checkIsClick(float x, float y) {
        if (!(videoReset.get())) {
            return false;
        }
        return isTouchPointInView(inflate.videoReset, x, y);
    }

    public boolean checkIsClick2(float x, float y) {
        if (!(videoPause.get())) {
            return false;
        }
        return isTouchPointInView(inflate.videoPause, x, y);
    }

    public boolean checkIsClickHelp(float x, float y) {
        if (!(offLine.get())) {
            return false;
        }
        return isTouchPointInView(inflate.videoOffline, x, y);
    }

    /**
     * Acts only when the texture view is zoomed in past 1. It passes 1.0f to the view's zoom
     * setter and then calls its zoomOut.
     */
    public void clearScale() {
        if (inflate.textureview != null && inflate.textureview.getScale() > 1) {
            inflate.textureview.setZoomScale(false, 1.0f);
            inflate.textureview.zoomOut(false);
        }
    }

    /**
     * Null until the texture view has reported an available SurfaceTexture.
     */
    public Surface getSurfaceDraw() {
        return surfaceDraw;
    }

    public TextureView getTextureView() {
        return inflate.textureview;
    }

    /**
     * Clears the progress-bar flag only; the error text keeps its last value.
     */
    public void hideError() {
        setShowProgressbar(false);

    }

    public void hideProgressbar() {
        setShowProgressbar(false);

    }

    public void hideReset() {
        setVideoReset(false);

    }

    /**
     * onTouchEvent calls this directly with the overlay views, since intercepted touches never
     * reach them. Each listener call is skipped when no listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_offline:
                if (null != mListener) {
                    mListener.offlineHelp();
                }
                hideReset();
                break;
            case R.id.video_pause:
                setVideoPause(false);
                if (null != mListener) {
                    mListener.playLayoutResumeVideo(false);
                }
                break;
            case R.id.video_reset:
                hideReset();
                if (null != mListener) {
                    mListener.PlayLayoutRefreshVideo();
                }
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true keeps every touch away from the child views, which is why button hits are
        // found by position in onTouchEvent.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A new Surface wraps the texture each time it becomes available, replacing any earlier
        // one.
        surfaceDraw = new Surface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the framework not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e("", "");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Log.e("", "");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures that involve zoom need getNowScreenSpil() to return 1; without a listener, only
        // the button hits and the one-finger start point are recorded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerMode = PointerModel.SING_POINTRER;


                if (checkIsClick(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                }
                if (checkIsClick2(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoPause);
                }

                // The offline hit, a zoomed pan, and recording a drag start are exclusive. A
                // zoomed view with a split other than 1 records nothing, so its ACTION_UP reports
                // no drag.
                if (checkIsClickHelp(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoOffline);
                } else if (inflate.textureview.getScale() > 1) {
                    if (mListener != null
                            && mListener.getNowScreenSpil() == 1) {

                        // Starting a pan on a zoomed view; the down event is passed on so the
                        // texture view has the gesture's first point.
                        state = status.MOVE_STATE;
                        inflate.textureview.onTouchEvent(event);
                    }

                } else {
                    starY = event.getY();
                    starX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag counts only if no second finger was lifted during the gesture and a start
                // point was held. Example: a down at (100, 300) and an up at (400, 310) send those
                // four values to calculateDistanceTraveled.
                if (pointerMode != PointerModel.DOUBLE_PONTRER_END) {
                    if (starX != -1 && starY != -1) {
                        float endY = event.getY();
                        float endX = event.getX();

                        if (mListener != null) {
                            mListener.calculateDistanceTraveled(starX, starY, endX, endY);
                        }
                    }
                }

                // Clearing the start point means a later ACTION_UP without a fresh start cannot
                // report a stale drag.
                starX = -1;
                starY = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mListener != null
                        && mListener.getNowScreenSpil() == 1) {
                    // After one of two fingers lifts, later moves are no longer forwarded. The
                    // state still records whether the view is left zoomed (MOVE_STATE) or not
                    // (NO_STATUS).
                    pointerMode = PointerModel.DOUBLE_PONTRER_END;
                    if (inflate.textureview.getScale() > 1) {
                        state = status.MOVE_STATE;
                    } else {
                        state = status.NO_STATUS;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mListener != null
                        && mListener.getNowScreenSpil() == 1) {
                    pointerMode = PointerModel.DOUBLE_PONTRER_START;
                    // A second finger cancels the pending one-finger drag so that a pinch is never
                    // reported as a swipe.
                    starY = -1;
                    starX = -1;
                    state = status.ZOOM_STATE;


                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mListener != null
                        && mListener.getNowScreenSpil() == 1) {
                    // Forwards moves only during a pinch or pan, and only until a finger lifts.
                    if (state != status.NO_STATUS && pointerMode != PointerModel.DOUBLE_PONTRER_END) {
                        inflate.textureview.onTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:

                break;

        }


        return super.onTouchEvent(event);
    }


    public void setChannelName(String name) {
        if (null != channelName) {
            channelName.set(name);
            channelName.notifyChange();
        }
    }

    /**
     * Passing null turns off every listener callback, and the zoom gestures too, because they
     * depend on getNowScreenSpil.
     */
    public void setClick(PlayLayoutListener listener) {
        mListener = listener;
    }

    public void setError(String msg) {
        if (null != error) {
            error.set(msg);
            error.notifyChange();
        }
    }

    public void setOffLine(Boolean b) {
        if (null != offLine) {
            offLine.set(b);
            offLine.notifyChange();
        }

    }

    public void setOpenVideoTime(long time) {
        if (null != inflate) {
            // The time is shown with a "T=" prefix, so 350 is shown as "T=350".
            inflate.openTime.setText("T=" + time);
        }

    }

    public void setShowProgressbar(Boolean b) {
        if (null != showProgressbar) {
            showProgressbar.set(b);
            showProgressbar.notifyChange();
        }

    }

    public void setVideoPause(Boolean b) {

    }

    /**
     * The argument is not read; with a listener set, this always calls
     * playLayoutResumeVideo(true).
     */
    public void setVideoPauseRefush(boolean b) {
        if (null != mListener) {
            mListener.playLayoutResumeVideo(true);
        }

    }

    public void setVideoReset(Boolean b) {
        if (null != videoReset) {
            videoReset.set(b);
            videoReset.notifyChange();
        }

    }

    public void setVideoTime(String time) {
        if (null != videoTime) {
            videoTime.set(time);
            videoTime.notifyChange();
        }

    }

    public void showError() {
        showError("");
    }

    public void showError(String error) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the text "error".
        // The progress bar is hidden so the spinner and the error do not appear together.
        setError(TextUtils.isEmpty(error) ? "error" : error);
        setShowProgressbar(false);

    }

    /**
     * A selected tile gets a 2-pixel padding so the video_select background shows as a frame
     * around it. Passing 0 to setBackgroundResource removes the background when the tile is
     * deselected.
     */
    public void showHidePlayVideoRootPadding(boolean b) {
        if (b) {
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }

    public void showHideRecord(String info) {
        setVideoTime(info);
    }

    /**
     * Clears the error text and the reset and offline flags, so the spinner is the only overlay
     * left showing.
     */
    public void showProgressbar() {
        setShowProgressbar(true);
        setError("");
        setVideoReset(false);
        setOffLine(false);
    }

    public void showReset() {
        setVideoReset(true);
        setVideoPause(false);


    }

    /**
     * The view reads getNowScreenSpil on each gesture event, and only a value of 1 turns on zoom
     * and pan forwarding; the other methods are the outlets for button presses and finished drags.
     */
    public interface PlayLayoutListener {
        public void PlayLayoutRefreshVideo();

        public void playLayoutResumeVideo(boolean refresh);

        public void calculateDistanceTraveled(float startX, float startY, float endX, float endY);

        public void offlineHelp();

        public int getNowScreenSpil();
    }

    /**
     * Tracks the finger phase of the current gesture, from the first down until the next
     * ACTION_DOWN resets it.
     */
    enum PointerModel {
        SING_POINTRER,
        DOUBLE_PONTRER_START,
        DOUBLE_PONTRER_END
    }


    /**
     * Decides whether ACTION_MOVE events are forwarded to the texture view.
     */
    enum status {
        NO_STATUS,
        ZOOM_STATE,
        MOVE_STATE,
    }
}
