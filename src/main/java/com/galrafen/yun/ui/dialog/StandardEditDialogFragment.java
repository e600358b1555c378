/*
 * Shows a one-field edit dialog whose title, text, button labels and checks depend on an integer
 * type set through initData before the views are built. initCreat wires the clicks and a text
 * watcher and fills the views for that type. On confirm, onSingleClick validates the trimmed
 * input; when the parent fragment is a PresetFragment, it hands the value and type to it. A failed
 * confirm keeps the dialog open and usually shows a toast, while cancel and a passed confirm
 * dismiss it. setOutSide makes the dialog ignore outside touches and key presses.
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

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WelcomeActivity;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment2.PresetFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;

public class StandardEditDialogFragment<T> extends BaseDialogFragment {
    public final static String TAG = StandardEditDialogFragment.class.getSimpleName();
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
    // ------- flags
    private boolean hideCancle;
    private T t;
    //--------data
    String content = "";
    /**
     * Mode selector read by both onSingleClick and initCreat. Types 1 and 11 get number input and
     * range checks, and 15 gets a 0..65535 check. Type 8 shows mName as a hint and takes button
     * labels from mLeft and mRight, and any other value takes plain text.
     */
    int type = 0;
    String mTitle = "";
    String mName = "";
    String mLeft = "";
    String mRight = "";
    /**
     * Upper bound for type 11 only. With mMaxNum 20, "20" passes while "21" and "0" are rejected.
     */
    int mMaxNum = 0;
    /**
     * When true, outside touches do not cancel the dialog and onKey consumes every key event.
     */
    private boolean mOutSide;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edittext;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_edittext_sure:
                // Trimmed so that input of only spaces counts as empty and gets the can_not_empty
                // toast.
                String newName = mNameEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(newName)) {
                    // Type 1 accepts 0..100. The four-character cap runs before parsing, so "150"
                    // passes the length and integer checks and is then rejected as over 100, while
                    // a negative value returns with no toast.
                    if (type == 1) {
                        if (newName.length() > 4) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_similar_can_not_up_100));
                            return;
                        } else if (!Utils.isInteger(newName)) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.please_input_number));
                            return;
                        } else if (Integer.valueOf(newName) > 100) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_similar_can_not_up_100));
                            return;
                        } else if (Integer.valueOf(newName) < 0) {
                            return;
                        }
                    }
                    // Type 11 accepts 1..mMaxNum with at most four characters, and each rejection
                    // shows the face_available_page message or the number prompt.
                    if (type == 11) {
                        if (newName.length() > 4) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_available_page));
                            return;
                        } else if (!Utils.isInteger(newName)) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.please_input_number));
                            return;
                        } else if (Integer.valueOf(newName) > mMaxNum || Integer.valueOf(newName) <= 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_available_page));
                            return;
                        }
                    }
                    // Type 15 accepts 0..65535. Any string of at most eight characters that parses
                    // fits in an int, so "70000" is rejected by the 65535 check rather than by the
                    // parse.
                    if (type == 15) {
                        if (newName.length() > 8) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_lib_string48));
                            return;
                        } else if (!Utils.isInteger(newName)) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.please_input_number));
                            return;
                        } else if (Integer.valueOf(newName) > 65535) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.face_lib_string48));
                            return;
                        } else if (Integer.valueOf(newName) < 0) {
                            return;
                        }
                    }
                    // A duplicate reported by isSameName returns without dismissing, so the user
                    // can edit it. When the parent is not a PresetFragment, the value goes nowhere
                    // and the dialog just closes.
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof PresetFragment) {
                        PresetFragment pf = (PresetFragment) fragment;
                        if (!pf.isSameName(newName)) {
                            pf.editChange2(newName, type);
                        } else {
                            return;
                        }
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.can_not_empty));
                    return;
                }
                break;
            // Clearing returns early, so the dialog stays open.
            case R.id.dialog_edittext_clear:
                mNameEditText.setText("");
                return;
            case R.id.dialog_edittext_cancle:
                // Only a dialog shown straight from an activity, with no parent fragment, calls
                // back on cancel, and only if that activity is WelcomeActivity or MainAcitivty.
                if (getParentFragment() == null) {
                    if (mActivity instanceof WelcomeActivity) {
                        ((WelcomeActivity) mActivity).select();
                    } else if (mActivity instanceof MainAcitivty) {
                        ((MainAcitivty) mActivity).select();
                    }
                }
                break;
            // Clicks from any other view leave the dialog open.
            default:
                return;
        }
        // Reached only by a passed confirm or by cancel. The state-loss variant avoids the
        // exception a plain dismiss raises once the activity has saved its state.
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
        // Shows the clear icon only while the field holds text, including text placed by setText
        // below.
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
        // Types 1 and 11 get a number keypad. Type 8 shows mName as a hint rather than editable
        // text and relabels both buttons. Type 15 and any other value prefill the field as plain
        // text.
        switch (type) {
            case 1:
            case 11:
                mTitleTextView.setText(mTitle);
                mNameEditText.setText(mName);
                mNameEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 8:
                mTitleTextView.setText(mTitle);
                mNameEditText.setHint(mName);
                mSureTextView.setText(mRight);
                mCancleTextView.setText(mLeft);
                break;
            default:
                mTitleTextView.setText(mTitle);
                mNameEditText.setText(mName);
                break;
        }
        // Runs after the switch, so the icon follows mName and overrides whatever the watcher set
        // during setText.
        if (!TextUtils.isEmpty(mName)) {
            mClearImageView.setVisibility(View.VISIBLE);
        } else {
            mClearImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int[] getDialogWH() {
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.step_dialog_fragment_w),
                mActivity.getResources().getDimensionPixelSize(R.dimen.step_dialog_fragment_h)};
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key, so with mOutSide set, keys such as Back do not close
        // the dialog.
        if (mOutSide) {
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment needs its style before the dialog is created, which onCreate satisfies.
        setStyle(STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setDimAmount(0.5f);
    }

    /**
     * Call before the dialog is shown, since initCreat copies these fields into the views. maxnum
     * matters only for type 11, and left and right only for type 8.
     */
    public void initData(String title, String name, int type, String left, String right, int maxnum) {
        mTitle = title;
        mName = name;
        this.type = type;
        mLeft = left;
        mRight = right;
        mMaxNum = maxnum;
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
