/*
 * Turns touches on a round pad into pan-tilt direction commands for a RemoteListener, and draws
 * the pad with a dot in the active direction. checkCmd maps a point either to one of eight
 * 45-degree sectors or to the stop code in the centre. onTouchEvent keeps the last command in
 * mCmd, calls the listener only when that command changes or the finger lifts, and invalidates so
 * onDraw can light the matching dot. Both switches compare the IntegerConstantResource direction
 * constants by value, so checkCmd and onDraw must agree on the angle each constant stands for.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 * 圆形云台遥控盘
 * <p>
 * The disc is split into eight directions with the same command codes as PTZPositionView (101 up,
 * 102 down, 103 left, 104 right, 105 up-left, 106 down-left, 107 up-right, 108 down-right). A
 * press sends the direction, a move to another sector sends the new one, and the release sends
 * the stop command 100.
 */
public class RemoteControlView extends View {
    /**
     * 停止
     */
    public static final int CMD_STOP = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int bgColor = Color.parseColor("#33000000");
    private final int pressColor = Color.parseColor("#802196F3");
    private RemoteListener remoteListener;
    /**
     * The command currently held down; CMD_STOP means no direction is lit.
     */
    private int mCmd = CMD_STOP;

    public RemoteControlView(Context context) {
        super(context);
    }

    public RemoteControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 云台控制回调
     */
    public interface RemoteListener {
        /**
         * @param cmd   方向命令（101~108），100 为停止
         * @param who   速度
         * @param grade 0 为按下，-1 为松开
         */
        void onRemoteListener(int cmd, int who, int grade);

        /**
         * 松开后关闭方向提示图
         */
        void onCloseViewImage();
    }

    public void setRemoteListener(RemoteListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    /**
     * Direction command of a point, or 100 in the middle third of the disc.
     */
    private int checkCmd(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        float dy = y - cy;
        float radius = Math.min(cx, cy);
        // Dead zone: a touch within a third of the radius from the centre gives no direction.
        if (Math.sqrt(dx * dx + dy * dy) < radius / 3f) {
            return CMD_STOP;
        }
        // 0 degrees to the right, counter-clockwise, with y growing upward.
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        // atan2 returns -180..180, so negative angles are lifted into 0..360 and the sector
        // arithmetic sees a single range.
        if (angle < 0) {
            angle += 360;
        }
        // Adding 22.5 centres each 45-degree sector on its direction. Straight up is 90, then
        // 112.5 / 45 = 2.5, which truncates to sector 2 (up). An angle of 350 gives 372.5 % 360 =
        // 12.5, which is sector 0 (right).
        int sector = (int) (((angle + 22.5) % 360) / 45);
        switch (sector) {
            case 0:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT;
            case 1:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT;
            case 2:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP;
            case 3:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT;
            case 4:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT;
            case 5:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT;
            case 6:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN;
            // Sector 7, from 292.5 to 337.5 degrees.
            default:
                return IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the dead zone stores CMD_STOP and sends nothing.
                mCmd = checkCmd(event.getX(), event.getY());
                if (mCmd != CMD_STOP && remoteListener != null) {
                    // Both the press and later moves report speed 2 and grade 0.
                    remoteListener.onRemoteListener(mCmd, 2, 0);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int cmd = checkCmd(event.getX(), event.getY());
                // Moving into the dead zone keeps the previous direction, and staying in the same
                // sector sends nothing, so the listener hears each direction once per change.
                if (cmd != mCmd && cmd != CMD_STOP) {
                    mCmd = cmd;
                    if (remoteListener != null) {
                        remoteListener.onRemoteListener(mCmd, 2, 0);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (remoteListener != null) {
                    // Release and cancel always send the stop command with speed 0, even when no
                    // direction was sent. The listener is then asked to hide its direction image.
                    remoteListener.onRemoteListener(CMD_STOP, 0, 0);
                    remoteListener.onCloseViewImage();
                }
                mCmd = CMD_STOP;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the move and up events that follow coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(bgColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        // Only a held direction draws the highlight dot over the plain disc.
        if (mCmd != CMD_STOP) {
            // The pressed direction is lit as a dot towards its sector.
            double angle;
            switch (mCmd) {
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT: angle = 0; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT: angle = 45; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP: angle = 90; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT: angle = 135; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT: angle = 180; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT: angle = 225; break;
                case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN: angle = 270; break;
                default: angle = 315; break;
            }
            // The dot sits two thirds of the way out. y is subtracted because screen y grows
            // downward, which matches the flipped axis in checkCmd.
            float px = (float) (cx + Math.cos(Math.toRadians(angle)) * radius * 2 / 3);
            float py = (float) (cy - Math.sin(Math.toRadians(angle)) * radius * 2 / 3);
            mPaint.setColor(pressColor);
            // The dot's radius is a quarter of the pad radius.
            canvas.drawCircle(px, py, radius / 4f, mPaint);
        }
    }
}
