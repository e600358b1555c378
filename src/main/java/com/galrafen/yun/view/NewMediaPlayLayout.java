/*
 * A video tile view that inflates a data-bound layout and drives its progress, error, offline,
 * reset, time, network and channel indicators through observable fields. It also hosts an optional
 * overlay view, sized to the video aspect, that is zoomed and panned together with the video
 * texture. Because onInterceptTouchEvent claims every touch, onTouchEvent hit-tests the reset and
 * help views itself, hands pinch and pan moves to both views, and reports plain swipes to the
 * registered PlayLayoutListener. The listener must be set through setClick before any refresh,
 * help, swipe or zoom-and-pan handling can happen.
 */
package com.galrafen.yun.view;

import android.content.Context;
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

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.PreviewGunBallFragment;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.yuv.MyGLSurfaceView;
import com.galrafen.yun.yuv.SmartFrameTextureView;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.LinkedList;

public class NewMediaPlayLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = "PlayLayout";
    private PlayLayoutListener mListener;
    /**
     * Start point of a one-finger touch; -1 in both fields means no start point is recorded, which
     * makes ACTION_UP skip swipe detection.
     */
    private float starY = -1;
    private float starX = -1;
    /**
     * Gesture mode: set to ZOOM_STATE when a second finger lands, MOVE_STATE when zoomed in, and
     * NO_STATUS otherwise; ACTION_MOVE forwards events only when this is not NO_STATUS.
     */
    status mNowStatus = status.NO_STATUS;
    /**
     * Finger-count phase; stays DOUBLE_PONTRER_END after one finger of a pinch lifts, until the
     * next ACTION_DOWN resets it, so the remaining finger neither pans nor counts as a swipe.
     */
    PointerModel mPointerModel = PointerModel.SING_POINTRER;
    private PlayVideoNewLayoutBinding inflate;
    private ObservableField<Boolean> showProgressbar;
    private ObservableField<Boolean> offLine;
    private ObservableField<Boolean> videoReset;
    private ObservableField<String> videoTime;
    private ObservableField<String> networkType;
    private ObservableField<String> channelName;
    private ObservableField<String> error;//错误信息

    /**
     * Last fitted overlay size computed by showSmartFrameView.
     */
    private int mSmartFrameViewWidth;//图形化view宽
    private int mSmartFrameViewHeight;//图形化view高
    private SmartFrameTextureView vmjDrawViewT;//图形化
    Context context;
    public NewMediaPlayLayout(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public NewMediaPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public NewMediaPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    /**
     * 绘制图形化矩形视图
     *
     * @param width
     * @param height
     */
    private void addSmartFrameView(int width, int height) {
        // Only the direct children of playVideoRoot are scanned, and only for MyGLSurfaceView
        // instances; the width and height arguments do not affect the view that is added.
        boolean contains = false;
        for (int i = 0; i < inflate.playVideoRoot.getChildCount(); i++) {
            View v = ((ViewGroup) inflate.playVideoRoot).getChildAt(i);
            if (v instanceof MyGLSurfaceView) {
                contains = true;
                break;
            }
        }
        if (!contains) {
            vmjDrawViewT = new SmartFrameTextureView(context);
            vmjDrawViewT.setId(R.id.mediaplay_smart_frame);
            // All four constraints point to the parent id 0, so the overlay stretches over the
            // whole root at MATCH_PARENT in both directions.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.leftToLeft = 0;
            layoutParams.rightToRight = 0;
            inflate.playVideoRoot.addView(vmjDrawViewT, layoutParams);
            vmjDrawViewT.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the binding's root is that child.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_new_layout, this, true);
        showProgressbar = new ObservableField<>(false);
        offLine = new ObservableField<>(false);
        videoReset = new ObservableField<>(false);
        videoTime = new ObservableField<>("");
        networkType = new ObservableField<>("");
        channelName = new ObservableField<>("");
        error = new ObservableField<>("");
        // The layout binds to these field instances, so later updates must go through set on the
        // same fields rather than replacing them.
        inflate.setShowProgressbar(showProgressbar);
        inflate.setOffLine(offLine);
        inflate.setVideoReset(videoReset);
        inflate.setVideoTime(videoTime);
        inflate.setNetworkType(networkType);
        inflate.setChannelName(channelName);
        inflate.setError(error);

        ///设置最大倍率
        inflate.textureview.setMaxScale(12);
    }


    /**
     * Passes false for the rotate flag and switches the overlay's colours with the GToR call,
     * whereas the two-argument overload uses RToG; both then request a redraw.
     */
    public void setRulePointColor(boolean isDraw){
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setRulePointColor(isDraw,false);
            vmjDrawViewT.drawSmartViewChangeColorGToR();
            vmjDrawViewT.requestRender();
        }
    }
    /**
     * 设置规则点状态
     *
     * @param isDraw
     */
    public void setRulePointColor(boolean isDraw,boolean isRotate) {

        if (vmjDrawViewT != null) {
            vmjDrawViewT.setRulePointColor(isDraw,isRotate);
            vmjDrawViewT.drawSmartViewChangeColorRToG();
            vmjDrawViewT.requestRender();
        }
    }


    /**
     * view点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Called both by the framework and directly from onTouchEvent, which hit-tests the two
        // views by hand because this layout intercepts all touches.
        int id = v.getId();
        if (id == R.id.video_reset) {
            // Hides the reset view and clears the offline flag before asking the listener to
            // reload, so the overlays are gone when the new stream starts.
            hideReset();
            if (offLine.get()) {
                setOffLine(false);
            }
            if (mListener != null) {
                mListener.PlayLayoutRefreshVideo();
            }
        } else if (id == R.id.view_help) {
            if (mListener != null) {
                mListener.offlineHelp();
            }
        }
    }


    /**
     * 是否点击到了刷新
     *
     * @param x
     * @param y
     * @return
     */
    public boolean checkIsClick(float x, float y) {
        // Only a visible reset view can be hit, so a hidden view's old on-screen position never
        // triggers a refresh.
        if (!videoReset.get()) return false;
        return isTouchPointInView(inflate.videoReset, x, y);
    }

    /**
     * 是否点击到了帮助
     *
     * @param x
     * @param y
     * @return
     */
    public boolean checkIsClickHelp(float x, float y) {
        if (!offLine.get()) return false;
        return isTouchPointInView(inflate.viewHelp, x, y);
    }

    /**
     * 判断是否点击是否match
     *
     * @param view
     * @param x
     * @param y
     * @return
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        // The point is compared in screen coordinates, so callers must pass raw coordinates such
        // as getRawX and getRawY. Edges are inclusive: a view at (100,200) measuring 50x40 accepts
        // x from 100 to 150 and y from 200 to 240.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        //view的x轴起点
        int left = location[0];
        //view的y轴起点
        int top = location[1];
        //view的x轴终点
        int right = left + view.getMeasuredWidth();
        //view的y轴终点
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    public void setClick(PlayLayoutListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every gesture to this layout's onTouchEvent, so child views,
        // including the reset and help buttons, never receive touches directly.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerModel = PointerModel.SING_POINTRER;
                // Button hits are checked first and end the gesture at once, so a tap on reset or
                // help never starts a pan or a swipe.
                if (checkIsClick(event.getRawX(), event.getRawY())) {
                    onClick(inflate.videoReset);
                    return true;
                }
                if (checkIsClickHelp(event.getRawX(), event.getRawY())) {
                    onClick(inflate.viewHelp);
                    return true;
                }
                // When zoomed in, and only when the listener reports 1 or 2 from getNowScreenSpil,
                // the down event is forwarded to both the texture and the overlay so their pans
                // start together. When not zoomed, the start point is kept instead for swipe
                // detection on ACTION_UP.
                if (inflate.textureview.getScale() > 1d) {
                    if (mListener != null && (mListener.getNowScreenSpil() == 1 || mListener.getNowScreenSpil() == 2)) {
                        mNowStatus = status.MOVE_STATE;
                        inflate.textureview.onTouchEvent(event);
                        if (vmjDrawViewT != null) {
                            vmjDrawViewT.onTouchEvent(event);
                        }
                    }
                } else {
                    starY = event.getY();
                    starX = event.getX();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger of a pinch lifts, the mode stays MOVE_STATE only if the video is
                // still zoomed past 1x; otherwise it returns to NO_STATUS.
                if (mListener != null && (mListener.getNowScreenSpil() == 1 || mListener.getNowScreenSpil() == 2)) {
                    mPointerModel = PointerModel.DOUBLE_PONTRER_END;
                    if (inflate.textureview.getScale() > 1d) {
                        mNowStatus = status.MOVE_STATE;
                    } else {
                        mNowStatus = status.NO_STATUS;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mListener != null && (mListener.getNowScreenSpil() == 1 || mListener.getNowScreenSpil() == 2)) {
                    mPointerModel = PointerModel.DOUBLE_PONTRER_START;
                    // Clearing the start point stops a pinch from being read as a swipe when the
                    // fingers lift.
                    starY = -1;
                    starX = -1;
                    mNowStatus = status.ZOOM_STATE;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A swipe is reported only when a start point exists and no pinch just ended. If
                // the listener's distance check returns true, the event is consumed here without
                // reaching super.onTouchEvent.
                if (mPointerModel != PointerModel.DOUBLE_PONTRER_END && starX != -1 && starY != -1) {
                    float y = event.getY();
                    float x = event.getX();
                    if (mListener != null && mListener.calculateDistanceTraveled(starX, starY, x, y)) {
                        starY = -1;
                        starX = -1;
                        return true;
                    }
                }
                // The start point is cleared on every up so the next gesture cannot reuse it.
                starY = -1;
                starX = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mListener != null && (mListener.getNowScreenSpil() == 1 || mListener.getNowScreenSpil() == 2)) {
                    // Moves go to both views so the overlay stays aligned with the zoomed video.
                    if (mNowStatus != status.NO_STATUS && mPointerModel != PointerModel.DOUBLE_PONTRER_END) {
                        inflate.textureview.onTouchEvent(event);
                        if (vmjDrawViewT != null) {
                            vmjDrawViewT.onTouchEvent(event);
                        }
                    }

                }
                break;
        }
        // Apart from the early returns above, every event also reaches the RelativeLayout
        // handling; returning true keeps the rest of the gesture coming here.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 加载进度条
     *
     * @param show
     */
    public void setShowProgressbar(Boolean show) {
        if (showProgressbar != null) {
            // set notifies bound views only when the value changes, so notifyChange forces a
            // refresh even when the same value is set again; the other setters follow the same
            // pattern.
            showProgressbar.set(show);
            showProgressbar.notifyChange();
        }
    }

    /**
     * 是否离线
     *
     * @param show
     */
    public void setOffLine(Boolean show) {
        if (offLine != null) {
            offLine.set(show);
            offLine.notifyChange();
        }
    }

    /**
     * 重播
     *
     * @param show
     */
    public void setVideoReset(Boolean show) {
        if (videoReset != null) {
            videoReset.set(show);
            videoReset.notifyChange();
        }

    }

    /**
     * 清除缩放
     */
    public  void  clearScale(){
       // Both the video and the overlay are reset to 1x, each only when zoomed past 1, so they
       // stay in step after a reset.
       if (inflate.textureview!=null&&inflate.textureview.getScale()>1d){
           inflate.textureview.setZoomScale(false,1.0f);
           inflate.textureview.zoomOut(false);

       }
        if (vmjDrawViewT!=null&&vmjDrawViewT.getScale()>1d){
            vmjDrawViewT.setZoomScale(false,1.0f);
            vmjDrawViewT.zoomOut(false);
        }
    }
    /**
     * 图形化
     */
    public  void  clearSmartView(){
        if (vmjDrawViewT != null) {
            vmjDrawViewT.clearSmartView();
            vmjDrawViewT.requestRender();
        }
    }

    /**
     * 图形化
     */
    public  void  creatSmartView(boolean isPersion){
        // Creates the overlay only on first use and only when the flag is true; the {0,0} size
        // makes showSmartFrameView fill the root.
        if (vmjDrawViewT == null&&isPersion){
            showSmartFrameView(new int[]{0,0});
        }
    }
    /**
     * 图形化
     */
    public void setSmartframe() {
        // Returns early when the host is MainAcitivty and its current fragment is neither preview
        // fragment. Otherwise one empty list is passed as the result, smart and face frame sources
        // and then drawn.
        if (context instanceof MainAcitivty) {
            if (!(((MainAcitivty) context).getCurFragmentById() instanceof PreviewFragment)
                    && !(((MainAcitivty) context).getCurFragmentById() instanceof PreviewGunBallFragment)) {
                return;
            }
        }
        if (vmjDrawViewT != null) {
            LinkedList<LineBean> list = new LinkedList<LineBean>();
            vmjDrawViewT.setRenderSrc4ResultFrame(list);
            vmjDrawViewT.setRenderSrc4SmartFrame(list);
            vmjDrawViewT.setRenderSrc4FaceFrame(list);

            vmjDrawViewT.drawSmartView(list);
            vmjDrawViewT.requestRender();
        }
    }

    /**
     * 图形化
     */
    public SmartFrameTextureView getVmjDrawViewT() {
        return vmjDrawViewT;
    }

    /**
     * 视频画面
     */
    public TextureView getTextureView() {
        return inflate.textureview;
    }

    /**
     * 网络类型
     */
    public void setNetworkType(String show) {
        if (networkType != null) {
            networkType.set(show);
            networkType.notifyChange();
        }
    }

    /**
     * 通道名称
     */
    public void setChannelName(String show) {
        if (channelName != null) {
            channelName.set(show);
            channelName.notifyChange();
        }
    }

    /**
     * 设置错误信息
     * @param show
     */
    public void setError(String show) {
        if (error != null) {
            error.set(show);
            error.notifyChange();
        }
    }

    /**
     * 重新显示图形化大小
     *
     * @param size
     */
    public void showSmartFrameView(int[] size) {
        // A zero entry is replaced by the root's measured size in the caller's own array, so {0,0}
        // yields a 1:1 scale and an overlay the size of the root.
        if (size[0] == 0) {
            size[0] = inflate.getRoot().getMeasuredWidth();
        }

        if (size[1] == 0) {
            size[1] = inflate.getRoot().getMeasuredHeight();
        }
        float width;
        float height;
        int viewWidth = inflate.getRoot().getMeasuredWidth();
        int viewHeight = inflate.getRoot().getMeasuredHeight();
        float rotateWidth;
        float rotateHeight;
        rotateWidth = viewWidth / (float) size[0];

        rotateHeight = viewHeight / (float) size[1];

        // Uses the smaller of the two ratios so the content fits inside the root. Example: root
        // 1080x720 with size {1920,1080} gives ratios 0.5625 and 0.667, so the width ratio is used
        // and the result is 1080x607.5, truncated to 1080x607.
        if (rotateWidth > rotateHeight) {
            width = rotateHeight * (float) size[0];
            height = rotateHeight * (float) size[1];

        } else {
            width = rotateWidth * (float) size[0];
            height = rotateWidth * (float) size[1];
        }


        mSmartFrameViewWidth = (int) width;

        mSmartFrameViewHeight = (int) height;
        addSmartFrameView((int) width, (int) height);
    }

    /**
     * 隐藏图形化
     */
    public void hideSmartView() {
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(GONE);
        }
    }

    /**
     * 显示图形化
     *
     * @param needReload
     */
    public void showSmartView(boolean needReload) {

        // An existing overlay is only shown again; a new one is created only when needReload is
        // true and none exists.
        if (vmjDrawViewT != null) {
            vmjDrawViewT.setVisibility(VISIBLE);
        } else if (needReload) {
            showSmartFrameView(new int[]{0, 0});
        }
    }

    public void showProgressbar() {
        // Starting a load clears the error, reset and offline indicators so that only the spinner
        // remains.
        setShowProgressbar(true);
        setError("");
        setVideoReset(false);
        setOffLine(false);
    }

    public void hideProgressbar() {
        setShowProgressbar(false);
    }

    public void showReset() {
        setVideoReset(true);
    }

    public void showOffline() {
        // Offline shows both the reset control and the offline indicator, which checkIsClickHelp
        // requires before the help view can be hit.
        setVideoReset(true);
        setOffLine(true);
    }

    public void hideReset() {
        setVideoReset(false);
    }

    public void hideOffline() {
        // Leaves the reset control showing and clears only the offline flag.
        setVideoReset(true);
        setOffLine(false);
    }

    public void showError() {
        showError("");
    }

    public void showError(String msg) {
        // An empty or null message is replaced by the text "error", so the error indicator is
        // never set to empty through this path.
        setError(TextUtils.isEmpty(msg) ? "error" : msg);
        setShowProgressbar(false);
    }

    public void hideError() {
        setError("");
        setShowProgressbar(false);
    }

    /**
     * 200 放大，其余缩小
     */
    public int setZoom(int zoomVal) {
        if (inflate != null && inflate.textureview != null) {
            // The current scale is rounded before stepping, so 2.4 becomes 3 on zoom in. Near 1x,
            // a scale of 1.4 rounds to 1 and zoom out returns 1 without changing the view.
            float oldScale = Math.round(inflate.textureview.getScale());
            int newScale;
            // Only the zoom-in constant steps upward; any other value steps down. The return value
            // is 12 or 1 at the limits and -1 when no texture view exists.
            if (zoomVal == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ELECTRONIC_ZOOM_IN) {
                if (!(oldScale < 12)) {
                    return 12;
                }
                newScale = (int) (oldScale + 1);
            } else {
                if (!(oldScale > 1)) {
                    return 1;
                }
                newScale = (int) (oldScale - 1);
            }
            inflate.textureview.setZoomScale(true, newScale);
            return newScale;
        }
        return -1;
    }

    public void showHideRecord(String time) {
        setVideoTime(time);
    }

    public void setVideoTime(String time) {
        if (videoTime != null) {
            videoTime.set(time);
            videoTime.notifyChange();
        }
    }

    public void showHideDirectionUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionUp.setVisibility(VISIBLE);
            // The flicker animation is loaded fresh on every show, and hiding clears it along with
            // the visibility; the other direction methods below work the same way.
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionUp.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionUp.setVisibility(GONE);
            inflate.ptzDirectionUp.clearAnimation();
        }
    }

    public void showHideDirectionDown(boolean isShow) {

        if (isShow) {
            inflate.ptzDirectionDown.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionDown.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionDown.setVisibility(GONE);
            inflate.ptzDirectionDown.clearAnimation();
        }
    }

    public void showHideDirectionLeft(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeft.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeft.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionLeft.setVisibility(GONE);
            inflate.ptzDirectionLeft.clearAnimation();
        }
    }

    public void showHideDirectionRight(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRight.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRight.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionRight.setVisibility(GONE);
            inflate.ptzDirectionRight.clearAnimation();
        }
    }

    public void showHideDirectionLeftUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftUp.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftUp.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionLeftUp.setVisibility(GONE);
            inflate.ptzDirectionLeftUp.clearAnimation();
        }
    }

    public void showHideDirectionLeftDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionLeftDown.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionLeftDown.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionLeftDown.setVisibility(GONE);
            inflate.ptzDirectionLeftDown.clearAnimation();
        }

    }

    public void showHideDirectionRightUp(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightUp.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightUp.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionRightUp.setVisibility(GONE);
            inflate.ptzDirectionRightUp.clearAnimation();
        }
    }

    public void showHideDirectionRightDown(boolean isShow) {
        if (isShow) {
            inflate.ptzDirectionRightDown.setVisibility(VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.flicker_anim);
            inflate.ptzDirectionRightDown.startAnimation(shakeAnim);
        } else {
            inflate.ptzDirectionRightDown.setVisibility(GONE);
            inflate.ptzDirectionRightDown.clearAnimation();
        }
    }

    public void showHidePlayVideoRootPadding(boolean isShow) {
        if (isShow) {
            // The 2px padding lets the selection background show as a border around the video;
            // resource 0 removes the background.
            inflate.playVideoRoot.setPadding(2, 2, 2, 2);
            inflate.playVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            inflate.playVideoRoot.setPadding(0, 0, 0, 0);
            inflate.playVideoRoot.setBackgroundResource(0);
        }
    }

    public void showNetworkType(String networkType) {
        setNetworkType(networkType);
    }

    public void setOpenVideoTime(long time) {
        if (inflate != null) {
            // Writes the text directly to the view rather than through an observable field, so the
            // value is not held in the binding.
            inflate.openTime.setText("T=" + time);
        }
    }

    /**
     * Gesture modes read by onTouchEvent.
     */
    enum status {
        NO_STATUS,//不滑动
        ZOOM_STATE,//缩放
        MOVE_STATE//移动
    }

    /**
     * Finger-count phases used to tell a one-finger swipe from the end of a pinch.
     */
    enum PointerModel {
        SING_POINTRER,//单指
        DOUBLE_PONTRER_START,//双指缩放 start
        DOUBLE_PONTRER_END//双指缩放 end
    }

    /**
     * Callbacks this layout relies on for refresh, help, swipe handling, and the value that gates
     * zoom and pan.
     */
    public interface PlayLayoutListener {
        //刷新视频
        void PlayLayoutRefreshVideo();

        /**
         * Zoom and pan are handled only while this returns 1 or 2.
         */
        int getNowScreenSpil();

        //计算滑动的距离
        boolean calculateDistanceTraveled(float startX, float startY, float endX, float endY);

        /**
         * Invoked when the help view is tapped while the offline indicator is shown.
         */
        void offlineHelp();
    }
}
