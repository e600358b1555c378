/*
 * Shows a one-button notice with a title, a plain or styled body and a confirm button that only
 * closes it. The initContent overloads and setters store the title, body, button text, line
 * spacing, outside-touch lock and size, and initCreat copies them onto the bound views. No result
 * or type is reported back to any caller.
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

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseDialogFragment;

public class StandardKnowDialogFragment extends BaseDialogFragment {
    public static final String TAG = "StandardKnowDialogFragment";

    @BindView(R.id.sharing_permission_description_title)
    TextView sharingPermissionDescriptionTitle;
    @BindView(R.id.sharing_permission_description_log)
    TextView sureCancleDialogLayoutContent;
    @BindView(R.id.big_dialog_layout_sure)
    TextView sureCancleDialogLayoutSure;

    private boolean mOutSide;
    private String title;

    String content = "";
    SpannableString spannableStringSizeColor = null;
    int type = 0;
    private double mLineSpacing = 0;      //行间距
    private String rightText = "";

    public static StandardKnowDialogFragment getInstence() {
        StandardKnowDialogFragment standardDialogFragment = new StandardKnowDialogFragment();
        return standardDialogFragment;

    }

    /**
     * Width and height in pixels, read when the instance is built; setInts replaces them.
     */
    private int[] ints = {AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_315)};


    @Override
    public int getLayoutId() {
        return R.layout.standard_know_dlog_layout;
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
     * Only the confirm button gets a listener in initCreat, so this just dismisses.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.big_dialog_layout_sure:
                dismissAllowingStateLoss();
                break;
        }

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
    }

    /**
     * With mOutSide set, every key, back included, is consumed and the dialog stays open.
     */
    @Override
    public boolean onKey(final DialogInterface v, final int keyCode, final KeyEvent event) {
        if (mOutSide) {
            return true;
        } else {
            return super.onKey(v, keyCode, event);
        }
    }

    public void initContent(String title, String content) {
        initContent(title, content, 0);
    }

    public void initContent(String title, String content, int type) {
        initContent(title, content, type, false);
    }

    /**
     * mOutSide true also stops outside touches from cancelling the dialog.
     */
    public void initContent(String title, String content, int type, boolean mOutSide) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    /**
     * rightText replaces the confirm button's label in initCreat when it is non-empty.
     */
    public void initContent(String title, String content, String rightText, int type, boolean mOutSide) {
        this.title = title;
        this.content = content;
        this.rightText = rightText;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void initContent(String title, String content, String extraText, String rightText, int type, boolean mOutSide) {
        this.title = title;
        this.content = content;
        this.rightText = rightText;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void initContent(SpannableString spannableStringSizeColor, int type) {
        initContent(spannableStringSizeColor, type, false);
    }

    /**
     * The styled overloads leave title untouched, so it keeps whatever an earlier call stored; the
     * styled text wins over content in initCreat.
     */
    public void initContent(SpannableString spannableStringSizeColor, int type, boolean mOutSide) {
        this.spannableStringSizeColor = spannableStringSizeColor;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public void setOutSide(boolean mOutSide) {
        this.mOutSide = mOutSide;
    }

    /**
     * Used as a line height multiplier; 0 keeps the layout's spacing, while 1.5 spaces lines at
     * one and a half times the normal height.
     */
    public void setLineSpacing(double mLineSpacing) {
        this.mLineSpacing = mLineSpacing;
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

        // Adds no extra pixels and scales each line's height by the stored multiplier.
        if (mLineSpacing != 0) {
            sureCancleDialogLayoutContent.setLineSpacing(0, (float) mLineSpacing);
        }
        sharingPermissionDescriptionTitle.setText(title);
        // An empty rightText keeps the layout's own button text.
        if (!TextUtils.isEmpty(rightText))
            sureCancleDialogLayoutSure.setText(rightText);
        sureCancleDialogLayoutSure.setOnClickListener(this);
    }
}
