/*
 * Shows a one-field dialog for a password-style value, with an icon that toggles between masked
 * and visible text. On confirm, onSingleClick hides the keyboard, trims the text and requires 1 to
 * 40 characters. It then passes the text to a parent WifiModifyFragment through editChange2 before
 * dismissing. initCreat wires the clicks, keeps the clear icon in step with the field and sets the
 * title given to initData. setOutSide blocks outside touches and key presses.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.WifiModifyFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;

import java.util.ArrayList;

public class StandardEditWifiDialogFragment<T> extends BaseDialogFragment {
    public final static String TAG = StandardEditWifiDialogFragment.class.getSimpleName();
    //---------views
    @BindView(R.id.dialog_edittext_title)
    TextView mTitleTextView;
    @BindView(R.id.dialog_edittext_cancle)
    TextView mCancleTextView;
    @BindView(R.id.dialog_edittext_sure)
    TextView mSureTextView;
    @BindView(R.id.dialog_edittext_clear)
    ImageView mClearImageView;
    @BindView(R.id.dialog_edittext_edit)
    EditText mNameEditText;
    @BindView(R.id.dialog_edittext_show)
    ImageView mShowImageView;
    // ------- flags
    private boolean hideCancle;
    private T t;
    //--------data
    String mTitle = "";
    String mName = "";
    private boolean mOutSide;
    /**
     * Starts false, which matches the masked field, and each press of the show icon flips it.
     */
    boolean isShowPassword = false;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_editwifi;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_edittext_sure:
                // The keyboard is hidden before validation, so it is already down when a toast
                // appears or the dialog closes.
                Utils.hideSoftKeyboard(mActivity, new ArrayList<View>() {{
                    add(mNameEditText);
                }});
                // Trimming also strips spaces the user typed at either end, so " ab " is checked
                // and passed on as "ab".
                String newName = mNameEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(newName)) {
                    // Up to 40 characters pass; 41 shows the face_lib_string34 toast and keeps the
                    // dialog open.
                    if (newName.length() > 40) {
                        ToastUtils.getToastUtils().showToast(mActivity,
                                SeeApplication.getResourcesContext().getResources().getString(R.string.face_lib_string34));
                        return;
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity,
                            SeeApplication.getResourcesContext().getResources().getString(R.string.can_not_empty));
                    return;
                }
                Fragment fragment = getParentFragment();
                // With no WifiModifyFragment parent, the value is dropped and the dialog still
                // closes.
                if (fragment instanceof WifiModifyFragment) {
                    WifiModifyFragment pf = (WifiModifyFragment) fragment;
                    pf.editChange2(newName);
                }
                break;
            case R.id.dialog_edittext_clear:
                mNameEditText.setText("");
                return;
            case R.id.dialog_edittext_show:
                // Swaps the icon and the input type together, so the icon matches whether the text
                // is masked.
                isShowPassword = !isShowPassword;
                if (isShowPassword) {
                    mShowImageView.setBackgroundResource(R.mipmap.show_password);
                    mNameEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mShowImageView.setBackgroundResource(R.mipmap.hide_password);
                    mNameEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mNameEditText.setSelection(mNameEditText.getText().length());
                return;
            // Cancel dismisses with no callback to the parent.
            case R.id.dialog_edittext_cancle:
                break;
            default:
                return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void initCreat() {
        if (mOutSide) getDialog().setCanceledOnTouchOutside(false);
        mSureTextView.setOnClickListener(this);
        mCancleTextView.setOnClickListener(this);
        mClearImageView.setOnClickListener(this);
        mShowImageView.setOnClickListener(this);
        mNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mClearImageView.setVisibility(View.VISIBLE);
                } else {
                    mClearImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The initial icon state follows mName. No text is set into the field here.
        if (!TextUtils.isEmpty(mName)) {
            mClearImageView.setVisibility(View.VISIBLE);
        } else {
            mClearImageView.setVisibility(View.GONE);
        }
        mTitleTextView.setText(mTitle);
    }

    @Override
    public int[] getDialogWH() {
        // Width from step_dialog_fragment_w and height from account_popu_w, both in pixels.
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.step_dialog_fragment_w),
                mActivity.getResources().getDimensionPixelSize(R.dimen.account_popu_w)};
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (mOutSide) {
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setDimAmount(0.5f);
    }

    /**
     * Only the title is taken, and it must be set before the dialog is shown, because initCreat
     * copies it into the view.
     */
    public void initData(String title) {
        mTitle = title;
    }

    public void hideCanle() {
        hideCancle = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCancle = false;
    }

    public void setOutSide(boolean mOutSide) {
        this.mOutSide = mOutSide;
    }
}
