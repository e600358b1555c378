/*
 * Binds StandardDialogFragment's three TextView fields to views in an inflated layout and later
 * clears them. The constructor looks each one up by id, and unbind nulls them once; the target
 * reference is cleared first, so a second unbind throws.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardDialogFragment_ViewBinding implements Unbinder {
    private StandardDialogFragment target;

    @UiThread
    public StandardDialogFragment_ViewBinding(StandardDialogFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to be a TextView; the quoted field name goes
        // into the error raised otherwise.
        target.sureCancleDialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.dialog_layout_content, "field 'sureCancleDialogLayoutContent'", TextView.class);
        target.sureCancleDialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.dialog_layout_sure, "field 'sureCancleDialogLayoutSure'", TextView.class);
        target.sureCancleDialogLayoutCancle = Utils.findRequiredViewAsType(source, R.id.dialog_layout_cancel, "field 'sureCancleDialogLayoutCancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandardDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureCancleDialogLayoutContent = null;
        target.sureCancleDialogLayoutSure = null;
        target.sureCancleDialogLayoutCancle = null;
    }
}
