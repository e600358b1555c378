/*
 * Custom RelativeLayout that inflates a video panel with a zoomable texture view, a GL surface
 * view, a progress spinner and a reset button. The spinner and the reset button are shown and
 * hidden by callers, and showing the spinner also hides the reset button. Tapping the reset button
 * calls the registered listener's PlayLayoutRefreshVideo and then hides the button, and
 * checkIsClick lets callers test a screen point against that button.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;
import com.galrafen.yun.yuv.SmartGLSurfaceView;

public class SmartLinkPlayLayout extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "SmartLinkPlayLayout";
    Context context;
    private View rootView;

    private ZoomableTextureView mTextureView;

    private ConstraintLayout mPlayVideoRoot;

    private SmartGLSurfaceView mRectView;

    private ProgressBar bar;

    private ImageView mVideoReset;

    private PlayLayoutListener mListener;

    private float starY = -1;

    private float starX = -1;

    private boolean mNoVideo = false;

    enum status {
        NO_STATUS, ZOOM_STATE, MOVE_STATE
    }

    status mNowStatus = status.NO_STATUS;

    enum PointerModel {
        SING_POINTRER, DOUBLE_PONTRER_START, DOUBLE_PONTRER_END
    }

    PointerModel mPointerModel = PointerModel.SING_POINTRER;

    /**
     * Only PlayLayoutRefreshVideo is called here, from the reset button click.
     */
    public interface PlayLayoutListener {
        public void PlayLayoutRefreshVideo();

        public void calculateDistanceTraveled(float x, float y, float movex, float movey);
    }

    public SmartLinkPlayLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SmartLinkPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SmartLinkPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this layout as root attaches the children to it, so the lookups on
        // rootView find them.
        rootView = LayoutInflater.from(context).inflate(R.layout.smart_link_play_video_layout, this);
        mPlayVideoRoot = rootView.findViewById(R.id.play_video_root);
        mRectView = rootView.findViewById(R.id.surfaceView);
        mVideoReset = rootView.findViewById(R.id.video_reset);
        mTextureView = rootView.findViewById(R.id.textureview);
        bar = rootView.findViewById(R.id.progressbar);
        mVideoReset.setOnClickListener(this);
    }

    /**
     * Hit test in screen coordinates using the measured size, with the edges counted as inside; a
     * view at (100, 200) measuring 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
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
     * Point must be in screen coordinates; a GONE button never counts as hit, while an INVISIBLE
     * one is still tested.
     */
    public boolean checkIsClick(float x, float y) {
        if (mVideoReset.getVisibility() == GONE) return false;
        return isTouchPointInView(mVideoReset, x, y);
    }

    /**
     * Acts only when zoomed past 1; it resets the scale to 1 and hides the zoom controls.
     */
    public void clearScale() {
        //检查缩放状态，状态复位
        if (mTextureView != null && mTextureView.getScale() > 1) {
            mTextureView.setZoomScale(false, 1);
            mTextureView.zoomOut(false);//消失缩放组件
        }
    }

    public SmartGLSurfaceView getRectView() {
        return mRectView;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Only stored and returned here; showReset does not check it.
     */
    boolean showResetFlag = false;

    public boolean isShowResetFlag() {
        return showResetFlag;
    }

    public void hideError() {

    }

    public void showHideNoVideo(boolean flag) {
    }

    public void hideProgressbar() {
        bar.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_reset:
                if (mListener != null) {
                    mListener.PlayLayoutRefreshVideo();
                }
                hideReset();
                break;
        }
    }

    /**
     * Acts only on a VISIBLE button, and showReset only on a GONE one, so an INVISIBLE button is
     * left as it is by both.
     */
    public void hideReset() {
        if (mVideoReset != null && mVideoReset.getVisibility() == View.VISIBLE) {
            mVideoReset.setVisibility(GONE);
        }
    }

    public void setClick(PlayLayoutListener mlistner) {
        this.mListener = mlistner;
    }

    public void setShowResetFlag(boolean showResetFlag) {
        this.showResetFlag = showResetFlag;
    }

    public void showError() {
        showError("");
    }

    /**
     * The message is ignored, and only the spinner is hidden.
     */
    public void showError(String errMessage) {
        bar.setVisibility(GONE);
    }

    /**
     * Hides the reset button too, so the spinner and the retry button are not left showing
     * together.
     */
    public void showProgressbar() {
        bar.setVisibility(VISIBLE);
        mVideoReset.setVisibility(GONE);
    }

    public void showReset() {
        if (mVideoReset != null && mVideoReset.getVisibility() == View.GONE) {
            mVideoReset.setVisibility(View.VISIBLE);
        }
    }

}
