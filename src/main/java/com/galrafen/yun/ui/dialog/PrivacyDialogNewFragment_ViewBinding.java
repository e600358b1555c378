/*
 * Wires the views of PrivacyDialogNewFragment: the constructor looks up seven TextViews in the
 * inflated layout and stores them in the fragment's package-private fields, and unbind nulls them
 * all again. A required id missing from the layout makes findRequiredViewAsType fail at bind time.
 * unbind may run only once per binding.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class PrivacyDialogNewFragment_ViewBinding implements Unbinder {
    private PrivacyDialogNewFragment target;

    @UiThread
    public PrivacyDialogNewFragment_ViewBinding(PrivacyDialogNewFragment target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.privacyDialogSure = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_sure, "field 'privacyDialogSure'", TextView.class);
        target.mTvDialogCancel = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_cancel, "field 'mTvDialogCancel'", TextView.class);
        target.tvPrivacyString1 = Utils.findRequiredViewAsType(source, R.id.privacy_string_1, "field 'tvPrivacyString1'", TextView.class);
        target.tvPrivacyString2 = Utils.findRequiredViewAsType(source, R.id.privacy_string_2, "field 'tvPrivacyString2'", TextView.class);
        target.tvPrivacyString3 = Utils.findRequiredViewAsType(source, R.id.privacy_string_3, "field 'tvPrivacyString3'", TextView.class);
        target.tvPrivacyString20 = Utils.findRequiredViewAsType(source, R.id.privacy_string_20, "field 'tvPrivacyString20'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDialogNewFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views from the old layout once
        // that view is destroyed.
        target.tvTitle = null;
        target.privacyDialogSure = null;
        target.mTvDialogCancel = null;
        target.tvPrivacyString1 = null;
        target.tvPrivacyString2 = null;
        target.tvPrivacyString3 = null;
        target.tvPrivacyString20 = null;
    }
}
