/*
 * Binds the six view fields of StandardEditWifiDialogFragment to views found by id in the inflated
 * layout, including the password show toggle, and nulls them on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws when the id is missing or the view is not of the expected
 * class. The layout must therefore contain all six.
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

public class StandardEditWifiDialogFragment_ViewBinding implements Unbinder {
    private StandardEditWifiDialogFragment target;

    @UiThread
    public StandardEditWifiDialogFragment_ViewBinding(StandardEditWifiDialogFragment target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_title, "field 'mTitleTextView'", TextView.class);
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_edit, "field 'mNameEditText'", EditText.class);
        target.mSureTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_sure, "field 'mSureTextView'", TextView.class);
        target.mCancleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_cancle, "field 'mCancleTextView'", TextView.class);
        target.mClearImageView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_clear, "field 'mClearImageView'", ImageView.class);
        target.mShowImageView = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_show, "field 'mShowImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandardEditWifiDialogFragment target = this.target;
        // Calling unbind twice throws. The target reference is cleared before the fields, so this
        // object stops holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mNameEditText = null;
        target.mSureTextView = null;
        target.mCancleTextView = null;
        target.mClearImageView = null;
        target.mShowImageView = null;
    }
}
