/*
 * A video cell layout that inflates a data-bound view and drives its overlays (progress, offline,
 * reset button, recording time, channel name, error text) through ObservableFields, with each
 * setter pushing a new value to the binding. It claims every touch in its subtree and runs its own
 * gesture state machine. A press first hit-tests the reset and offline views in screen
 * coordinates. A one-finger drag at scale 1 is reported to the listener as start and end points,
 * and pans or pinches while zoomed are passed to the texture view. It also forwards YUV frames to
 * the texture view, flashes direction arrows, and adds at most one aspect-fitted MyGLSurfaceView
 * overlay, which needs the layout to be measured first.
 */
package com.i8h.ipconnection.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayout2Binding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.yuv.GLTextureView;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.yuv.MyGLSurfaceView;
import com.galrafen.yun.yuv.YUVData;

import java.util.LinkedList;

public class I8hPlayLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = "PlayLayout";
    private PlayVideoNewLayout2Binding inflate;
    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> offLine;
    private ObservableField<Boolean> videoReset;
    private ObservableField<String> videoTime;
    private ObservableField<String> channelName;
    private ObservableField<String> error;
    private MyGLSurfaceView vmjDrawViewT;
    private int mSmartFrameViewWidth;
    private int mSmartFrameViewHeight;
    /**
     * Start point of a one-finger gesture in this view's local coordinates; -1 means no start is
     * recorded. It is set on ACTION_DOWN only at scale 1 or less, and cleared on a second pointer
     * and at the end of every gesture.
     */
    private float starY = -1;
    private float starX = -1;
    /**
     * NO_STATUS stops ACTION_MOVE from reaching the texture view. MOVE_STATE is set on a press
     * while zoomed, or after a pinch that leaves the view zoomed. ZOOM_STATE is set when a second
     * finger lands.
     */
    I8hPlayLayout.status touchStatus = I8hPlayLayout.status.NO_STATUS;
    /**
     * Reset to SING_POINTRER on every ACTION_DOWN. DOUBLE_PONTRER_END blocks both move forwarding
     * and the drag report until the next press.
     */
    I8hPlayLayout.PointerModel pointerModel = I8hPlayLayout.PointerModel.SING_POINTRER;
    Context context = null;
    /**
     * Only stored and returned by its accessors; no method here reads it.
     */
    boolean showResetFlag = false;

    public boolean isShowResetFlag() {
        return showResetFlag;
    }

    public void setShowResetFlag(boolean showResetFlag) {
        this.showResetFlag = showResetFlag;
    }


    enum status {NO_STATUS, ZOOM_STATE, MOVE_STATE}

    enum PointerModel {SING_POINTRER, DOUBLE_PONTRER_START, DOUBLE_PONTRER_END}

    /**
     * calculateDistanceTraveled receives the start (xS, yS) and end (xT, yT) of a one-finger drag,
     * taken from onTouchEvent. PlayLayoutRefreshVideo fires when the reset view is tapped.
     */
    public interface PlayLayoutListener {
        /****
         * 移动距离
         **/
        void calculateDistanceTraveled(float xS, float yS, float xT, float yT);

        /***重新刷新*/
        void PlayLayoutRefreshVideo();
    }

    private PlayLayoutListener mListener;

    public I8hPlayLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public I8hPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public I8hPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The inflated layout is attached as a child of this view, so the binding's views exist
        // before the fields below are bound to them.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_new_layout2, this, true);
        // Every field starts non-null here, so the null checks in the setters only matter for
        // calls made before init finishes.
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

        // Upper bound for pinch zoom; clearScale brings the view back to scale 1.
        inflate.textureview.setMaxScale(12);
    }

    /**
     * 加载智能帧View
     */
    private void addSmartFrameView(int width, int height) {
        // Only one MyGLSurfaceView is ever added. A later call with a different size returns early
        // and keeps the first size.
        boolean viewExists = false;
        for (int i = 0; i < inflate.playVideoRoot.getChildCount(); i++) {
            if (inflate.playVideoRoot.getChildAt(i) instanceof MyGLSurfaceView) {
                viewExists = true;
                break;
            }
        }
        if (viewExists) {
            return;
        }

        vmjDrawViewT = new MyGLSurfaceView(context);
        vmjDrawViewT.setId(R.id.mediaplay_smart_frame);
        // The size is fixed in pixels and all four edges are constrained to the parent, so the
        // fitted box is centred and the leftover space forms equal margins.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, height);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;


        inflate.playVideoRoot.addView(vmjDrawViewT, lp);
        vmjDrawViewT.setVisibility(VISIBLE);
    }

    /****
     * 显示重置按钮
     *
     */
    public void showReset() {

        // When the current error text equals the no_permission string, the reset button stays
        // hidden. Any other text, including the empty string, shows it.
        if (this.error.get().equals(SeeApplication.getResourcesContext().getResources().getString(R.string.no_permission))) {
        } else {
            setVideoReset(true);
        }
    }

    /****
     * 隐藏重置按钮
     *
     */
    public void hideReset() {
        setVideoReset(false);
    }

    public void setClick(PlayLayoutListener listener) {
        mListener = listener;

    }

    @Override
    public void onClick(View v) {

        // Called directly from onTouchEvent with the bound views. Only video_reset has a branch;
        // it asks the listener to refresh, then hides the button. A tap on the offline view
        // matches nothing here.
        if (v.getId() == R.id.video_reset) {
            if (mListener != null) {
                mListener.PlayLayoutRefreshVideo();
            }
            hideReset();
        }
    }


    /**
     * 显示
     */
    public void showProgressbar() {
        // Starting a load clears the error text and the reset and offline overlays, so stale state
        // from an earlier failure does not show under the spinner.
        setShowProgressbar(true);
        setError("");
        setVideoReset(false);
        setOffLine(false);
    }

    /**
     * 隐藏
     */
    public void hideProgressbar() {
        setShowProgressbar(false);
    }

    public void setChannelName(String name) {
        if (channelName != null) {
            channelName.set(name);
            // ObservableField.set does not notify when the value is unchanged, so notifyChange
            // forces the binding to refresh anyway. The other setters follow the same pattern.
            channelName.notifyChange();
        }
    }

    public void setError(String name) {
        if (error != null) {
            error.set(name);
            error.notifyChange();
        }
    }

    public void setShowProgressbar(Boolean b) {
        if (showProgressbar != null) {
            showProgressbar.set(b);
            showProgressbar.notifyChange();
        }
    }

    public void setVideoReset(Boolean b) {
        if (videoReset != null) {
            videoReset.set(b);
            videoReset.notifyChange();
        }
    }

    public void setOffLine(Boolean b) {

        if (offLine != null) {
            offLine.set(b);
            offLine.notifyChange();
        }
    }

    public void setVideoTime(String time) {
        if (videoTime != null) {
            videoTime.set(time);
            videoTime.notifyChange();
        }
    }


    public boolean getShowProgressbar() {
        if (showProgressbar != null) {
            return showProgressbar.get();
        }
        return false;
    }


    public void release() {
        if (inflate.textureview != null) {
            inflate.textureview.onDestroy();
        }
    }

    /**
     * Both this method and showOffline make the reset button visible; they differ only in the
     * offline flag.
     */
    public void hideOffline() {
        setVideoReset(true);
        setOffLine(false);
    }

    public void showOffline() {
        setVideoReset(true);
        setOffLine(true);
    }

    public void showError(String error) {

        // Null or empty text is replaced by "error", so an error shown through this method is
        // never blank.
        if (TextUtils.isEmpty(error)) {
            error = "error";
        }
        setError(error);
        setShowProgressbar(false);
    }

    public void showError() {
        showError("");
    }

    public void hideError() {
        setShowProgressbar(false);
    }


    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, built from
     * getLocationOnScreen plus its measured size, with inclusive edges. Example: a view at (100,
     * 200) that is 50x40 accepts x from 100 to 150 and y from 200 to 240.
     */
    private boolean isTouchPointInView(View view, float x1, float y1) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y1 >= top && y1 <= bottom && x1 >= left
                && x1 <= right) {
            return true;
        }

        return false;
    }

    public boolean checkIsClick(float x, float y) {
        // A hidden button still has a location, so a hit only counts while its visibility flag is
        // true.
        if (!videoReset.get()) {
            return false;
        }

        return isTouchPointInView(inflate.videoReset, x, y);
    }

    public boolean checkIsClickHelp(float x, float y) {
        if (!offLine.get()) {
            return false;
        }

        // Same rule for the offline view: it can only be hit while the offline flag is set.
        return isTouchPointInView(inflate.videoOffline, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event means children never receive touches, and each gesture is
        // handled in onTouchEvent below.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN://点按下第一个有效点
                pointerModel = PointerModel.SING_POINTRER;
                // The reset check does not return early. The same press still goes on to the
                // offline check and may start a pan or record a drag start.
                if (checkIsClick(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                }

                // A press on a visible offline view neither starts a pan nor records a start
                // point, so it can never be reported as a drag.
                if (checkIsClickHelp(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoOffline);

                } else {
                    // When zoomed, the texture view gets the DOWN event so later moves have an
                    // anchor to pan from. At scale 1 the press point is stored for the drag report
                    // instead.
                    if (inflate.textureview.getScale() > 1) {
                        touchStatus = status.MOVE_STATE;
                        inflate.textureview.onTouchEvent(event);


                    } else {
                        starY = event.getY();
                        starX = event.getX();
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE://移动
                // Moves are forwarded only during a pan or a pinch. After one finger of a pinch
                // lifts, further moves are dropped until the next press, so the lone remaining
                // finger does not make the image jump.
                if (touchStatus != I8hPlayLayout.status.NO_STATUS && pointerModel != I8hPlayLayout.PointerModel.DOUBLE_PONTRER_END) {
                    inflate.textureview.onTouchEvent(event);

                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN://开始第二个点
                pointerModel = PointerModel.DOUBLE_PONTRER_START;
                // Clearing the start point ensures a pinch is never reported to the listener as a
                // drag.
                starY = -1;
                starX = -1;
                touchStatus = status.ZOOM_STATE;
                break;
            case MotionEvent.ACTION_POINTER_UP://非第一个点松开
                pointerModel = PointerModel.DOUBLE_PONTRER_END;
                // Leaves the view in MOVE_STATE if it is still zoomed. Moves stay blocked by
                // DOUBLE_PONTRER_END until the next ACTION_DOWN.
                touchStatus = inflate.textureview.getScale() > 1 ? status.MOVE_STATE : status.NO_STATUS;
                break;
            case MotionEvent.ACTION_UP://最后一个点松开
                // Only a gesture that never had a second finger is reported. Example: a press at
                // (10, 20) at scale 1 and a release at (210, 25) call the listener with (10, 20,
                // 210, 25).
                if (pointerModel != PointerModel.DOUBLE_PONTRER_END) {
                    if (starX != -1 && starY != -1) {
                        float y = event.getY();
                        float x = event.getX();
                        if (mListener != null) {
                            mListener.calculateDistanceTraveled(starX, starY, x, y);
                        }
                    }
                }

               // Cleared after every release so the next gesture cannot reuse an old start point.
               starX = -1;
               starY = -1;
                break;

        }
        // The superclass still sees the event, but true is returned so that this layout keeps
        // receiving the rest of the stream that onInterceptTouchEvent has claimed.
        super.onTouchEvent(event);
        return true;
    }


    public void showHidePlayVideoRootPadding(boolean is) {
        if (is) {
            // The 2-pixel padding lets the video_select background show as a frame around the
            // content; zero padding and no background remove it.
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }

    public void showHideRecord(String time) {
        // Only updates the bound time text.
        setVideoTime(time);
    }


    /**
     * Showing loads a new flicker animation each time and starts it on the arrow. Hiding must also
     * clear the animation so it stops running on the hidden view. The other seven direction
     * methods work the same way on their own arrows.
     */
    public void showHideDirectionLeft(boolean show) {
        if (show) {
            inflate.ptzDirectionLeft.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeft.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionLeft.setVisibility(GONE);
            inflate.ptzDirectionLeft.clearAnimation();
        }
    }

    public void showHideDirectionRight(boolean show) {
        if (show) {
            inflate.ptzDirectionRight.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRight.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionRight.setVisibility(GONE);
            inflate.ptzDirectionRight.clearAnimation();
        }
    }

    public void showHideDirectionUp(boolean show) {
        if (show) {
            inflate.ptzDirectionUp.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionUp.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionUp.setVisibility(GONE);
            inflate.ptzDirectionUp.clearAnimation();
        }
    }

    public void showHideDirectionDown(boolean show) {

        if (show) {
            inflate.ptzDirectionDown.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionDown.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionDown.setVisibility(GONE);
            inflate.ptzDirectionDown.clearAnimation();
        }
    }

    public void showHideDirectionLeftDown(boolean show) {

        if (show) {
            inflate.ptzDirectionLeftDown.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftDown.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionLeftDown.setVisibility(GONE);
            inflate.ptzDirectionLeftDown.clearAnimation();
        }
    }

    public void showHideDirectionLeftUp(boolean show) {

        if (show) {
            inflate.ptzDirectionLeftUp.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftUp.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionLeftUp.setVisibility(GONE);
            inflate.ptzDirectionLeftUp.clearAnimation();
        }
    }

    public void showHideDirectionRightDown(boolean show) {

        if (show) {
            inflate.ptzDirectionRightDown.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightDown.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionRightDown.setVisibility(GONE);
            inflate.ptzDirectionRightDown.clearAnimation();
        }
    }

    public void showHideDirectionRightUp(boolean show) {

        if (show) {
            inflate.ptzDirectionRightUp.setVisibility(VISIBLE);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightUp.startAnimation(hyperspaceJumpAnimation);
        } else {
            inflate.ptzDirectionRightUp.setVisibility(GONE);
            inflate.ptzDirectionRightUp.clearAnimation();
        }
    }

    public void showPreview() {
        inflate.textureview.setVisibility(VISIBLE);
    }

    public void hidePreview() {
        inflate.textureview.setVisibility(GONE);
    }

    public GLTextureView getTextureView() {
        return inflate.textureview;
    }

    /**
     * Frames are handed straight to the texture view on the caller's thread.
     */
    public void uplaodTexture(YUVData data) {
        inflate.textureview.uplaodTexture(data);
    }

    public void uplaodTextureClean() {
        if (inflate.textureview != null) {
            inflate.textureview.uplaodTextureClean();
        }
    }

    public void hideSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(View.GONE);
        }
    }

    public void showSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(View.VISIBLE);
        }
    }

    /**
     * res holds the source width and height. A zero entry is overwritten in the caller's array
     * with the measured widget size. The smaller of the two widget-to-source ratios scales both
     * sides, so the box fits inside the widget. Example: for a 1080x720 widget and a 1920x1080
     * source, the ratios are 0.5625 and 0.667, so the box is 1080x607. Before layout, both sizes
     * come out as 0.
     */
    public void showSmartFrameView(int[] res) {
        if (res[0] == 0) {
            res[0] = inflate.getRoot().getMeasuredWidth();
        }

        if (res[1] == 0) {
            res[1] = inflate.getRoot().getMeasuredHeight();
        }

        int mWidgetWidth = inflate.getRoot().getMeasuredWidth();
        int mWidgetHeight = inflate.getRoot().getMeasuredHeight();

        float mWidth = (float) mWidgetWidth / res[0];
        float mHeight = (float) mWidgetHeight / res[1];
        if (mWidth > mHeight) {
            mSmartFrameViewWidth = (int) (res[0] * mHeight);
            mSmartFrameViewHeight = (int) (res[1] * mHeight);
        } else {
            mSmartFrameViewWidth = (int) (res[0] * mWidth);
            mSmartFrameViewHeight = (int) (res[1] * mWidth);
        }
        // Has no effect on size if the overlay already exists; see addSmartFrameView.
        addSmartFrameView(mSmartFrameViewWidth, mSmartFrameViewHeight);
    }

    public MyGLSurfaceView getVmjDrawViewT() {
        return vmjDrawViewT;
    }

    /***
     * 清空智能帧并重新绘制
     */
    public void clearSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.clearSmartView();
            vmjDrawViewT.requestRender();
        }
    }

    /***
     * 将缩放比例恢复为1
     */
    public void clearScale() {
        // Only acts when zoomed in; it sets the zoom back to 1 through the texture view.
        if (inflate.textureview != null && inflate.textureview.getScale() > 1) {
            inflate.textureview.setZoomScale(false, 1);
            inflate.textureview.zoomOut(false);
        }
    }


    public void setSmartframe() {

        if (vmjDrawViewT != null) {
            // One empty list is passed as every draw source, so all drawn frames are cleared, then
            // a render is requested to show the empty overlay.
            LinkedList<LineBean> tl = new LinkedList<>();
            vmjDrawViewT.setRenderSrc4ResultFrame(tl);
            vmjDrawViewT.setRenderSrc4SmartFrame(tl);
            vmjDrawViewT.setRenderSrc4FaceFrame(tl);
            vmjDrawViewT.drawSmartView(tl);
            vmjDrawViewT.requestRender();
        }
    }

}
