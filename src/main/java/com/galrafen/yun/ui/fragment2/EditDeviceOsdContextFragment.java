/*
 * A dialog-style fragment that edits a short text entry and reports it back through
 * OsdContextBack. The caller sets title, initial text, size, visibility flags and the callback
 * with setInit before the view is created. init sizes the dialog from ints, binds the fields, and
 * after 200 ms puts the cursor at the end and opens the soft keyboard through Handler h. Confirm
 * validates the weighted length, hands the type flag and text to the callback, then closes;
 * onDestroyView cancels the pending keyboard task.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.EditDeviceNameDlogLayoutBinding;
import com.galrafen.yun.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditDeviceOsdContextFragment extends BaseFragment<EditDeviceNameDlogLayoutBinding> {
    public static String TAG = "EditOsdContextFragment";
    private ObservableField<String> contextName;
    private ObservableField<Boolean> gropShow = new ObservableField<>(true);
    private ObservableField<Boolean> titleShow = new ObservableField<>(true);
    /**
     * Initial text and dialog title; a null initial text shows an empty field and makes the
     * confirm button do nothing.
     */
    String context,title;
    /**
     * Optional pixel width and height for dialogCl, applied by resetView.
     */
    public int[] ints;
    public interface OsdContextBack{
        /**
         * Receives the type value given to setInit together with the confirmed text.
         */
        void setContext(int flag, String context);
    }
    /**
     * Value onBackPressed returns; setInit overrides the default true.
     */
    private boolean outSide = true;
    OsdContextBack back ;
    private int deviceType = -1;
    private int type = -1;
    public static EditDeviceOsdContextFragment getInstance() {
        EditDeviceOsdContextFragment fragment = new EditDeviceOsdContextFragment();
        return fragment;
    }
    @Override
    public boolean onBackPressed() {
        return outSide;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_device_name_dlog_layout;
    }


    @Override
    protected void init() {
        resetView();
        contextName = new ObservableField<>(context == null?"":context);
        getViewDataBinding().title.setText(title);
        getViewDataBinding().setContext(contextName);
        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().clear.setOnClickListener(this);
        getViewDataBinding().setGropShow(gropShow);
        getViewDataBinding().setTitleShow(titleShow);
        // The 200 ms delay gives the view time to attach before focusing; onDestroyView removes
        // this callback if the view goes first.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewDataBinding().context.setSelection(getViewDataBinding().context.getText().length());
                showInputTips(getViewDataBinding().context);
            }
        }, 200);

    }

    private void showInputTips(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
    Handler h = new Handler();

    /**
     * All values are only stored here, so the call must come before init runs; the two visibility
     * flags are written into the observable fields that init binds.
     */
    public void setInit(String title,String context, int[] ints, boolean gropShow, boolean titleShow, boolean outSide,int type,int deviceType, OsdContextBack back) {
        this.title = title;
        this.context = context;
        setInts(ints);
        this.gropShow.set(gropShow);
        this.titleShow.set(titleShow);
        this.outSide = outSide;
        this.type = type;
        this.back=back;
        this.deviceType=deviceType;
    }
    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.text_left:
                mActivity.onBackPressed();
                break;
            case R.id.text_right:
                // Validation and the callback run only when setInit gave a non-null initial text.
                if(context != null) {
                    String name = checkDeviceNewName(contextName.get());
                    if(TextUtils.isEmpty(name)) {
                        if(back != null)
                            back.setContext(type,contextName.get());
                        mActivity.onBackPressed();
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, name);
                    }
                }

                break;
            case R.id.clear:
                contextName.set("");

                break;
        }
    }

    /**
     * Returns an empty string when valid. Chinese characters weigh 2 with a limit of 30, except
     * for deviceType 6, where they weigh 3 with a limit of 31; "前门12" weighs 2+4=6, or 2+6=8 for
     * type 6.
     */
    private String checkDeviceNewName(String name) {
        //检查中文字数
        int china = getChina(name);
            if(deviceType != 6) {
              //2个字符长度是中文
                if(name.length() - china + china*2 > 30 ) {
                    return mActivity.getResources().getString(R.string.please_limit_to_30_characters);
                }
            } else {
                if(name.length() - china + china*3 > 31 ) {
                    return mActivity.getResources().getString(R.string.please_limit_to_30_characters).replace("30", "31");
                }
            }

        return "";
    }
    /**
     * Counts characters in U+4E00 to U+9FA5 by repeated find.
     */
    int getChina(String nickName) {
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher = pattern.matcher(nickName);
        //记录字符串中文字数
        int i = 0;
        while (matcher.find()) {
            i ++;
        }
        return i;
    }
    public void setInts(int[] ints) {
        this.ints = ints;
    }
    @Override
    public void onDestroyView() {
        h.removeCallbacksAndMessages(null);
        hideSoftInput();
        super.onDestroyView();
    }

    private void resetView() {
        // Resizes only when both entries are non-zero, so the array needs at least two elements.
        if (ints != null && ints[0] != 0 && ints[1] != 0) {
            ViewGroup.LayoutParams params = getViewDataBinding().dialogCl.getLayoutParams();
            params.width = ints[0];
            params.height = ints[1];
            getViewDataBinding().dialogCl.setLayoutParams(params);
        }
    }
}
