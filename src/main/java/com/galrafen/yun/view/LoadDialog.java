/*
 * Shows a modal dialog with a spinning progress bar and a message that counts down whole seconds,
 * and closes itself when the count runs out. show() starts a DownTimer of mCount seconds. onCreate
 * then inflates the layout and binds tvMessage, and each tick rewrites the message as text plus
 * the seconds left. dismiss() stops and drops the timer, then notifies the optional listener. A
 * count of 0 starts no timer.
 */
package com.galrafen.yun.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class LoadDialog extends Dialog {
    private String text;
    private int mCount = 10;
    private static final int DEFAULT_MSG = 0;
    private boolean isCancelable = false;
    private LoadDialogListener dialogListener;
    private TextView tvMessage;


    /**
     * Counts down without the timer: each DEFAULT_MSG shows the count, decrements it and resends
     * itself after one second, so mCount 2 shows "(2)", then "(1)", then dismisses. A message with
     * what 1 shows the String in obj instead.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case DEFAULT_MSG:
                    String value = text + "(" + mCount-- + ")";
                    tvMessage.setText(value);
                    if (mCount <= 0) {
                        dismiss();
                    } else {
                        sendEmptyMessageDelayed(DEFAULT_MSG, 1000);
                    }
                    break;
                case 1:
                    tvMessage.setText((String)msg.obj);
                    break;
            }

        }
    };
    private Context mContext;
    private DownTimer downTimer;

    public LoadDialog(Context context, int themeResId, String text, int mCount) {
        super(context, themeResId);
        mContext = context;
        this.text = text;
        this.mCount = mCount;
    }

    public LoadDialog(Context context, String text, int mCount) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        this.text = text;
        this.mCount = mCount;
    }

    public LoadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, String text, int mCount) {
        super(context, cancelable, cancelListener);
        mContext = context;
        this.text = text;
        this.mCount = mCount;
    }

    /**
     * Calls onFinish rather than cancel, so the dialog closes and the listener hears of it.
     * Zeroing mCount stops a later show() from counting again.
     */
    public void cancelCount() {
        if (downTimer != null) {
            downTimer.onFinish();
        }
        downTimer = null;
        mCount = 0;
    }

    /**
     * Nulling downTimer lets the next show() start a fresh timer for the full mCount.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = null;
        if (dialogListener != null) {
            dialogListener.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.load_dialog_layout, null);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        tvMessage = view.findViewById(R.id.tvText);
        // 36000 degrees over 100000 ms at linear speed is one full turn per second.
        progressBar.animate().rotation(36000)
                .setDuration(100000)
                .setInterpolator(new LinearInterpolator());
        setContentView(view);
        // show() creates the timer before the dialog builds itself here, so this check avoids
        // starting a second one.
        if (mCount != 0 && downTimer == null) {
            downTimer = new DownTimer(mCount * 1000, 1000);
            downTimer.start();
        }
    }

    public void setDialogListener(LoadDialogListener listener) {
        dialogListener = listener;
    }

    /**
     * tvMessage is null until onCreate, so call this only after show().
     */
    public void setText(String text) {
        tvMessage.setText(text);
    }


    @Override
    public void show() {
        if (mCount != 0 && downTimer == null) {
            downTimer = new DownTimer(mCount * 1000, 1000);
            downTimer.start();
        }
        super.show();

    }

    public interface LoadDialogListener {
        public void dismiss();
    }

    public class DownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    从开始调用start()到计时完成和onFinish()被调用的毫秒数。
         * @param countDownInterval 接收onTick(long)回调的间隔(以毫秒为单位)。
         */
        public DownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismiss();
        }

        /**
         * Integer division floors the time left, so "Loading" with 4500 ms left reads
         * "Loading(4)".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String value = text + "(" + millisUntilFinished / 1000 + ")";
            tvMessage.setText(value);
        }
    }
}
