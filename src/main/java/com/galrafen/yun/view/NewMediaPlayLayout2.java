/*
 * Custom RelativeLayout for one video tile: it inflates a data-bound layout and exposes show/hide
 * methods that flip ObservableField flags for the progress, error, offline, reset and pause
 * overlays. Because onInterceptTouchEvent claims every event, children never get touches directly.
 * Instead onTouchEvent hit-tests the overlay views in screen coordinates and routes taps to
 * onClick, forwards drags and pinches to the zoomable texture view, and reports single-finger
 * swipes to the registered PlayLayoutListener. An optional GL overlay is added once, fitted to the
 * video aspect inside the tile. Every member reads the binding, which is created by init() in each
 * constructor.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.yuv.MyGLSurfaceView;

import java.util.LinkedList;

public class NewMediaPlayLayout2 extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "PlayLayout";
    /**
     * Binding created by init(); every overlay and child view in this class is reached through it.
     */
    private PlayVideoNewLayoutBinding inflate;
    /**
     * Each ObservableField below is handed to the binding in init(), so setting one updates the
     * bound layout views.
     */
    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> offLine;
    private ObservableField<Boolean> videoReset;
    private ObservableField<Boolean> videoPause;
    private ObservableField<String> videoTime;
    private ObservableField<String> channelName;
    private ObservableField<String> error;
    /**
     * Start point of a one-finger gesture in view coordinates; -1 means no start point is
     * recorded, and ACTION_UP then reports no swipe.
     */
    private float starY = -1, starX = -1;
    /**
     * Fitted overlay size last computed by showSmartFrameView.
     */
    private int mSmartFrameViewWidth, mSmartFrameViewHeight;
    /**
     * GL overlay created lazily by addSmartFrameView; stays null until then, which is why the
     * smart-view methods check it.
     */
    private MyGLSurfaceView vmjDrawViewT;
    private PlayLayoutListener mListener;
    Context context;

    public NewMediaPlayLayout2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NewMediaPlayLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public NewMediaPlayLayout2(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        this.context = context;
        init();
    }

    enum status {
        NO_STATUS, ZOOM_STATE, MOVE_STATE
    }

    /**
     * Set from touch events: ZOOM_STATE after a second finger lands, MOVE_STATE while the video is
     * scaled above 1, NO_STATUS otherwise; ACTION_MOVE forwards events only when it is not
     * NO_STATUS.
     */
    status mNowStatus = status.NO_STATUS;

    enum PointerModel {

        SING_POINTRER, DOUBLE_PONTRER_START, DOUBLE_PONTRER_END;

    }

    /**
     * Tracks how many fingers the current gesture has used; once DOUBLE_PONTRER_END is set, moves
     * are no longer forwarded and ACTION_UP reports no swipe until the next ACTION_DOWN resets it.
     */
    PointerModel mPointerModel = PointerModel.SING_POINTRER;

    /**
     * Only the first call adds a view; if a MyGLSurfaceView is already a child it returns early,
     * so later calls with new sizes do not resize the existing overlay.
     */
    private void addSmartFrameView(int width, int height) {
        for (int i = 0; i < inflate.playVideoRoot.getChildCount(); i++) {
            if (inflate.playVideoRoot.getChildAt(i) instanceof MyGLSurfaceView) {
                return;
            }
        }

        vmjDrawViewT = new MyGLSurfaceView(context);
        vmjDrawViewT.setId(R.id.mediaplay_smart_frame);
        // All four edges are constrained to the parent, so the fixed-size overlay is centred in
        // playVideoRoot.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        params.topToTop = ConstraintSet.PARENT_ID;
        params.bottomToBottom = ConstraintSet.PARENT_ID;
        params.leftToLeft = ConstraintSet.PARENT_ID;
        params.rightToRight = ConstraintSet.PARENT_ID;
        inflate.playVideoRoot.addView(vmjDrawViewT, params);
        vmjDrawViewT.setVisibility(VISIBLE);
    }

    /**
     * Fits the source size inside the measured root while keeping its aspect, then adds the
     * overlay at that size. The caller's array is modified in place when an entry is 0.
     */
    public void showSmartFrameView(int[] size) {
        // A zero dimension is replaced by the root's own size, which makes that axis ratio 1
        // instead of a division by zero.
        if (size[0] == 0)
            size[0] = inflate.getRoot().getMeasuredWidth();
        if (size[1] == 0)
            size[1] = inflate.getRoot().getMeasuredHeight();
        int width = inflate.getRoot().getMeasuredWidth();
        int height = inflate.getRoot().getMeasuredHeight();
        float ratewidth = ((float) width) / size[0];
        float rateheight = ((float) height) / size[1];
        // Uses the smaller ratio so both sides fit. Example: root 1080x720 and source 1920x1080
        // give ratewidth 0.5625 and rateheight 0.667; the else branch scales by 0.5625 to
        // 1080x607.
        if (ratewidth > rateheight) {
            mSmartFrameViewWidth = (int) (size[0] * rateheight);
            mSmartFrameViewHeight = (int) (size[1] * rateheight);
        } else {
            mSmartFrameViewWidth = (int) (size[0] * ratewidth);
            mSmartFrameViewHeight = (int) (size[1] * ratewidth);
        }
        addSmartFrameView(mSmartFrameViewWidth, mSmartFrameViewHeight);
    }

    private void init() {
        // Attaches the inflated layout to this view; the ObservableFields must be created and
        // bound here before any show/hide call.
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
    }

    /**
     * Compares against on-screen location, so x and y must be raw screen coordinates such as
     * MotionEvent.getRawX/getRawY; the bounds are inclusive on all four edges.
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

        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * A tap only counts when the matching overlay flag is true, so hidden overlays cannot be hit.
     */
    public boolean checkIsClick(float x, float y) {
        if (!videoReset.get()) {
            return false;
        }
        return isTouchPointInView(inflate.videoReset, x, y);
    }

    public boolean checkIsClick2(float x, float y) {
        if (!videoPause.get()) {
            return false;
        }
        return isTouchPointInView(inflate.videoPause, x, y);
    }

    public boolean checkIsClickHelp(float x, float y) {
        if (!offLine.get()) {
            return false;
        }
        return isTouchPointInView(inflate.videoOffline, x, y);
    }

    public void hideProgressbar() {
        setShowProgressbar(false);
    }

    public void hideError() {
        setError("");
        setShowProgressbar(false);
    }

    /**
     * Switches from the offline overlay to the reset overlay rather than clearing both.
     */
    public void hideOffline() {
        videoReset.set(true);
        offLine.set(false);
    }

    public void hideReset() {
        setVideoReset(false);
    }

    public void showError() {
        showError("");
    }

    /**
     * Shows the text "error" when given null or an empty message, so the error field is non-empty
     * whenever showError runs.
     */
    public void showError(String string) {
        setError(TextUtils.isEmpty(string) ? "error" : string);
        setShowProgressbar(false);
    }


    public void showOffline() {
        videoReset.set(false);
        offLine.set(true);
    }

    public void showReset() {
        setVideoReset(true);
        setVideoPause(false);
    }

    /**
     * Loading hides the error, reset and offline overlays so only the progress indicator is shown.
     */
    public void showProgressbar() {
        setShowProgressbar(true);
        setError("");
        setVideoReset(false);
        setOffLine(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Called by onTouchEvent with binding views, not only by click listeners. A reset tap
        // hides the overlay before asking the listener to refresh. An offline tap asks for help
        // and then hides the reset overlay.
        switch (v.getId()) {
            case R.id.video_reset:
                hideReset();
                PlayLayoutListener mListener = this.mListener;
                if (mListener != null) {
                    mListener.PlayLayoutRefreshVideo();
                    break;
                }
                break;
            case R.id.video_offline:
                PlayLayoutListener offlineListener = this.mListener;
                if (offlineListener != null) {
                    offlineListener.offlineHelp();
                }
                hideReset();
                return;
            case R.id.video_pause:
                setVideoPause(false);
                PlayLayoutListener pauseListener = this.mListener;
                if (pauseListener != null) {
                    pauseListener.playLayoutResumeVideo(false);
                    return;
                }
                return;
            default:
                break;

        }
    }

    /**
     * Callbacks to the host: refresh from the reset overlay, resume from the pause overlay or
     * setVideoPauseRefush, help from the offline overlay, and the start and end points of a
     * one-finger swipe.
     */
    public interface PlayLayoutListener {
        void PlayLayoutRefreshVideo();

        void playLayoutResumeVideo(boolean isAuto);

        void offlineHelp();

        void calculateDistanceTraveled(float startX, float startY, float endX, float endY);

        int getNowScreenSpil();
    }

    public void setClick(PlayLayoutListener mListener) {
        this.mListener = mListener;
    }

    /**
     * notifyChange forces bound views to rebind even when the new value equals the old one; the
     * null guard only matters before init has assigned the fields.
     */
    public void setShowProgressbar(Boolean a) {
        if (showProgressbar != null) {
            showProgressbar.set(a);
            showProgressbar.notifyChange();
        }
    }

    public void setOffLine(Boolean a) {
        if (offLine != null) {
            offLine.set(a);
            offLine.notifyChange();
        }
    }

    public void setVideoReset(Boolean a) {
        if (videoReset != null) {
            videoReset.set(a);
            videoReset.notifyChange();
        }
    }

    public void setVideoPause(Boolean a) {
    }

    public void setVideoTime(String a) {
        if (videoTime != null) {
            videoTime.set(a);
            videoTime.notifyChange();
        }
    }

    public void setChannelName(String a) {
        if (channelName != null) {
            channelName.set(a);
            channelName.notifyChange();
        }
    }


    public void setError(String a) {
        if (error != null) {
            error.set(a);
            error.notifyChange();
        }
    }


    //滑动
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            //单点触屏
            case MotionEvent.ACTION_DOWN:
                mPointerModel = PointerModel.SING_POINTRER;
                if (checkIsClick(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                }
                if (checkIsClick2(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoPause);
                }
                if (checkIsClickHelp(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoOffline);
                } else {
                    //放大状态下效果
                    if (inflate.textureview.getScale() > 1.0) {
                        mNowStatus = status.MOVE_STATE;
                        inflate.textureview.onTouchEvent(event);
                    } else {
                        starY = event.getY();
                        starX = event.getX();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPointerModel = PointerModel.DOUBLE_PONTRER_START;
                //双点触屏 ZOOM缩放状态
                starX = -1;
                starY = -1;
                mNowStatus = status.ZOOM_STATE;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mPointerModel = PointerModel.DOUBLE_PONTRER_END;
                // After a finger lifts, a video still scaled above 1 stays pannable; otherwise the
                // gesture state resets.
                if (inflate.textureview.getScale() > 1.0) {
                    //双点触屏 MOVE移动状态
                    mNowStatus = status.MOVE_STATE;
                } else {
                    //单点触屏 无状态
                    mNowStatus = status.NO_STATUS;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //缩放状态和移动状态
                if (mNowStatus != status.NO_STATUS && mPointerModel != PointerModel.DOUBLE_PONTRER_END) {
                    inflate.textureview.onTouchEvent(event);
                }
                break;

            // Reports a swipe only for a gesture that stayed single-finger and recorded a start,
            // for example a down at (100,200) and an up at (400,210). The start point is then
            // cleared in every case.
            case MotionEvent.ACTION_UP:
                if (mPointerModel != PointerModel.DOUBLE_PONTRER_END) {
                    if (starX != -1 && starY != -1) {
                        float endY = event.getY();
                        float endX = event.getX();
                        PlayLayoutListener mListener = this.mListener;
                        if (mListener != null) {
                            mListener.calculateDistanceTraveled(starX, starY, endX, endY);
                        }
                    }
                }
                starX = -1;
                starY = -1;
                break;
        }
        // Returns the RelativeLayout default result for every action.
        return super.onTouchEvent(event);

    }

    public void setOpenVideoTime(long time) {
        if (inflate != null) {
            inflate.openTime.setText("T=" + time);
        }
    }

    public void hideSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(GONE);
        }
    }

    public void showSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(VISIBLE);
        }
    }

    /**
     * Skips the reset when hosted in MainAcitivty with another fragment current; with any other
     * Context it always proceeds. The same empty list is passed to all four render sources before
     * a redraw is requested.
     */
    public void setSmartframe() {
        if (context instanceof MainAcitivty) {
            if (!(((MainAcitivty) context).getCurFragmentById() instanceof PreviewFragment)) {
                return;
            }
        }

        if (vmjDrawViewT != null) {
            LinkedList<LineBean> lineBeans = new LinkedList<>();
            vmjDrawViewT.setRenderSrc4ResultFrame(lineBeans);
            vmjDrawViewT.setRenderSrc4SmartFrame(lineBeans);
            vmjDrawViewT.setRenderSrc4FaceFrame(lineBeans);
            vmjDrawViewT.drawSmartView(lineBeans);//清除
            vmjDrawViewT.requestRender();
        }
    }

    public void clearSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.clearSmartView();
            vmjDrawViewT.requestRender();
        }
    }

    public TextureView getTextureView() {
        return inflate.textureview;
    }

    /**
     * Only acts when the video is zoomed above 1, resetting the zoom to 1.0 and zooming out.
     */
    public void clearScale() {
        if (inflate.textureview != null && inflate.textureview.getScale() > 1) {
            inflate.textureview.setZoomScale(false, 1.0f);
            inflate.textureview.zoomOut(false);
        }
    }

    /**
     * The 2-pixel padding leaves a strip of the video_select background visible around the
     * content, which acts as a selection border. Resource id 0 removes the background.
     */
    public void showHidePlayVideoRootPadding(boolean isShow) {
        if (isShow) {
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }

    /**
     * The arrow blinks with a freshly loaded flicker animation while shown; hiding clears the
     * animation as well as setting GONE. The other seven direction methods below follow the same
     * pattern for their own arrow.
     */
    public void showHideDirectionUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionUp.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionUp.setVisibility(View.GONE);
            inflate.ptzDirectionUp.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the down arrow.
     */
    public void showHideDirectionDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionDown.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionDown.setVisibility(View.GONE);
            inflate.ptzDirectionDown.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the left arrow.
     */
    public void showHideDirectionLeft(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeft.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeft.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeft.setVisibility(View.GONE);
            inflate.ptzDirectionLeft.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the right arrow.
     */
    public void showHideDirectionRight(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRight.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRight.startAnimation(animation);
        } else {
            inflate.ptzDirectionRight.setVisibility(View.GONE);
            inflate.ptzDirectionRight.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the upper-left arrow.
     */
    public void showHideDirectionLeftUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftUp.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeftUp.setVisibility(View.GONE);
            inflate.ptzDirectionLeftUp.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the upper-right arrow.
     */
    public void showHideDirectionRightUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightUp.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightUp.startAnimation(animation);
        } else {
            inflate.ptzDirectionRightUp.setVisibility(View.GONE);
            inflate.ptzDirectionRightUp.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the lower-left arrow.
     */
    public void showHideDirectionLeftDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftDown.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionLeftDown.setVisibility(View.GONE);
            inflate.ptzDirectionLeftDown.clearAnimation();
        }
    }

    /**
     * Same show/blink and hide/clear pattern, for the lower-right arrow.
     */
    public void showHideDirectionRightDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightDown.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightDown.startAnimation(animation);
        } else {
            inflate.ptzDirectionRightDown.setVisibility(View.GONE);
            inflate.ptzDirectionRightDown.clearAnimation();
        }
    }

    /**
     * The string is written into the bound videoTime field, so an empty string blanks that text.
     */
    public void showHideRecord(String isRecord) {
        setVideoTime(isRecord);
    }

    /**
     * Always reports an automatic resume (isAuto true) to the listener; the isLoading argument
     * does not change the call.
     */
    public void setVideoPauseRefush(boolean isLoading) {
        PlayLayoutListener mListener = this.mListener;
        if (mListener != null) {
            mListener.playLayoutResumeVideo(true);
        }
    }
}
