/*
 * Shows a reusable two-button confirm dialog whose message, button labels, size, outside-touch
 * behaviour and cancel-button visibility are all set on the instance before it is shown. initCreat
 * applies that state to the bound views, and a tap on either button dismisses the dialog and
 * reports true for the confirm button or false for the cancel button through the RetrieveData
 * callback. The hidden-cancel flag is cleared again in onDestroyView, so it lasts for one showing.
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
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseDialogFragment;

public class RetrieveDialogFragment extends BaseDialogFragment {
    public static final String TAG = "RetrieveDialogFragment";
    /**
     * The message comes from either content or spannableStringSizeColor, and the spannable text
     * wins whenever it is non-null.
     */
    String content = "";
    SpannableString spannableStringSizeColor = null;
    int type = 0;
    @BindView(R.id.dialog_layout_content)
    TextView sureCancleDialogLayoutContent;
    @BindView(R.id.dialog_layout_sure)
    TextView sureCancleDialogLayoutSure;
    @BindView(R.id.dialog_layout_cancel)
    TextView sureCancleDialogLayoutCancle;

    private boolean mOutSide;
    /**
     * The button labels default to the retry and back strings when the fragment is created, and
     * setSure/setCancle override them.
     */
    private String sure = SeeApplication.getResourcesContext().getString(R.string.retry);
    private String cancle = SeeApplication.getResourcesContext().getString(R.string.back);
    RetrieveData mRetrieveData = null;
    /**
     * The default size is the dp_260 by dp_190 dimensions in pixels; setInts replaces the whole
     * array.
     */
    private int[] ints = {AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_260), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_190)};

    private boolean hideCancle;

    @Override
    public int[] getDialogWH() {
        return ints;
    }

    @Override
    public int getLayoutId() {
        return R.layout.standard_kind_tip_dlog_layout;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    /**
     * The factory sets a plain-text message with type 0, leaves outside touches allowed, and
     * stores a callback that may be null.
     */
    public static RetrieveDialogFragment getInstence(String msg, RetrieveData retrieveData) {
        RetrieveDialogFragment retrieveDialogFragment = new RetrieveDialogFragment();
        retrieveDialogFragment.initContent(msg);
        retrieveDialogFragment.mRetrieveData = retrieveData;
        return retrieveDialogFragment;
    }

    /**
     * @param content 内容
     */
    public void initContent(String content) {
        initContent(content, 0);
    }

    /**
     * @param content 内容
     * @param type    类型
     */
    public void initContent(String content, int type) {
        initContent(content, type, false);
    }

    /**
     * @param content  内容
     * @param type     类型
     * @param mOutSide 为true时点击外部不关闭，并拦截按键
     */
    public void initContent(String content, int type, boolean mOutSide) {
        // This overload does not clear an earlier spannable message, and that spannable would
        // still take precedence in initCreat.
        this.content = content;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void initContent(SpannableString spannableStringSizeColor, int type) {
        initContent(spannableStringSizeColor, type, false);
    }

    public void initContent(SpannableString spannableStringSizeColor, int type, boolean mOutSide) {
        this.spannableStringSizeColor = spannableStringSizeColor;
        this.type = type;
        this.mOutSide = mOutSide;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public void setCancle(String cancle) {
        this.cancle = cancle;
    }

    @Override
    public void initCreat() {
        // When mOutSide is false nothing is changed, so the dialog keeps its default outside-touch
        // behaviour.
        if (mOutSide) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (spannableStringSizeColor != null) {
            sureCancleDialogLayoutContent.setText(spannableStringSizeColor);
        } else {
            sureCancleDialogLayoutContent.setText(content);
        }
        // When the cancel button is hidden, the confirm button gets the full-width bottom
        // background instead of the bottom-right one.
        if (hideCancle){
            sureCancleDialogLayoutCancle.setVisibility(View.GONE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_selector);
        }else {
            sureCancleDialogLayoutCancle.setVisibility(View.VISIBLE);
            sureCancleDialogLayoutSure.setBackgroundResource(R.drawable.shape_dialog_bg_bottom_right_selector);
        }
        sureCancleDialogLayoutSure.setOnClickListener(this);
        sureCancleDialogLayoutCancle.setOnClickListener(this);
        // A null or empty label leaves the text set in the layout.
        if (!TextUtils.isEmpty(sure)) {
            sureCancleDialogLayoutSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            sureCancleDialogLayoutCancle.setText(cancle);
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_layout_sure:
                // The dialog is dismissed before the callback, and a null callback just closes it.
                dismissAllowingStateLoss();
                if (mRetrieveData == null) {
                    return;
                }
                mRetrieveData.retrieveData(true);
                break;
            case R.id.dialog_layout_cancel:
                dismissAllowingStateLoss();
                if (mRetrieveData == null) {
                    return;
                }
                mRetrieveData.retrieveData(false);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //外部tap不可点击的，才可以被拦截
        if (mOutSide) {
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Once the dialog exists, its window is dimmed to half opacity behind it.
        getDialog().getWindow().setDimAmount(0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在onCreate方法中调用 设置 dialog的 style
        setStyle(STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    /**
     * Receives true for the confirm button and false for the cancel button.
     */
    public interface RetrieveData {
        void retrieveData(boolean isYes);
    }


    /**
     * 设置边界是否可以点击，不能点击会拦截返回键
     *
     * @param mOutSide
     */
    public void setOutSide(boolean mOutSide) {
        this.mOutSide = mOutSide;
    }

    /**
     * Must be called before each showing, because onDestroyView resets the flag.
     */
    public void hideCanle() {
        hideCancle = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCancle = false;
    }
}
