/*
 * A text view, used as a log-submit button, that holds a submit status and a URL for
 * re-submitting, both set and read by outside code. It also has a helper that checks whether a
 * rectangle lies within the screen.
 */
package com.galrafen.yun.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galrafen.yun.util.ScreenUtil;

/**
 * 提交日志按钮
 */
public class SubmitLogcatView extends AppCompatTextView {
    public static final String TAG = "SubmitLogcatView";
    Context context;
    private float downX, downY;
    int boundLeft = -1;
    int boundTop = -1;
    int boundRight = -1;
    int boundBottom = -1;
    /**
     * Starts at NONE; only setStatus changes it.
     */
    private SubStatus status = SubStatus.NONE;

    public enum SubStatus {
        NONE,
        SUBMITING,
        RESETSUB
    }

    /**
     * Empty until setResetSubmitLogUrl is called.
     */
    private String resetSubmitLogUrl = "";
    private float viewW = 0, viewH = 0;
    private long time = 0;

    public SubmitLogcatView(Context context) {
        super(context);
        this.context = context;
    }

    public SubmitLogcatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SubmitLogcatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }




    /**
     * Returns true only when left and top are at least 0, right is at most the screen width and
     * bottom is at most the screen height, for example (0, 1080, 0, 1920) on a 1080 by 1920
     * screen; the height lookup casts context to Activity, so the view must be created with an
     * Activity context.
     */
    boolean checkBoundaries(int left, int right, int top, int bottom) {
        if (left < 0 || top < 0 || right > ScreenUtil.getSrceenWidth(context) || bottom > ScreenUtil.getSrceenHeight((Activity) context)) {
            return false;
        }
        return true;
    }



    public void setStatus(SubStatus status) {
        this.status = status;
    }

    public SubStatus getStatus() {
        return status;
    }

    public void setResetSubmitLogUrl(String resetSubmitLogUrl) {
        this.resetSubmitLogUrl = resetSubmitLogUrl;
    }

    public String getResetSubmitLogUrl() {
        return resetSubmitLogUrl;
    }
}
