/*
 * Shows a confirm dialog with one body text and sure and cancel buttons, then routes the answer to
 * the parent fragment or the host activity. A caller builds it with getInstence, sets text through
 * initContent and the label, countdown and hide setters, and then shows it; initCreat applies the
 * stored fields to the bound views. A positive countdown makes countdownHandler tick once a second
 * on the main thread and press sure by itself when it runs out. onDestroyView clears hideCancle
 * and the countdown and drops pending ticks, so those do not carry into a later show.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ui.AddWifiConnectionFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WelcomeActivity;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.CacheClearFragment;
import com.galrafen.yun.ui.fragment.DetectionToolFragment;
import com.galrafen.yun.ui.fragment.DeviceConfigVideoSetFragment;
import com.galrafen.yun.ui.fragment.PersonalCenterFragment;
import com.galrafen.yun.ui.fragment.UserInfomationFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSetWifiInfoFragment;
import com.galrafen.yun.ui.fragment2.PresetFragment;
import com.galrafen.yun.ui.fragment2.PtzControlFragment;

public class StandardDialogFragment<T> extends BaseDialogFragment {
    public static final String TAG = "StandardDialogFragment";

    @BindView(R.id.dialog_layout_content)
    TextView sureCancleDialogLayoutContent;
    @BindView(R.id.dialog_layout_sure)
    TextView sureCancleDialogLayoutSure;
    @BindView(R.id.dialog_layout_cancel)
    TextView sureCancleDialogLayoutCancle;

    /**
     * Holds an arbitrary value for the caller; this class never reads it.
     */
    private T t;
    String content = "";
    SpannableString spannableStringSizeColor = null;
    int type = 0;
    /**
     * Custom button labels, where empty keeps the layout's text; only initCreat reads them, so
     * setSure and setCancle must run before the dialog is shown.
     */
    private String sure = "";
    private String cancle = "";

    /**
     * Width in pixels, read from the application resources when the object is built; the height
     * wraps the text and the buttons.
     */
    private int[] ints = new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_260), android.view.ViewGroup.LayoutParams.WRAP_CONTENT};

    public static StandardDialogFragment getInstence() {
        StandardDialogFragment standardBottomDialogFragment = new StandardDialogFragment();
        return standardBottomDialogFragment;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    @Override
    public int[] getDialogWH() {
        return ints;
    }

    @Override
    public int getLayoutId() {
        return R.layout.standard_dlog_layout;
    }

    //设置 鼠标 点击 外部
    public void setOutSide(boolean outSide) {
        // Only stores the flag; every initContent overload also writes mOutSide, so call this
        // after initContent or its value is overwritten.
        mOutSide = outSide;
    }

    private boolean mOutSide;

    public void initContent(SpannableString content, int type) {
        initContent(content, type, false);
    }

    /**
     * @param o       带样式的内容
     * @param type    类型
     * @param outSide 点击外部是否不消失
     */
    public void initContent(SpannableString o, int type, boolean outSide) {
        // A span stored here is not cleared by the String overloads, and it always wins over
        // content in initCreat.
        spannableStringSizeColor = o;
        this.type = type;
        mOutSide = outSide;
    }

    public void initContent(String o) {
        initContent(o, 0);
    }

    public void initContent(String o, int type) {
        initContent(o, type, false);
    }

    public void initContent(String o, int type, boolean outSide) {
        content = o;
        this.type = type;
        mOutSide = outSide;
    }

    private boolean hideCancle;

    public void hideCanle() {
        hideCancle = true;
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
        // With cancel gone, sure switches to shape_dialog_bg_bottom_selector; otherwise it uses
        // the bottom-right variant beside the cancel button.
        if (hideCancle) {
            sureCancleDialogLayoutCancle.setVisibility(View.GONE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_selector);
        } else {
            sureCancleDialogLayoutCancle.setVisibility(View.VISIBLE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_right_selector);
        }
        // A count of 0 or less posts nothing and gives a plain dialog; otherwise the first tick
        // comes one second later.
        if (mCountdown > 0) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        }
        sureCancleDialogLayoutSure.setOnClickListener(this);
        sureCancleDialogLayoutCancle.setOnClickListener(this);
        // Applied after the click listeners but before any countdown tick, and a tick later
        // overwrites the sure label.
        if (!TextUtils.isEmpty(sure)) {
            sureCancleDialogLayoutSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            sureCancleDialogLayoutCancle.setText(cancle);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置背景层透明度
        getDialog().getWindow().setDimAmount(0.5f);
    }

    //倒计时弹窗：每秒更新确定按钮上的秒数，结束时自动点击确定
    int mCountdown = 0;
    /**
     * Bound to the main looper so ticks may touch the views. With setCountdown(3), after 1 s the
     * count drops to 2 and sure reads the sure string plus "(2)", after 2 s it reads "(1)", and at
     * 3 s the count is no longer above 1, so onSingleClick runs the sure path and dismisses. The
     * label never shows the starting number.
     */
    Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mCountdown > 1) {
                sureCancleDialogLayoutSure.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.sure) + "(" + (--mCountdown) + ")");
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                onSingleClick(sureCancleDialogLayoutSure);
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    /**
     * 设置确定按钮的倒计时秒数，见countdownHandler
     *
     * @param countdown
     */
    public void setCountdown(int countdown) {
        // Must be set before initCreat runs, since only initCreat posts the first tick;
        // onDestroyView resets it to 0.
        mCountdown = countdown;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCancle = false;
        mCountdown = 0;
        // Removing every pending message stops a tick from running against a destroyed view or
        // pressing sure after the dialog is gone.
        countdownHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Together with setCanceledOnTouchOutside(false) in initCreat, this leaves the buttons or
        // the countdown as the only ways to close the dialog.
        if (mOutSide) {//不响应按键（如返回键）
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_layout_cancel:
                // Cancel reaches an activity only when there is no parent fragment; with a parent,
                // cancel just dismisses.
                if (getParentFragment() == null) {
                    if (mActivity instanceof WelcomeActivity) {
                        ((WelcomeActivity) mActivity).select();
                    } else if (mActivity instanceof MainAcitivty) {
                        ((MainAcitivty) mActivity).select();
                    }
                }

                break;

            case R.id.dialog_layout_sure:
                // The first matching parent type wins, and the activity select calls are reached
                // only when the parent is null or of none of the listed types. type is passed
                // through so the parent can tell which prompt was confirmed.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof CacheClearFragment) {
                    ((CacheClearFragment) parentFragment).clearSure(type);
                } else if (parentFragment instanceof PersonalCenterFragment) {
                    ((PersonalCenterFragment) parentFragment).selectSure(type);
                } else if (parentFragment instanceof DeviceConfigVideoSetFragment) {
                    ((DeviceConfigVideoSetFragment) parentFragment).selectSure(type);
                } else if (parentFragment instanceof UserInfomationFragment) {
                    ((UserInfomationFragment) parentFragment).selectSure(type);
                } else if (parentFragment instanceof AddDeviceForSetWifiInfoFragment) {
                    //定位服务 界面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Launched through mActivity with request code 0, after which the dialog still
                    // dismisses.
                    mActivity.startActivityForResult(intent, 0);
                } else if (parentFragment instanceof AddWifiConnectionFragment) {
                    //定位服务 界面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mActivity.startActivityForResult(intent, 0);
                } else if (parentFragment instanceof PtzControlFragment) {
                    ((PtzControlFragment) parentFragment).selectSure(type);
                } else if (parentFragment instanceof PresetFragment) {
                    ((PresetFragment) parentFragment).selectSure(type);
                } else if (parentFragment instanceof DetectionToolFragment) {
                    //探测工具页面不做处理
                } else if (mActivity instanceof WelcomeActivity) {
                    ((WelcomeActivity) mActivity).select();
                } else if (mActivity instanceof MainAcitivty) {
                    ((MainAcitivty) mActivity).select();

                }

                break;

            default:
                // Any other view returns here without dismissing.
                return;
        }
        // Dismissal comes after the callbacks, unlike in StandardBigDialogFragment, and it allows
        // state loss so that a countdown firing after state is saved does not throw.
        dismissAllowingStateLoss();
    }

    public void setT(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public void setCancle(String cancle) {
        this.cancle = cancle;
    }
}
