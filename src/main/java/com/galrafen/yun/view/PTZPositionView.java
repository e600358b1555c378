/*
 * Provides a four-way pan/tilt pad that turns touches on its arrow views into PTZ commands for a
 * RemoteControlView.RemoteListener. init inflates the four-direction layout into this view and
 * makes this view the touch listener of the up, down, left and right children. onTouch maps the
 * touched child's id to a command with checkCmd and sends it on press, vibrating when a listener
 * is set. On release or cancel, type decides the follow-up: TYPE_OTHER posts a STOP 200 ms later
 * through the main-looper Handler h, and any other type resends the current command with grade -1
 * and calls onCloseViewImage. mCmd and mlastCmd hold the current and previous command between
 * events.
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

public class PTZPositionView extends ConstraintLayout implements View.OnTouchListener {
    private Context context=null;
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
     * Command currently being driven. It starts as STOP, a press sets it, and a move to a
     * different non-STOP command replaces it.
     */
    public int mCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
    /**
     * Command that was active before the latest change during a move. Each new press resets it to
     * STOP.
     */
    public int mlastCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
    /**
     * Selects the release behaviour: 0 (TYPE_OTHER) sends a delayed STOP, and any other value
     * sends grade -1 plus onCloseViewImage. It comes from the layout attribute or setType.
     */
    int type=0;
    public static final int TYPE_OTHER=0;
    public static final int TYPE_I8H=1;
    /**
     * Holds the pending delayed STOP so that a new press can cancel it before it runs.
     */
    Handler h=new Handler(Looper.getMainLooper()){

    };


    /**
     * Built from code without attributes, so type stays 0 (TYPE_OTHER) unless setType is called.
     */
    public PTZPositionView( Context context) {
        super(context);
        this.context=context;
        init();
    }

    public PTZPositionView( Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        obtainAttributes(context,attrs);
        init();
    }

    public PTZPositionView( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        obtainAttributes(context,attrs);
        init();
    }
    /**
     * Reads index 0 of the PTZPositionView styleable with a default of 0, so a layout that omits
     * the attribute gets TYPE_OTHER.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PTZPositionView);
        int i = a.getInt(0, 0);
        type=i;
    }
    /**
     * Passing this as the root attaches the inflated children directly to this ConstraintLayout.
     * Only the four edge views are looked up here and given this listener.
     */
    private void init() {
        rootView =LayoutInflater.from(context).inflate(R.layout.ptz_position_4_directions_layout,this);
        ptzTop =rootView.findViewById(R.id.ptz_top);
        ptzLeft=rootView.findViewById(R.id.ptz_left);
        ptzRight=rootView.findViewById(R.id.ptz_right);
        ptzBottom=rootView.findViewById(R.id.ptz_bottom);
        ptzTop.setOnTouchListener(this);
        ptzLeft.setOnTouchListener(this);
        ptzRight.setOnTouchListener(this);
        ptzBottom.setOnTouchListener(this);


    }
    /**
     * Maps a child view id to its PTZ command, and any id not listed falls back to STOP. For
     * example, R.id.ptz_left yields CLOUDEYE_PTZ_CTRL_MOVE_LEFT.
     */
    private int checkCmd(int id){
        int ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
        switch (id){
            case R.id.ptz_top:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP;
                break;
            case R.id.ptz_bottom:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN;
                break;
            case R.id.ptz_left:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT;
                break;
            case R.id.ptz_right:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT;
                break;
            case R.id.ptz_left_top:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT;
                break;
            case R.id.ptz_bottom_left:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT;
                break;
            case R.id.ptz_right_top:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT;
                break;
            case R.id.ptz_right_bottom:
                ctr=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT;
                break;
        }
        return ctr;
    }

    /**
     * Always returns true, consuming each event so the listener keeps receiving the MOVE, UP and
     * CANCEL events of the same gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is compared whole, so pointer-index bits on multi-touch actions make those
        // events fall through. ACTION_CANCEL is handled like ACTION_UP.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if (h!=null){
                    // Drops a STOP still queued from the previous release. Example: release at t
                    // and press again at t+100 ms, and the STOP due at t+200 is removed, so it
                    // cannot halt the new movement.
                    h.removeCallbacksAndMessages(null);
                }
                mCmd = checkCmd(v.getId());
                mlastCmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP;
                if (remoteListener!=null) {
                    // A press sends the command with who 2 and grade 0. The vibration only happens
                    // when a listener is attached.
                    remoteListener.onRemoteListener(mCmd, 2, 0);
                    VibrateUtil.vibrate(context,200);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                 if (remoteListener!=null) {
                     if (type==TYPE_OTHER){
                         // The STOP is sent 200 ms after release with who 0 and grade 0, unless a
                         // press in between clears it.
                         h.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                     remoteListener.onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                             }
                         },200);
                     }else{
                         // The grade -1 resend is skipped when mCmd is STOP, for example after a
                         // press on an id checkCmd does not map. onCloseViewImage is called either
                         // way.
                         if (mCmd!=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP) {
                             remoteListener.onRemoteListener(mCmd, 2, -1);
                         }
                         remoteListener.onCloseViewImage();
                     }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move sends a command only when it differs from mCmd and is not STOP. The
                // replaced command is saved in mlastCmd first.
                int ptzControlCmd = checkCmd(v.getId());
                if (mCmd!=ptzControlCmd&&ptzControlCmd!=IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP){
                    mlastCmd = mCmd;
                    mCmd = ptzControlCmd;
                    if (remoteListener!=null)
                        remoteListener.onRemoteListener(mCmd, 2, 0);
                }
                break;
        }
        return true;
    }
    /**
     * Sets a child's background to its pressed image (flag true, _b images) or its normal image.
     * It does nothing for TYPE_I8H or a null view.
     */
    private void changeBc(View view, boolean flag){

        if (type==TYPE_I8H){
            return;
        }
        if (view==null){
            return;
        }

        switch (view.getId()){
            case R.id.ptz_top:
                if (flag){
                    ptzTop.setBackgroundResource(R.mipmap.ptz_top_b);
                }else{
                    ptzTop.setBackgroundResource(R.mipmap.ptz_top);
                }
                break;
            case R.id.ptz_left:
                if (flag){
                    ptzLeft.setBackgroundResource(R.mipmap.ptz_left_b);
                }else{
                    ptzLeft.setBackgroundResource(R.mipmap.ptz_left);
                }
                break;
            case R.id.ptz_right:
                if (flag){
                    ptzRight.setBackgroundResource(R.mipmap.ptz_right_b);
                }else{
                    ptzRight.setBackgroundResource(R.mipmap.ptz_right);
                }
                break;
            case R.id.ptz_bottom:
                if (flag){
                    ptzBottom.setBackgroundResource(R.mipmap.ptz_bottom_b);
                }else{
                    ptzBottom.setBackgroundResource(R.mipmap.ptz_bottom);
                }
                break;
            case R.id.ptz_left_top:
                if (flag){
                    ptzLeftTop.setBackgroundResource(R.mipmap.ptz_left_top_b);
                }else{
                    ptzLeftTop.setBackgroundResource(R.mipmap.ptz_left_top);
                }
                break;
            case R.id.ptz_bottom_left:
                if (flag){
                    ptzBottomLeft.setBackgroundResource(R.mipmap.ptz_bottom_left_b);
                }else{
                    ptzBottomLeft.setBackgroundResource(R.mipmap.ptz_bottom_left);
                }
                break;
            case R.id.ptz_right_top:
                if (flag){
                    ptzRightTop.setBackgroundResource(R.mipmap.ptz_right_top_b);
                }else{
                    ptzRightTop.setBackgroundResource(R.mipmap.ptz_right_top);
                }
                break;
            case R.id.ptz_right_bottom:
                if (flag){
                    ptzRightBottom.setBackgroundResource(R.mipmap.ptz_right_bottom_b);
                }else{
                    ptzRightBottom.setBackgroundResource(R.mipmap.ptz_right_bottom);
                }
                break;
        }
    }
    /**
     * The stored listener is typed as RemoteControlView.RemoteListener, and onTouch calls it with
     * the arguments (cmd, who, grade).
     */
    public void setRemoteListener(RemoteControlView.RemoteListener remoteListener) {
        this.remoteListener=remoteListener;
    }
    /**
     * Declares the same two callbacks, a command with who and grade values and a close-image
     * notification, as a type nested in this view.
     */
    public interface RemoteListener {
        void onRemoteListener(int cmd,int who,int grade);

        void onCloseViewImage();
    }

    /**
     * type is read at each release, so a change applies from the next UP or CANCEL without
     * inflating the layout again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
