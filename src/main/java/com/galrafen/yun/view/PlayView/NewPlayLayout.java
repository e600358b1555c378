/*
 * Wraps a data-bound video layout with a zoomable texture view, overlay flags (progress, offline,
 * reset, error, time, channel name), blinking direction arrows and an optional GL frame view sized
 * to fit the layout. Every touch is captured by this layout and routed by hand. A finger landing
 * on the reset or offline overlay is turned into a click. Pinch and pan gestures are passed to the
 * texture view. A one-finger swipe at normal scale is reported to the listener as its start and
 * end points. The overlay state lives in the observable fields created in init, which must run
 * before any setter.
 */
package com.galrafen.yun.view.PlayView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBinding;
import com.galrafen.yun.yuv.MyGLSurfaceView;

/**
 * Listens for clicks and touches itself, but since onInterceptTouchEvent returns true, child views
 * never get their own touch events; clicks on overlay buttons are found by screen hit tests in
 * onTouchEvent.
 */
public class NewPlayLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "PlayLayout";
    /**
     * Start point of a one-finger swipe in this view's local coordinates; -1 on both means no
     * swipe is being tracked.
     */
    private float starY = -1;
    private float starX = -1;
    private PlayVideoNewLayoutBinding inflate;
    Context context;
    status mNowStatus = status.NO_STATUS;
    PointerModel mPointerModel = PointerModel.SING_POINTRER;
    enum status {NO_STATUS, ZOOM_STATE, MOVE_STATE}

    /**
     * Set to DOUBLE_PONTRER_END when a second finger lifts and kept until the next ACTION_DOWN,
     * which stops both move forwarding and swipe reporting for the rest of that gesture.
     */
    enum PointerModel {SING_POINTRER, DOUBLE_PONTRER_START, DOUBLE_PONTRER_END}
    /**
     * Created only by addSmartFrameView, so it stays null until showSmartFrameView has run once.
     */
    private MyGLSurfaceView vmjDrawViewT;
    /**
     * 智能帧视图的实时宽度
     */
    private int mSmartFrameViewWidth;

    /**
     * 智能帧视图实时高度
     */
    private int mSmartFrameViewHeight;


    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> offLine;
    private ObservableField<Boolean> videoReset;

    private ObservableField<String> videoTime;
    private ObservableField<String> channelName;
    private ObservableField<String> error;
    private PlayLayoutListener mListener;


    public NewPlayLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NewPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    public NewPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Adds the GL view only if the root has no MyGLSurfaceView child yet, so later calls with
     * other sizes do not resize or replace it. The constraints pin all four edges to the parent,
     * which centres the view.
     */
    private void addSmartFrameView(int width, int height) {
        boolean canAdd = true;
        for (int i = 0; i < inflate.playVideoRoot.getChildCount(); i++) {
            View view = inflate.playVideoRoot.getChildAt(i);
            if (view instanceof MyGLSurfaceView) {
                canAdd = false;
            }
        }
        if (canAdd) {
            vmjDrawViewT = new MyGLSurfaceView(context);
            vmjDrawViewT.setId(R.id.mediaplay_smart_frame);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, height);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            inflate.playVideoRoot.addView(vmjDrawViewT, lp);
            vmjDrawViewT.setVisibility(VISIBLE);
        }
    }

    private void init() {
        // Inflates into this layout with attachToRoot true; the fields below are then handed to
        // the binding, so setters must change these same instances rather than replace them.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_new_layout, this, true);
        showProgressbar = new ObservableField<>(false);
        offLine = new ObservableField<>(false);
        videoReset = new ObservableField<>(false);
        videoTime = new ObservableField<>("");
        channelName = new ObservableField<>("");
        error = new ObservableField<>("");
        inflate.setShowProgressbar(showProgressbar);
        inflate.setOffLine(offLine);
        inflate.setVideoReset(videoReset);
        inflate.setVideoTime(videoTime);
        inflate.setChannelName(channelName);
        inflate.setError(error);
        // Caps zooming on the texture view at a scale of 12.
        inflate.textureview.setMaxScale(12);
    }

    /**
     * 检测 手指 是否按在了某个View上
     *
     * @param xInScreen 手指触摸的地方的在屏幕上的X坐标
     * @param yInScreen 手指触摸的地方在屏幕上的Y坐标
     */
    private boolean isTouchPointInView(View view, float xInScreen, float yInScreen) {
        // Compares screen coordinates against the view's on-screen box built from its measured
        // size; edges count as inside, and an unmeasured view gives a box of zero size.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (yInScreen >= top && yInScreen <= bottom && xInScreen >= left
                && xInScreen <= right) {
            return true;
        }
        return false;
    }


    public boolean checkIsClick(float xInScreen, float yInScreen) {
        // Hit-tests the reset overlay only while the reset flag is set, so a hidden button cannot
        // be clicked. Callers pass raw screen coordinates.
        if (!videoReset.get())return false;
        return isTouchPointInView(inflate.videoReset, xInScreen, yInScreen);
    }
    public boolean checkIsClickHelp(float xInScreen, float yInScreen) {
        if (!offLine.get())return false;
        return isTouchPointInView(inflate.videoOffline, xInScreen, yInScreen);
    }

    public void clearScale() {
        // Does nothing at scale 1 or below; otherwise it brings the texture view back to scale 1.
        if (inflate.textureview != null && inflate.textureview.getScale() > 1) {
            inflate.textureview.setZoomScale(false, 1);
            inflate.textureview.zoomOut(false);
        }
    }
    public void clearSmartView() {
        if (vmjDrawViewT != null) {
            // Asks the GL view to redraw so the cleared state actually shows on screen.
            vmjDrawViewT.clearSmartView();
            vmjDrawViewT.requestRender();
        }
    }

    public TextureView getTextureView() {
        return inflate.textureview;
    }

    public void hideError() {
        setShowProgressbar(false);
    }

    public void hideOffline() {
        // Swaps the offline overlay for the reset one. Plain set only notifies when the value
        // changes, unlike the setters below.
        videoReset.set(true);
        offLine.set(false);
    }
    public void hideProgressbar() {
        setShowProgressbar(false);
    }
    public void hideReset() {
        setVideoReset(false);
    }
    public void hideSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the reset and offline ids do anything; any other id returns early and leaves the
        // reset flag alone.
        switch (v.getId()) {
            case R.id.video_reset:
                if (null != mListener) mListener.PlayLayoutRefreshVideo();
                break;
            case R.id.video_offline:
                if (null != mListener) mListener.offlineHelp();
                break;
            default:
                return;
        }
        // Runs after either action, so a tap on offline help also clears the reset flag.
        hideReset();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims every event, so all touches reach onTouchEvent below.
        return true;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes any event given to it without acting on it.
        return true;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Routes one gesture by action. A single finger taps the overlays, starts a pan when
        // zoomed, or starts a swipe otherwise. A second finger switches to zoom. Moves are
        // forwarded to the texture view while in zoom or move state.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerModel = PointerModel.SING_POINTRER;
                // The reset hit test is not part of the else chain, so after a reset click the
                // same press still goes on to the help test and to either the pan start or the
                // swipe start.
                if (checkIsClick(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                }
                if (checkIsClickHelp(event.getRawX(), event.getRawY())){
                    onClick(inflate.videoOffline);
                } else
                if (inflate.textureview.getScale() > 1) {//判断本地放大倍数是否大于1  大于1则是放大 movie状态 把touch事件分发给textureview
                    mNowStatus = status.MOVE_STATE;
                    inflate.textureview.onTouchEvent(event);
                }else {
                    //非缩放状态获得起始坐标 为滑动做准备
                    starY = event.getY();
                    starX = event.getX();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPointerModel = PointerModel.DOUBLE_PONTRER_START;
                // Clears the swipe start so lifting the fingers after a pinch never reports a
                // swipe.
                starY = starX = -1;
                mNowStatus = status.ZOOM_STATE;
                break;
            case MotionEvent.ACTION_MOVE:
                // In NO_STATUS, meaning a plain swipe at scale 1, moves are not forwarded, so the
                // picture does not pan.
                if (mNowStatus != status.NO_STATUS && mPointerModel != PointerModel.DOUBLE_PONTRER_END) {
                    inflate.textureview.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mPointerModel = PointerModel.DOUBLE_PONTRER_END;
                // After a pinch, leaves the layout in move state if still zoomed in, so later
                // single-finger moves can pan; back at scale 1 it returns to NO_STATUS.
                if (inflate.textureview.getScale() > 1) {
                    mNowStatus = status.MOVE_STATE;
                }else {
                    mNowStatus = status.NO_STATUS;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reports only a one-finger gesture that recorded a start point. For example, a
                // press at (100, 200) released at (300, 210) gives calculateDistanceTraveled(100,
                // 200, 300, 210), all local to this view.
                if (mPointerModel != PointerModel.DOUBLE_PONTRER_END && starX != -1 && starY != -1) {
                    //调用方向移动接口
                    float endY = event.getY();
                    float endX = event.getX();
                    if (null != mListener)mListener.calculateDistanceTraveled(starX, starY, endX, endY);
                }
                starX = starY = -1;
                break;
        }
        // The base handler's result is ignored; returning true keeps the rest of the gesture
        // coming here.
        super.onTouchEvent(event);
        return true;
    }
    public void setChannelName(String channelName) {
        // The null check guards calls made before init; notifyChange forces a rebind even when the
        // new value equals the old one, which set alone would skip.
        if (this.channelName != null) {
            this.channelName.set(channelName);
            this.channelName.notifyChange();
        }
    }

    public void setClick(PlayLayoutListener mListener) {
        this.mListener = mListener;
    }

    public void setError(String error) {
        if (this.error != null) {
            this.error.set(error);
            this.error.notifyChange();
        }
    }
    public void setOffLine(Boolean offLine) {
        if (this.offLine != null) {
            this.offLine.set(offLine);
            this.offLine.notifyChange();
        }
    }

    public void setShowProgressbar(Boolean showProgressbar) {
        if (this.showProgressbar != null) {
            this.showProgressbar.set(showProgressbar);
            this.showProgressbar.notifyChange();
        }
    }

    public void setVideoReset(Boolean videoReset) {
        if (this.videoReset != null) {
            this.videoReset.set(videoReset);
            this.videoReset.notifyChange();
        }
    }

    public void setVideoTime(String videoTime) {
        if (this.videoTime != null) {
            this.videoTime.set(videoTime);
            this.videoTime.notifyChange();
        }
    }

    public void showError() {
        // An empty message is turned into the default text in the overload below.
        showError("");
    }

    public void showError(String msg) {
        // Null or empty text becomes "error", so the error overlay is never set blank through this
        // path.
        if (TextUtils.isEmpty(msg)) {
            msg = "error";
        }
        setError(msg);
        // Hides the spinner so only the error state shows.
        setShowProgressbar(false);
    }
    public void showHideDirectionDown(boolean isShow) {
        // Each show loads a fresh flicker animation. Hiding also clears the animation so the arrow
        // stops blinking; the other seven direction methods follow the same pattern.
        if (isShow) {
            inflate.ptzDirectionDown.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionDown.setVisibility(GONE);
            inflate.ptzDirectionDown.clearAnimation();
        }
    }
    public void showHideDirectionLeft(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeft.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeft.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeft.setVisibility(GONE);
            inflate.ptzDirectionLeft.clearAnimation();
        }
    }
    public void showHideDirectionLeftDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftDown.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeftDown.setVisibility(GONE);
            inflate.ptzDirectionLeftDown.clearAnimation();
        }
    }

    public void showHideDirectionLeftUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftUp.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeftUp.setVisibility(GONE);
            inflate.ptzDirectionLeftUp.clearAnimation();
        }
    }
    public void showHideDirectionRight(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRight.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRight.startAnimation(animation);
        } else {
            inflate.ptzDirectionRight.setVisibility(GONE);
            inflate.ptzDirectionRight.clearAnimation();
        }
    }

    public void showHideDirectionRightDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightDown.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionRightDown.setVisibility(GONE);
            inflate.ptzDirectionRightDown.clearAnimation();
        }
    }
    public void showHideDirectionRightUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightUp.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionRightUp.setVisibility(GONE);
            inflate.ptzDirectionRightUp.clearAnimation();
        }
    }

    public void showHideDirectionUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionUp.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionUp.setVisibility(GONE);
            inflate.ptzDirectionUp.clearAnimation();
        }
    }

    public void showHidePlayVideoRootPadding(boolean enable) {
        if (enable) {
            // A 2-pixel inset lets the video_select background show around the video as a frame;
            // resource 0 removes the background again.
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        }else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }
    public void showHideRecord(String time) {
        setVideoTime(time);
    }
    public void showOffline() {
        videoReset.set(false);
        offLine.set(true);
    }
    public void showProgressbar() {
        setShowProgressbar(true);
        // Clears the error text and the reset and offline flags, so only the spinner is shown
        // while loading.
        setError("");
        setVideoReset(false);
        setOffLine(false);
    }
    public void showReset() {
        setVideoReset(true);
    }
    /**
     * 显示智能帧视图
     */
    public void showSmartFrameView(int[] source) {
        // Writes into the caller's array: a zero width or height is replaced by the root's
        // measured size, which gives a scale of 1 on that axis.
        if (source [0] == 0){
            source [0] = inflate.getRoot().getMeasuredWidth();
        }
        if (source [1] == 0){
            source [1] = inflate.getRoot().getMeasuredHeight();
        }


        int dstWidth = inflate.getRoot().getMeasuredWidth();
        int dstHeight = inflate.getRoot().getMeasuredHeight();
        float wScale = (dstWidth * 1.0f / source[0]);
        float hScale = (dstHeight * 1.0f / source[1]);
        // Uses the smaller of the two scales so the frame fits inside the root while keeping its
        // aspect ratio. Example: root 1080x608 and source 1920x1080 give wScale 0.5625 and hScale
        // about 0.563, so wScale wins and the size is 1080x607 (607.5 cut to an int).
        if (wScale > hScale) {
            mSmartFrameViewWidth = (int) (source[0] * hScale);
            mSmartFrameViewHeight = (int) (source[1] * hScale);
        } else {
            mSmartFrameViewWidth = (int) (source[0] * wScale);
            mSmartFrameViewHeight = (int) (source[1] * wScale);
        }
        addSmartFrameView(mSmartFrameViewWidth, mSmartFrameViewHeight);
    }

    public void showSmartView() {
        // Does nothing until the GL view has been created by showSmartFrameView.
        if (vmjDrawViewT != null) vmjDrawViewT.setVisibility(VISIBLE);
    }

    /**
     * Callbacks for the reset tap, the offline-help tap and a finished one-finger swipe; the swipe
     * coordinates are local to this layout, not raw screen values.
     */
    public interface PlayLayoutListener {
        void PlayLayoutRefreshVideo();
        void offlineHelp();
        void calculateDistanceTraveled(float starX, float starY, float endX, float endY);
    }
}
