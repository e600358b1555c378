/*
 * Shows a modal confirm-or-cancel prompt with a plain or styled message and reports the tapped
 * button to a SelectResult listener, along with a type code the caller chose. Callers store the
 * text, button labels, cancel hiding, countdown, outside-touch lock and listener on the instance
 * before showing it, and initCreat copies them onto the bound views. A main-looper Handler ticks
 * once a second while a countdown runs, relabels the confirm button and finally presses it itself.
 * onDestroyView clears the cancel hiding and countdown and drops pending ticks, so a reused
 * instance starts plain.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseDialogFragment;

/**
 * T is an opaque payload kept only by setT and getT; nothing in this class reads it.
 */
public class StandardInterfaceDialogFragment<T> extends BaseDialogFragment {
    public static final String TAG = "StandardInterfaceDialogFragment";

    @BindView(R.id.dialog_layout_content)
    TextView sureCancleDialogLayoutContent;
    @BindView(R.id.dialog_layout_sure)
    TextView sureCancleDialogLayoutSure;
    @BindView(R.id.dialog_layout_cancel)
    TextView sureCancleDialogLayoutCancle;
    private boolean mOutSide;

    private boolean hideCancle;
    private T t;
    String content = "";
    SpannableString spannableStringSizeColor = null;
    int type = 0;
    private String sure = "";
    private String cancle = "";

    public static StandardInterfaceDialogFragment getInstence() {
        StandardInterfaceDialogFragment standardDialogFragment = new StandardInterfaceDialogFragment();
        return standardDialogFragment;

    }

    /**
     * Stays null unless setInterface is called; without it the buttons only dismiss.
     */
    private SelectResult mInterface = null;

    /**
     * Width in pixels, read when the instance is built, and a height that wraps the text and the
     * buttons; setInts replaces them and must be called before the dialog is shown to take effect.
     */
    private int[] ints = {AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_260), android.view.ViewGroup.LayoutParams.WRAP_CONTENT};


    @Override
    public int getLayoutId() {
        return R.layout.standard_dlog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);//设定dialogfragment默认的样式
    }

    @Override
    public int[] getDialogWH() {
        return ints;
    }

    /**
     * Both buttons dismiss before the listener check, so the dialog closes even with no listener,
     * while any other view id returns without dismissing. The type passed back is the one stored
     * by initContent, 0 by default.
     */
    @Override
    public void onSingleClick(View v) {
        boolean isSure = false;
        switch (v.getId()) {
            case R.id.dialog_layout_cancel:
                dismissAllowingStateLoss();
                if (mInterface == null) return;
                isSure = false;
                break;
            case R.id.dialog_layout_sure:
                dismissAllowingStateLoss();
                if (mInterface == null) return;
                isSure = true;
                break;
            default:
                return;
        }
        mInterface.selectResult(isSure, type);
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setDimAmount(0.5f);
    }

    /**
     * Resetting here makes hideCanle and setCountdown apply to one showing only; removing every
     * message keeps a pending tick from relabeling or clicking after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCancle = false;

        mCountdown = 0;
        h.removeCallbacksAndMessages(null);
    }

    public void initContent(String content) {
        initContent(content, 0);
    }

    public void initContent(String content, int type) {
        initContent(content, type, false);
    }

    /**
     * mOutSide true stops outside touches from cancelling and makes onKey swallow every key,
     * including back.
     */
    public void initContent(String content, int type, boolean mOutSide) {
        this.content = content;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void initContent(SpannableString spannableStringSizeColor, int type) {
        initContent(spannableStringSizeColor, type, false);
    }

    /**
     * A non-null styled text wins over content in initCreat, and the String overloads never clear
     * it.
     */
    public void initContent(SpannableString spannableStringSizeColor, int type, boolean mOutSide) {
        this.spannableStringSizeColor = spannableStringSizeColor;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public SelectResult getInterface() {
        return mInterface;
    }

    public void setInterface(SelectResult mInterface) {
        this.mInterface = mInterface;
    }

    /**
     * res is true for the confirm button, including the countdown's automatic press, and false for
     * cancel; type echoes the stored type.
     */
    public interface SelectResult {
        void selectResult(boolean res, int type);
    }

    @Override
    public void initCreat() {
        // Only switches outside cancelling off; with mOutSide false the dialog's existing setting
        // is left as it is.
        if (mOutSide) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (spannableStringSizeColor != null) {
            sureCancleDialogLayoutContent.setText(spannableStringSizeColor);
        } else {
            sureCancleDialogLayoutContent.setText(content);
        }
        // With cancel gone, the confirm button takes the full-width bottom background; otherwise
        // it uses the right-side shape beside cancel.
        if (hideCancle) {
            sureCancleDialogLayoutCancle.setVisibility(View.GONE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_selector);
        } else {
            sureCancleDialogLayoutCancle.setVisibility(View.VISIBLE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_right_selector);
        }

        // The first tick comes one second after setup; until then the confirm button shows its
        // static label.
        if (mCountdown > 0) {
            h.sendEmptyMessageDelayed(0, 1000);
        }
        sureCancleDialogLayoutSure.setOnClickListener(this);
        sureCancleDialogLayoutCancle.setOnClickListener(this);

        // Empty labels keep the layout's own button text, and a custom sure label is replaced by
        // the countdown text at the first tick.
        if (!TextUtils.isEmpty(sure)) {
            sureCancleDialogLayoutSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            sureCancleDialogLayoutCancle.setText(cancle);
        }
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public void hideCanle() {
        hideCancle = true;
    }

    public void setCancle(String cancle) {
        this.cancle = cancle;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public void setOutSide(boolean mOutSide) {
        this.mOutSide = mOutSide;
    }

    int mCountdown = 0;

    /**
     * Example with setCountdown(3): at 1 s the label becomes sure(2) and mCountdown 2, at 2 s
     * sure(1) and 1, and at 3 s the value is no longer above 1, so the confirm click runs. A
     * countdown of 1 confirms after one second without changing the label.
     */
    Handler h = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mCountdown > 1) {
                sureCancleDialogLayoutSure.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.sure) + "(" + (--mCountdown) + ")");
                h.sendEmptyMessageDelayed(0, 1000);
            } else {
                onSingleClick(sureCancleDialogLayoutSure);
            }
        }
    };

    /**
     * Must be set before initCreat runs, since that is where the first tick is posted; 0 or less
     * means no countdown.
     */
    public void setCountdown(int countdown) {
        this.mCountdown = countdown;
    }

    /**
     * Returning true consumes the key, so with mOutSide set the back key cannot close the dialog.
     */
    @Override
    public boolean onKey(final DialogInterface v, final int keyCode, final KeyEvent event) {
        if (mOutSide) {
            return true;
        } else {
            return super.onKey(v, keyCode, event);
        }

    }


}
