/*
 * Provides a four-way pan/tilt pad that turns touches on its arrow views into PTZ commands for a
 * RemoteControlView.RemoteListener. It reads its mode from the PTZPositionView styleable and
 * inflates the four-direction layout, wiring the up, down, left and right children to this
 * listener. A press maps the child's id to a command, sends it, and cancels any STOP still pending
 * in Handler h. A release either schedules a STOP 200 ms later (TYPE_OTHER) or resends the current
 * command with grade -1 and calls onCloseViewImage. mCmd and mlastCmd carry the command state
 * across the events of a gesture.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.util.VibrateUtil;
import com.galrafen.yun.other.IntegerConstantResource;

public class PTZPositionView2 extends ConstraintLayout implements View.OnTouchListener {
    private Context context = null;
    private View rootView;
    private View ptzTop;
    private View ptzLeft;
    private View ptzRight;
    private View ptzBottom;
    private View ptzLeftTop;
    private View ptzRightTop;
    private View ptzBottomLeft;
    private View ptzRightBottom;
    private View ptzMiddle;
    private RemoteControlView.RemoteListener remoteListener;
    /**
     * Command in effect for the current gesture. It is STOP until the first press.
     */
    public int mCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
    /**
     * Release mode: 0 means TYPE_OTHER (delayed STOP), and any other value means a grade -1 resend
     * plus onCloseViewImage.
     */
    int type = 0;
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_I8H = 1;
    /**
     * Main-looper handler, so the delayed STOP runs on the UI thread. A new press clears it.
     */
    Handler h = new Handler(Looper.getMainLooper()) {

    };


    /**
     * Without attributes type keeps its default of 0, TYPE_OTHER.
     */
    public PTZPositionView2(Context context) {
        super(context);
        this.context = context;
        init();
    }
     /**
      * Command replaced by the most recent move. Every press resets it to STOP.
      */
     public int mlastCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
    public PTZPositionView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // obtainAttributes uses its context parameter, so running it before this.context is
        // assigned does not matter.
        obtainAttributes(context, attrs);
        this.context = context;
        init();
    }

    public PTZPositionView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        obtainAttributes(context, attrs);
        init();
    }

    /**
     * Reads index 0 of the PTZPositionView styleable, defaulting to 0 (TYPE_OTHER) when the layout
     * does not set it.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PTZPositionView);
        int i = a.getInt(0, 0);
        type = i;
    }

    /**
     * The layout is inflated into this view, and only the four edge arrows get touch handling.
     */
    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.ptz_position_4_directions_layout, this);
        ptzTop = rootView.findViewById(R.id.ptz_top);
        ptzLeft = rootView.findViewById(R.id.ptz_left);
        ptzRight = rootView.findViewById(R.id.ptz_right);
        ptzBottom = rootView.findViewById(R.id.ptz_bottom);
        ptzTop.setOnTouchListener(this);
        ptzLeft.setOnTouchListener(this);
        ptzRight.setOnTouchListener(this);
        ptzBottom.setOnTouchListener(this);


    }

    /**
     * Returns STOP for any id outside the listed arrows. For example, R.id.ptz_bottom gives
     * CLOUDEYE_PTZ_CTRL_MOVE_DOWN.
     */
    private int checkCmd(int id) {
        int ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
        switch (id) {
            case R.id.ptz_top:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP;
                break;
            case R.id.ptz_bottom:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN;
                break;
            case R.id.ptz_left:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT;
                break;
            case R.id.ptz_right:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT;
                break;
            case R.id.ptz_left_top:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT;
                break;
            case R.id.ptz_bottom_left:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT;
                break;
            case R.id.ptz_right_top:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT;
                break;
            case R.id.ptz_right_bottom:
                ctr = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT;
                break;
        }
        return ctr;
    }

    /**
     * Returning true keeps the gesture's later events coming to this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (h != null) {
                    // Clearing every queued message removes a STOP posted by an earlier release,
                    // so a quick re-press within 200 ms keeps moving.
                    h.removeCallbacksAndMessages(null);
                }
                mCmd = checkCmd(v.getId());
                mlastCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
                if (remoteListener != null) {
                    // The press is reported with who 2 and grade 0, and a vibration follows only
                    // when a listener exists.
                    remoteListener.onRemoteListener(mCmd, 2, 0);
                    VibrateUtil.vibrate(context, 200);

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (remoteListener != null) {
                    if (type == TYPE_OTHER) {
                        // Releasing at t sends STOP (who 0, grade 0) at about t+200 ms, unless a
                        // press arrives first.
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                remoteListener.onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                            }
                        }, 200);
                    } else {
                        // With mCmd at STOP there is nothing to end, so only onCloseViewImage is
                        // called.
                        if (mCmd !=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP){
                            remoteListener.onRemoteListener(mCmd, 2, -1);
                        }
                        remoteListener.onCloseViewImage();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int ptzControlCmd = checkCmd(v.getId());
                // A non-STOP command that differs from mCmd becomes the new mCmd and is sent with
                // grade 0. The old value goes to mlastCmd.
                if (mCmd != ptzControlCmd&& ptzControlCmd!=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP){
                    mlastCmd = mCmd;
                    mCmd = ptzControlCmd;
                    if (remoteListener != null)
                        remoteListener.onRemoteListener(mCmd, 2, 0);
                }
                break;
        }
        return true;
    }

    /**
     * Switches a child between its highlighted (_l_w) and plain (_l) image. It returns early for
     * TYPE_I8H or a null view.
     */
    private void changeBc(View view, boolean flag) {

        if (type == TYPE_I8H) {
            return;
        }
        if (view == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.ptz_top:
                if (flag) {
                    ptzTop.setBackgroundResource(R.mipmap.ptz_top_l_w);
                } else {
                    ptzTop.setBackgroundResource(R.mipmap.ptz_top_l);
                }
                break;
            case R.id.ptz_left:
                if (flag) {
                    ptzLeft.setBackgroundResource(R.mipmap.ptz_left_l_w);
                } else {
                    ptzLeft.setBackgroundResource(R.mipmap.ptz_left_l);
                }
                break;
            case R.id.ptz_right:
                if (flag) {
                    ptzRight.setBackgroundResource(R.mipmap.ptz_right_l_w);
                } else {
                    ptzRight.setBackgroundResource(R.mipmap.ptz_right_l);
                }
                break;
            case R.id.ptz_bottom:
                if (flag) {
                    ptzBottom.setBackgroundResource(R.mipmap.ptz_bottom_l_w);
                } else {
                    ptzBottom.setBackgroundResource(R.mipmap.ptz_bottom_l);
                }
                break;
            case R.id.ptz_left_top:
                if (flag) {
                    ptzLeftTop.setBackgroundResource(R.mipmap.ptz_left_top_l_w);
                } else {
                    ptzLeftTop.setBackgroundResource(R.mipmap.ptz_left_top_l);
                }
                break;
            case R.id.ptz_bottom_left:
                if (flag) {
                    ptzBottomLeft.setBackgroundResource(R.mipmap.ptz_left_bottom_l_w);
                } else {
                    // The bottom-left view uses images named ptz_left_bottom, unlike its id
                    // ptz_bottom_left.
                    ptzBottomLeft.setBackgroundResource(R.mipmap.ptz_left_bottom_l);
                }
                break;
            case R.id.ptz_right_top:
                if (flag) {
                    ptzRightTop.setBackgroundResource(R.mipmap.ptz_right_top_l_w);
                } else {
                    ptzRightTop.setBackgroundResource(R.mipmap.ptz_right_top_l);
                }
                break;
            case R.id.ptz_right_bottom:
                if (flag) {
                    ptzRightBottom.setBackgroundResource(R.mipmap.ptz_right_bottom_l_w);
                } else {
                    ptzRightBottom.setBackgroundResource(R.mipmap.ptz_right_bottom_l);
                }
                break;
        }
    }

    /**
     * onTouch invokes this listener as (cmd, who, grade) and also calls onCloseViewImage on it.
     */
    public void setRemoteListener(RemoteControlView.RemoteListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    /**
     * Callback shape for receiving commands and the close-image notice, nested in this class.
     */
    public interface RemoteListener {
        void onRemoteListener(int cmd, int who, int grade);

        void onCloseViewImage();
    }

    /**
     * Takes effect at the next release, because onTouch reads type only on UP and CANCEL.
     */
    public void setType(int type) {
        this.type = type;
    }
}
