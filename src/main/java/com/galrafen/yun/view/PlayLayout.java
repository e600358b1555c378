/*
 * Hosts one video tile. It inflates play_video_new_layout with data binding and drives the
 * loading, error, reset and offline views through four ObservableFields, so each show and hide
 * method only updates fields. It intercepts every touch: a down on the visible reset view triggers
 * the refresh callback, and one-finger gestures on an unzoomed video are reported as start and end
 * points. Pinches and drags on a zoomed video go to the texture view, tracked by mNowStatus and
 * mPointerModel. The smart-frame overlay is created on demand by getVmjDrawViewT or showSmartView
 * and filled by setSmartframe.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBinding;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.yuv.MyGLSurfaceView;

import java.util.LinkedList;

/**
 * 视频容器
 * <p>
 * Video tile used with VideoPlayHelper: the zoomable texture view the player draws into, the
 * loading, reset and offline states, and the smart-frame overlay (rules, result boxes) drawn by a
 * MyGLSurfaceView on top of the video. A tap on the reset view asks the listener to reload, a
 * single-finger swipe is reported to it, and two fingers zoom the video.
 */
public class PlayLayout extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "PlayLayout";
    /**
     * Start point of a one-finger gesture in view coordinates; -1 means none is tracked, which
     * suppresses the swipe report on ACTION_UP.
     */
    private float starY = -1;
    private float starX = -1;
    private PlayVideoNewLayoutBinding inflate;
    Context context;
    /**
     * Decides whether move events go to the texture view: NO_STATUS keeps them here, while
     * ZOOM_STATE and MOVE_STATE forward them.
     */
    status mNowStatus = status.NO_STATUS;
    /**
     * Finger phase of the current gesture; once it reaches DOUBLE_PONTRER_END, later moves are not
     * forwarded and no swipe is reported until the next ACTION_DOWN.
     */
    PointerModel mPointerModel = PointerModel.SING_POINTRER;

    enum status {NO_STATUS, ZOOM_STATE, MOVE_STATE}

    enum PointerModel {SING_POINTRER, DOUBLE_PONTRER_START, DOUBLE_PONTRER_END}

    /**
     * 图形化（智能帧）视图
     */
    private MyGLSurfaceView vmjDrawViewT;

    /**
     * These fields are bound into the layout in init, and setting them is what shows or hides the
     * matching views.
     */
    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> offLine;
    private ObservableField<Boolean> videoReset;
    private ObservableField<String> error;
    private PlayLayoutListener mListener;

    /**
     * Stored for callers through showHideNoVideo and getNoVideo; nothing in this class reads it.
     */
    private boolean mNoVideo = false;
    /**
     * Only stored for callers; nothing in this class reads it.
     */
    boolean showResetFlag = false;

    public PlayLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this layout.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_new_layout, this, true);
        showProgressbar = new ObservableField<>(false);
        offLine = new ObservableField<>(false);
        videoReset = new ObservableField<>(false);
        error = new ObservableField<>("");
        inflate.setShowProgressbar(showProgressbar);
        inflate.setOffLine(offLine);
        inflate.setVideoReset(videoReset);
        inflate.setError(error);
        // Zoom on the texture view is capped at 12 times.
        inflate.textureview.setMaxScale(12);
    }

    /**
     * The overlay covers the whole video root. It is added on first use, so a tile that never
     * shows smart frames starts no GL thread; one is added at most.
     */
    private void addSmartFrameView() {
        // The children are scanned instead of only the field, so a second call never adds a second
        // overlay.
        for (int i = 0; i < inflate.playVideoRoot.getChildCount(); i++) {
            if (inflate.playVideoRoot.getChildAt(i) instanceof MyGLSurfaceView) {
                return;
            }
        }
        vmjDrawViewT = new MyGLSurfaceView(context);
        vmjDrawViewT.setId(R.id.mediaplay_smart_frame);
        // A size of 0 with all four sides constrained to the parent makes the overlay fill the
        // ConstraintLayout root.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        inflate.playVideoRoot.addView(vmjDrawViewT, lp);
    }

    public interface PlayLayoutListener {
        /**
         * 移动距离
         */
        void calculateDistanceTraveled(float startX, float startY, float x, float y);

        /**
         * 重新刷新
         */
        void PlayLayoutRefreshVideo();
    }

    public void setClick(PlayLayoutListener listener) {
        this.mListener = listener;
    }

    public TextureView getTextureView() {
        return inflate.textureview;
    }

    /**
     * 图形化
     */
    public MyGLSurfaceView getVmjDrawViewT() {
        if (vmjDrawViewT == null) {
            addSmartFrameView();
        }
        return vmjDrawViewT;
    }

    /**
     * Collects the rule lines, result boxes and face boxes the decoder put into the overlay's maps
     * into one drawing list and redraws the overlay.
     */
    public void setSmartframe() {
        if (vmjDrawViewT != null) {
            // One list is passed to all three setters, so it gathers result boxes, then rule
            // lines, then face boxes before it is drawn.
            LinkedList<LineBean> list = new LinkedList<LineBean>();
            vmjDrawViewT.setRenderSrc4ResultFrame(list);
            vmjDrawViewT.setRenderSrc4SmartFrame(list);
            vmjDrawViewT.setRenderSrc4FaceFrame(list);
            vmjDrawViewT.drawSmartView(list);
            vmjDrawViewT.requestRender();
        }
    }

    /**
     * Does nothing before the overlay exists.
     */
    public void clearSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.clearSmartView();
            vmjDrawViewT.requestRender();
        }
    }

    public void showSmartView() {
        // Unlike hideSmartView, this creates the overlay if it does not exist yet.
        getVmjDrawViewT().setVisibility(VISIBLE);
    }

    public void hideSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(GONE);
        }
    }

    public void showHideNoVideo(boolean show) {
        mNoVideo = show;
    }

    public boolean getNoVideo() {
        return mNoVideo;
    }

    public boolean isShowResetFlag() {
        return showResetFlag;
    }

    public void setShowResetFlag(boolean showResetFlag) {
        this.showResetFlag = showResetFlag;
    }

    /**
     * notifyChange is called after set so the bound views refresh even when the value did not
     * change, which set alone would not report.
     */
    private void setField(ObservableField<Boolean> field, boolean value) {
        if (field != null) {
            field.set(value);
            field.notifyChange();
        }
    }

    /**
     * Showing progress clears the error text and hides both the reset and offline views.
     */
    public void showProgressbar() {
        setField(showProgressbar, true);
        if (error != null) {
            error.set("");
            error.notifyChange();
        }
        setField(videoReset, false);
        setField(offLine, false);
    }

    public void hideProgressbar() {
        setField(showProgressbar, false);
    }

    /**
     * Clears the progress flag and the error text.
     */
    public void hideError() {
        setField(showProgressbar, false);
        if (error != null) {
            error.set("");
            error.notifyChange();
        }
    }

    public void showReset() {
        setField(videoReset, true);
    }

    public void hideReset() {
        setField(videoReset, false);
    }

    /**
     * The offline view replaces the reset view.
     */
    public void showOffline() {
        setField(videoReset, false);
        setField(offLine, true);
    }

    /**
     * Hiding the offline view shows the reset view in its place, mirroring showOffline.
     */
    public void hideOffline() {
        setField(videoReset, true);
        setField(offLine, false);
    }

    /**
     * A 2 pixel padding leaves a border where the selection background shows through; clearing it
     * removes both padding and background.
     */
    public void showHidePlayVideoRootPadding(boolean req) {
        if (req) {
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }

    /**
     * 判断该点是不是按在重连按钮上面（屏幕坐标）
     */
    private boolean isTouchPointInView(View view, float xInScreen, float yInScreen) {
        // The view's screen position plus its measured size gives a box in the same coordinates as
        // the raw event, and points on the edges count as inside.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return yInScreen >= top && yInScreen <= bottom && xInScreen >= left && xInScreen <= right;
    }

    @Override
    public void onClick(View v) {
        // After the listener is asked to reload, the reset view is hidden.
        if (v.getId() == R.id.video_reset) {
            if (mListener != null) {
                mListener.PlayLayoutRefreshVideo();
            }
            hideReset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerModel = PointerModel.SING_POINTRER;
                // The reset tap fires on ACTION_DOWN rather than on release, and only while
                // videoReset is true.
                if (Boolean.TRUE.equals(videoReset.get()) && isTouchPointInView(inflate.videoReset, event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                }
                // At a scale of 1 or less, the down point is recorded for the swipe report
                // instead.
                if (inflate.textureview.getScale() > 1) {
                    // 放大状态下把事件交给 textureview 拖动
                    mNowStatus = status.MOVE_STATE;
                    inflate.textureview.onTouchEvent(event);
                } else {
                    starY = event.getY();
                    starX = event.getX();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPointerModel = PointerModel.DOUBLE_PONTRER_START;
                // A second finger cancels swipe tracking and switches to zoom mode.
                starY = starX = -1;
                mNowStatus = status.ZOOM_STATE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are forwarded in zoom and move states, but not after a finger has been
                // lifted from a pinch.
                if (mNowStatus != status.NO_STATUS && mPointerModel != PointerModel.DOUBLE_PONTRER_END) {
                    inflate.textureview.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mPointerModel = PointerModel.DOUBLE_PONTRER_END;
                // If the video is still zoomed after the pinch, it stays in MOVE_STATE; otherwise
                // it returns to NO_STATUS.
                mNowStatus = inflate.textureview.getScale() > 1 ? status.MOVE_STATE : status.NO_STATUS;
                break;
            case MotionEvent.ACTION_UP:
                // A swipe is reported only for a gesture that began unzoomed and never ended a
                // pinch: a down at (100, 200) and an up at (400, 210) give
                // calculateDistanceTraveled(100, 200, 400, 210).
                if (mPointerModel != PointerModel.DOUBLE_PONTRER_END && starX != -1 && starY != -1) {
                    if (mListener != null) {
                        mListener.calculateDistanceTraveled(starX, starY, event.getX(), event.getY());
                    }
                }
                starX = starY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
