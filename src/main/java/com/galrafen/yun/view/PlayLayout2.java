/*
 * A RelativeLayout that inflates a video playback layout and controls its parts: a zoomable
 * texture view for the picture, a rectangle overlay fed with a MinionsRegionBean, a progress bar
 * and a reset button. Callers switch between loading and reset states through the show and hide
 * methods. A tap on reset calls back into the registered PlayLayoutListener. Screen-coordinate
 * touches can be tested against the reset button with checkIsClick.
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
import com.galrafen.yun.bean.MinionsRegionBean;
import com.galrafen.yun.view.rectView.RectView;

/**
 * 视频容器
 */
public class PlayLayout2 extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "PlayLayout2";
    Context context;
    private View rootView;
    private PlayLayoutListener mListener;
    private RectView mRectView;
    private ImageView mVideoReset;
    private ZoomableTextureView mTextureView;

    private ConstraintLayout mPlayVideoRoot;

    private float starY = -1;
    private float starX = -1;


    public PlayLayout2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PlayLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PlayLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    /**
     * Every constructor calls this after super. The lookups below must succeed, because the
     * progress, reset and padding methods use bar, mVideoReset and mPlayVideoRoot without null
     * checks. Because this view is passed as the parent, the layout's children are attached to
     * this view directly.
     */
    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.play_video_layout2, this);
        mPlayVideoRoot = rootView.findViewById(R.id.play_video_root);
        mRectView = rootView.findViewById(R.id.rectView);
        mVideoReset = rootView.findViewById(R.id.video_reset);
        mTextureView = rootView.findViewById(R.id.textureview);
        // During construction the minionsRegionBean field has not been assigned yet, so this
        // passes null to the overlay.
        if (mRectView != null) {
            mRectView.setMinionsRegionBean(minionsRegionBean);
        }
        bar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        mVideoReset.setOnClickListener(this);
    }


    public void setClick(PlayLayoutListener listener) {
        this.mListener = listener;
    }

    /**
     * The bean is kept in the field and forwarded to the overlay when the overlay exists.
     */
    public void setMinionsRegionBean(MinionsRegionBean bean) {
        this.minionsRegionBean = bean;
        if (mRectView != null) {
            mRectView.setMinionsRegionBean(minionsRegionBean);
        }
    }

    /**
     * Only the overlay is cleared. The field keeps its old bean, and getMinionsRegionBean reads
     * from the overlay, not from the field.
     */
    public void clearMinionsRegionBean() {
        if (mRectView != null) {
            mRectView.clearMinionsRegionBean();
        }
    }


    public MinionsRegionBean getMinionsRegionBean() {
        if (mRectView != null) {
            return mRectView.getMinionsRegionBean();
        }
        return null;
    }

    MinionsRegionBean minionsRegionBean;

    public interface PlayLayoutListener {
        void calculateDistanceTraveled(float startX, float startY, float x, float y);

        void PlayLayoutRefreshVideo();
    }


    /**
     * The x and y values are screen coordinates, and every edge counts as a hit. For example, a
     * view at (100, 200) measured 50x40 matches x from 100 to 150 and y from 200 to 240. The test
     * uses the measured size, so a view that has not been measured covers only its top-left point.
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
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    /**
     * 判断改点是不是按在重连按钮上面...
     */
    public boolean checkIsClick(float x, float y) {
        // A reset button set to GONE never counts as hit. An INVISIBLE one is still tested by its
        // bounds.
        if (mVideoReset.getVisibility() == GONE) {
            return false;
        }
        return isTouchPointInView(mVideoReset, x, y);
    }


    private boolean mNoVideo = false;

    public void showHideNoVideo(boolean show) {
        mNoVideo = show;
    }

    public boolean getNoVideo() {
        return mNoVideo;
    }

    private ProgressBar bar;

    /**
     * Hiding reset here keeps the spinner and the reset button from showing together.
     */
    public void showProgressbar() {
        bar.setVisibility(VISIBLE);
        mVideoReset.setVisibility(GONE);
    }

    public void hideProgressbar() {
        bar.setVisibility(GONE);
    }

    public void showError() {
        showError("");
    }

    public void showError(String error) {
        bar.setVisibility(GONE);
    }

    public void hideError() {

    }

    /**
     * Only a GONE button is made visible, so an INVISIBLE one stays hidden.
     */
    public void showReset() {
        if (mVideoReset != null
                && mVideoReset.getVisibility() == GONE) {
            mVideoReset.setVisibility(VISIBLE);
        }
    }

    public void hideReset() {
        if (mVideoReset != null
                && mVideoReset.getVisibility() == VISIBLE) {
            mVideoReset.setVisibility(GONE);
        }
    }

    /**
     * With req true, the 2-pixel padding lets the selection background show as a border around the
     * content. With req false, resource 0 removes the background.
     */
    public void showHidePlayVideoRootPadding(boolean req) {
        if (req) {
            mPlayVideoRoot.setPadding(2, 2, 2, 2);
            mPlayVideoRoot.setBackgroundResource(R.drawable.video_select);
        } else {
            mPlayVideoRoot.setPadding(0, 0, 0, 0);
            mPlayVideoRoot.setBackgroundResource(0);
        }
    }


    @Override
    public void onClick(View v) {
        // The listener is notified before the button is hidden. With no listener, the button is
        // only hidden.
        int id = v.getId();
        if (id == R.id.video_reset) {
            if (mListener != null) {
                mListener.PlayLayoutRefreshVideo();
            }
            hideReset();
        }
    }

    enum status {
        //无状态
        NO_STATUS,
        //放大
        ZOOM_STATE,
        //拖动
        MOVE_STATE
    }

    enum PointerModel {
        //单点
        SING_POINTRER,
        //双点
        DOUBLE_PONTRER_START,
        //双点结束
        DOUBLE_PONTRER_END
    }

    status mNowStatus = status.NO_STATUS;
    PointerModel mPointerModel = PointerModel.SING_POINTRER;


    /**
     * This runs only when the view is zoomed past 1. It sets the scale back to 1 and then calls
     * zoomOut, passing false to both.
     */
    public void clearScale() {
        if (mTextureView != null
                && mTextureView.getScale() > 1) {
            mTextureView.setZoomScale(false, 1);
            mTextureView.zoomOut(false);
        }
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    boolean showResetFlag = false;

    public boolean isShowResetFlag() {
        return showResetFlag;
    }

    public void setShowResetFlag(boolean showResetFlag) {
        this.showResetFlag = showResetFlag;
    }
}
