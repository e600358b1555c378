/*
 * Shows a confirm-or-cancel prompt whose confirm action goes to the hosting parent fragment rather
 * than a listener: UserInfomationFragment gets selectSure and CacheClearFragment gets clearSure,
 * each with the stored type code. Text, labels, cancel hiding, countdown and outside-touch lock
 * are stored by the setters and copied onto the bound views in initCreat. A main-looper Handler
 * runs the same once-a-second countdown ending in a confirm press, and onDestroyView resets cancel
 * hiding and countdown and drops pending ticks.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.CacheClearFragment;
import com.galrafen.yun.ui.fragment.UserInfomationFragment;

/**
 * T is only stored and returned by setT and getT.
 */
public class StandardKindTipsDialogFragment<T> extends BaseDialogFragment {
    public static final String TAG = "StandardKindTipsDialogFragment";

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

    public static StandardKindTipsDialogFragment getInstence() {
        StandardKindTipsDialogFragment standardDialogFragment = new StandardKindTipsDialogFragment();
        return standardDialogFragment;

    }

    /**
     * A fixed pixel size of dp_260 by dp_190, read when the instance is built; setInts replaces
     * it.
     */
    private int[] ints = {AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_260), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_190)};


    @Override
    public int getLayoutId() {
        return R.layout.standard_kind_tip_dlog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public int[] getDialogWH() {
        return ints;
    }

    /**
     * Cancel and confirm both end in dismissAllowingStateLoss, confirm only after the parent call;
     * any other id returns without dismissing.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_layout_cancel:
                break;
            case R.id.dialog_layout_sure:
                Fragment pfg = getParentFragment();
                // getParentFragment is non-null only when the dialog was added through a
                // fragment's child fragment manager; with no parent, or a parent of another type,
                // confirm just dismisses.
                if (pfg instanceof UserInfomationFragment) {
                    ((UserInfomationFragment) pfg).selectSure(type);
                } else if (pfg instanceof CacheClearFragment) {
                    ((CacheClearFragment) pfg).clearSure(type);
                }
                break;
            default:
                return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setDimAmount(0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes hideCanle and setCountdown last for one showing; removing every message keeps a
        // pending tick from clicking after the view is gone.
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
     * mOutSide true stops outside touches from cancelling and makes onKey swallow every key.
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
     * Styled text, once set, wins over content in initCreat and is never cleared by the String
     * overloads.
     */
    public void initContent(SpannableString spannableStringSizeColor, int type, boolean mOutSide) {
        this.spannableStringSizeColor = spannableStringSizeColor;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }


    @Override
    public void initCreat() {
        if (mOutSide) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (spannableStringSizeColor != null) {
            sureCancleDialogLayoutContent.setText(spannableStringSizeColor);
        } else {
            sureCancleDialogLayoutContent.setText(content);
        }
        // Hiding cancel gives the confirm button the full-width bottom background instead of the
        // right-side shape.
        if (hideCancle) {
            sureCancleDialogLayoutCancle.setVisibility(View.GONE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_selector);
        } else {
            sureCancleDialogLayoutCancle.setVisibility(View.VISIBLE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_right_selector);
        }

        // The first tick comes one second after setup, so setCountdown must be called before
        // initCreat.
        if (mCountdown > 0) {
            h.sendEmptyMessageDelayed(0, 1000);
        }
        sureCancleDialogLayoutSure.setOnClickListener(this);
        sureCancleDialogLayoutCancle.setOnClickListener(this);

        // Empty strings keep the layout's labels; a custom sure label lasts only until the first
        // countdown tick.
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
     * Example with setCountdown(2): at 1 s the label becomes sure(1) and mCountdown 1; at 2 s the
     * value is no longer above 1, so onSingleClick calls the parent and dismisses.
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

    public void setCountdown(int countdown) {
        this.mCountdown = countdown;
    }

    /**
     * True consumes the key, so with mOutSide set even back cannot close the dialog.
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
