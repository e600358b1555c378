/*
 * Shows a fixed-size dialog with a title, a body text and two buttons, then reports the pressed
 * button to the parent fragment. A caller creates it with getInstence, fills it through one of the
 * initContent overloads and the setters, and then shows it. initCreat copies those stored fields
 * into the bound views and wires both buttons to onSingleClick. The type given to initContent
 * comes back unchanged in the parent callbacks, so one parent can tell its prompts apart.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.WifiDeviceAlarmConfigTimeFragment;
import com.galrafen.yun.ui.fragment.WifiModifyFragment;

public class StandardBigDialogFragment<T> extends BaseDialogFragment {

    public static final String TAG = "StandardBigDialogFragment";

    Unbinder unbinder;

    @BindView(R.id.sharing_permission_description_title)
    TextView sharingPermissionDescriptionTitle;
    @BindView(R.id.big_dialog_layout_cancel)
    TextView dialogLayoutCancel;
    @BindView(R.id.big_dialog_layout_sure)
    TextView dialogLayoutSure;
    @BindView(R.id.sharing_permission_description_log)
    TextView dialogLayoutContent;


    String content = "";
    private String title;
    SpannableString spannableStringSizeColor = null;
    int type = 0;
    private double mLineSpacing = 0;

    private T t;

    private String rightText= "";
    //左边文字
    private String leftText= "";

    //是否隐藏取消 默认是false  不隐藏
    private boolean hideCancel;

    /**
     * Width and height in pixels, read from the application resources when the object is built;
     * setInts replaces the pair, and getDialogWH returns whatever is stored.
     */
    private int[] ints = new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_315)};


    public static StandardBigDialogFragment getInstence() {
        StandardBigDialogFragment standardBottomDialogFragment = new StandardBigDialogFragment();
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
        return R.layout.standard_big_layout;
    }

    //设置 鼠标 点击 外部
    public void setOutSide(boolean outSide) {
        // Only stores the flag; every initContent overload also writes mOutSide, so call this
        // after initContent or its value is overwritten.
        mOutSide = outSide;
    }

    public void setLineSpacing(double lineSpacing) {
        // initCreat uses this as a line-spacing multiplier with no added pixels, e.g. 1.5 spaces
        // lines at one and a half times their normal height; 0 leaves the layout's spacing
        // untouched.
        mLineSpacing = lineSpacing;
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
        // Leaves title and content as they were; because initCreat checks the span first, it takes
        // the place of any plain content as body text.
        spannableStringSizeColor = o;
        this.type = type;
        mOutSide = outSide;
    }


    public void initContent(String rejectReson, String o) {
        initContent(rejectReson, o, 0);
    }

    public void initContent(String rejectReson, String o, int type) {
        initContent(rejectReson, o, type, false);
    }

    /**
     * @param description 标题
     * @param o           内容
     * @param type        类型
     */
    public void initContent(String description, String o, int type, boolean outSide) {
        // None of the String overloads clear spannableStringSizeColor, so a span set earlier still
        // wins over this content in initCreat.
        this.title = description;
        content = o;
        this.type = type;
        mOutSide = outSide;
    }

    public void hideCanle() {
        // Takes effect in initCreat; onDestroyView clears it, so a reused instance shows cancel
        // again unless this is called before each show.
        hideCancel=true;
    }

    /**
     * @param description 标题
     * @param o           内容
     * @param type        类型
     */
    public void initContent(String description, String o, String rightText,int type, boolean outSide) {
        this.title = description;
        content = o;
        this.rightText = rightText;
        this.type = type;
        mOutSide = outSide;
    }

    /**
     * 用于左右两边文字不一样
     * @param description
     * @param o
     * @param leftText
     * @param rightText
     * @param type
     * @param outSide
     */
    public void initContent(String description, String o,String leftText, String rightText,int type, boolean outSide) {
        this.title = description;
        content = o;
        this.leftText  = leftText;
        this.rightText = rightText;
        this.type = type;
        mOutSide = outSide;
    }


    @Override
    public void initCreat() {
        if (mOutSide) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (spannableStringSizeColor != null) {
            dialogLayoutContent.setText(spannableStringSizeColor);
        } else {
            dialogLayoutContent.setText(content);
        }
        if (mLineSpacing != 0) {
            //设置行间距
            dialogLayoutContent.setLineSpacing(0, (float) mLineSpacing);
        }
        // The title stays null if only a SpannableString overload was used, and TextView shows
        // null as empty text.
        sharingPermissionDescriptionTitle.setText(title);

        // The layout's button labels are replaced only by non-empty strings, so the default empty
        // leftText and rightText keep them.
        if (!TextUtils.isEmpty(leftText)){
            dialogLayoutCancel.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)){
            dialogLayoutSure.setText(rightText);
        }

        dialogLayoutCancel.setVisibility(hideCancel?View.GONE:View.VISIBLE);

        dialogLayoutSure.setOnClickListener(this);
        dialogLayoutCancel.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置背景层透明度
        getDialog().getWindow().setDimAmount(0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCancel=false;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Together with setCanceledOnTouchOutside(false) in initCreat, this leaves the two buttons
        // as the only user action that closes the dialog.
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
        // Both branches dismiss first and then look up the parent; a parent of any other type, or
        // a host activity, gets no callback, and clicks on other views do nothing.
        switch (v.getId()) {
            case R.id.big_dialog_layout_cancel:
                dismissAllowingStateLoss();
                Fragment parentFragment2 = getParentFragment();
                if (parentFragment2 instanceof WifiDeviceAlarmConfigTimeFragment) {
                    //选择取消
                    ((WifiDeviceAlarmConfigTimeFragment) parentFragment2).selectCancle(type);
                }
                break;
            case R.id.big_dialog_layout_sure:
                dismissAllowingStateLoss();
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof WifiModifyFragment) {
                    ((WifiModifyFragment) parentFragment).selectSure2(type);
                } else if (parentFragment instanceof WifiDeviceAlarmConfigTimeFragment) {
                    ((WifiDeviceAlarmConfigTimeFragment) parentFragment).selectSure2(type);
                }
                break;
        }
    }

    /**
     * Holds an arbitrary value for the caller; this class never reads it.
     */
    public void setT(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }
}
