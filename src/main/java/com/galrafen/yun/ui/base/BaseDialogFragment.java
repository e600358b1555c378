/*
 * onAttach keeps the activity; onCreateView strips the title and sets this as key listener before
 * inflating, binding and calling initCreat. onStart applies the size from getDialogWH, the bottom
 * or centre gravity and the optional transparent background to the window each time the dialog
 * starts, and onDestroyView undoes the binding. Clicks are split into onSingleClick and
 * onFastClick by time.
 */
package com.galrafen.yun.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

/**
 * Base for the dialogs whose views are bound with ButterKnife. It inflates getLayoutId, binds the
 * annotated fields, calls initCreat, sizes the window to getDialogWH, passes keys to onKey and
 * filters out fast repeated clicks.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    /**
     * 上一次点击的时间
     */
    private long mLastClickTime;
    /**
     * 防止快速点击的时间间隔（毫秒）
     */
    private long timeInterval = 300;
    private Unbinder unbinder;
    /**
     * Set in onAttach, so it is null before attachment.
     */
    public FragmentActivity mActivity;
    /**
     * When true the dialog sits at the bottom of the screen instead of the centre.
     */
    private boolean bottomFlag = false;
    /**
     * When true the dialog window has no background of its own, so only the layout shows.
     */
    private boolean transparentBg = false;

    /**
     * @return width and height of the dialog window in pixels; -1 and -2 are match-parent and
     * wrap-content
     */
    public abstract int[] getDialogWH();

    public abstract int getLayoutId();

    /**
     * 初始化数据和视图，在onCreateView中、视图绑定之后调用
     */
    public abstract void initCreat();

    public abstract void onSingleClick(View v);

    public abstract void onFastClick(View v);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title feature has to be requested before the dialog gets its content, which
            // DialogFragment sets after onCreateView returns; getDialog is null when the fragment
            // is not shown as a dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setOnKeyListener(this);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = BaseFragment.bindViews(this, view);
        // Called after binding, so annotated fields are already filled when initCreat runs.
        initCreat();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        int[] wh = getDialogWH();
        WindowManager.LayoutParams params = window.getAttributes();
        // A null or too short array keeps the window's own width and height; -1 and -2 equal
        // MATCH_PARENT and WRAP_CONTENT of WindowManager.LayoutParams.
        if (wh != null && wh.length >= 2) {
            params.width = wh[0];
            params.height = wh[1];
        }
        // Gravity is written on every start, so setBottomFlag takes effect the next time the
        // dialog starts, not while it is already shown.
        params.gravity = bottomFlag ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
        // Setting the flag back to false does not restore a background already replaced on an
        // earlier start.
        if (transparentBg) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                // already unbound
            }
            // Cleared so a second onDestroyView does not unbind again.
            unbinder = null;
        }
    }

    /**
     * Keys are left to the dialog by default, so back closes it when it is cancelable.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The gap is measured from the last accepted click, not the last tap: taps at 0, 200 and
        // 350 ms give single, fast, single with the default 300.
        if ((currentTime - mLastClickTime) > timeInterval) {
            //单击事件
            onSingleClick(v);
            mLastClickTime = currentTime;
        } else {
            //快速点击事件
            onFastClick(v);
        }
    }

    public void setBottomFlag(boolean bottomFlag) {
        this.bottomFlag = bottomFlag;
    }

    public void setTransparentBg(boolean transparentBg) {
        this.transparentBg = transparentBg;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }
}
