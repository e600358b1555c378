/*
 * Binds the five view fields of StandardEditDialogFragment to views looked up by id in the
 * inflated layout, and clears them again on unbind. A missing id or a view of the wrong class
 * makes findRequiredViewAsType throw, so the layout must contain all five.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardEditDialogFragment_ViewBinding implements Unbinder {
    private StandardEditDialogFragment target;

    @UiThread
    public StandardEditDialogFragment_ViewBinding(StandardEditDialogFragment target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_title, "field 'mTitleTextView'", TextView.class);
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_edit, "field 'mNameEditText'", EditText.class);
        target.mSureTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_sure, "field 'mSureTextView'", TextView.class);
        target.mCancleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_cancle, "field 'mCancleTextView'", TextView.class);
        target.mClearImageView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_clear, "field 'mClearImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandardEditDialogFragment target = this.target;
        // A second unbind throws instead of doing nothing. target is nulled first, so this binding
        // stops holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mNameEditText = null;
        target.mSureTextView = null;
        target.mCancleTextView = null;
        target.mClearImageView = null;
    }
}
