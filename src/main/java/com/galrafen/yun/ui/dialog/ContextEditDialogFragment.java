/*
 * Shows an editable text dialog built on dialog_context_edit_layout and hands the typed text back
 * to the caller. setInit stores the title, the starting text, a caller-chosen viewId and a
 * ContextResult callback, and it can also mark the field as numeric or masked. After binding, init
 * posts a task through the Handler h that runs 200 ms later, moves the cursor to the end and opens
 * the keyboard. onDestroyView cancels that post and hides the keyboard. The right button returns
 * viewId with the current contextName text, and the eye icon switches the text between masked and
 * visible.
 */
package com.galrafen.yun.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.DialogContextEditLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class ContextEditDialogFragment extends BaseFragment<DialogContextEditLayoutBinding> {
    public static String TAG = "ContextEditDialogFragment";

    private ObservableField<Boolean> titleShow = new ObservableField<>(true);
    private ObservableField<String> contextName = new ObservableField<>("");
    /**
     * Passed to the layout through setIsShow; the six-argument setInit replaces this object, and
     * the new one reaches the layout only if that happens before init.
     */
    private ObservableField<Boolean> isShow = new ObservableField<>(false);

    /**
     * A caller-chosen tag echoed back unchanged in ContextResult.contextResult, so one callback
     * can serve several fields.
     */
    private int viewId = 0;

    private String title = "";
    private boolean isNumber = false, isStar = false;

    private ContextResult back = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_context_edit_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setText(title);
        getViewDataBinding().setContext(contextName);
        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().clear.setOnClickListener(this);
        getViewDataBinding().ivShow.setOnClickListener(this);
        getViewDataBinding().setTitleShow(titleShow);
        getViewDataBinding().setIsShow(isShow);
        getViewDataBinding().context.setInputType(getInputType());
        // Posted through h so that onDestroyView can drop it with removeCallbacksAndMessages; the
        // cursor goes to the end of the starting text before the keyboard opens.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewDataBinding().context.setSelection(getViewDataBinding().context.getText().length());
                showInputTips(getViewDataBinding().context);
            }
        }, 200);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending post first so it cannot touch the binding after the view is gone.
        h.removeCallbacksAndMessages(null);
        hideSoftInput();
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                contextName.set("");
                break;
            case R.id.text_left:
                mActivity.onBackPressed();
                break;
            case R.id.text_right:
                // Reports the text but leaves closing to the callback; nothing happens when back
                // is null.
                if (back != null) back.contextResult(viewId, contextName.get());
                break;
            case R.id.ivShow:
                // The icon is chosen from isStar before it flips, so masked text gets
                // show_password as it becomes visible.
                getViewDataBinding().ivShow.setBackgroundResource(isStar ? R.mipmap.show_password : R.mipmap.hide_password);
                isStar = !isStar;
                getViewDataBinding().context.setInputType(getInputType());
                // Puts the cursor back at the end of the text after the input type changes.
                getViewDataBinding().context.setSelection(getViewDataBinding().context.getText().toString().length());
                break;
        }
    }

    public void setInit(String title, String content, int viewId, ContextResult back) {
        this.title = title;
        this.viewId = viewId;
        this.back = back;
        contextName.set(content);
    }

    public void setInit(String title, String content, int viewId, boolean isNumber, boolean isStar, ContextResult back) {
        this.title = title;
        this.viewId = viewId;
        this.back = back;
        this.isNumber = isNumber;
        this.isShow = new ObservableField<>(isStar);
        this.isStar = isStar;
        contextName.set(content);
    }

    // Digits only, masked password, or visible password text
    private int getInputType() {
        // isNumber wins over isStar: with both true the field is TYPE_CLASS_NUMBER, and tapping
        // the eye changes only the icon.
        int res = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        if (isNumber) {
            res = InputType.TYPE_CLASS_NUMBER;
        } else if (isStar) {
            res = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        return res;
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    Handler h = new Handler();

    /**
     * Makes the field focusable and focused before asking the input method to show its keyboard.
     */
    private void showInputTips(EditText contextEdit) {
        contextEdit.setFocusable(true);
        contextEdit.setFocusableInTouchMode(true);
        contextEdit.requestFocus();

        InputMethodManager imm = (InputMethodManager) contextEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(contextEdit, 0);
    }

    public interface ContextResult {
        void contextResult(int viewId, String result);
    }
}
