/*
 * Wires the views of RetrieveDialogFragment: the constructor finds the message TextView and the
 * two button TextViews in the inflated layout and stores them in the fragment, and unbind clears
 * them. A missing or mistyped id fails at bind time, and unbind throws if it is called twice.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class RetrieveDialogFragment_ViewBinding implements Unbinder {
    private RetrieveDialogFragment target;

    @UiThread
    public RetrieveDialogFragment_ViewBinding(RetrieveDialogFragment target, View source) {
        this.target = target;

        // The ids here must match the ids that RetrieveDialogFragment.onSingleClick switches on,
        // or the button taps would not be recognised.
        target.sureCancleDialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.dialog_layout_content, "field 'sureCancleDialogLayoutContent'", TextView.class);
        target.sureCancleDialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.dialog_layout_sure, "field 'sureCancleDialogLayoutSure'", TextView.class);
        target.sureCancleDialogLayoutCancle = Utils.findRequiredViewAsType(source, R.id.dialog_layout_cancel, "field 'sureCancleDialogLayoutCancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrieveDialogFragment target = this.target;
        // target is nulled before the fields are cleared, so a repeated call is caught by this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureCancleDialogLayoutContent = null;
        target.sureCancleDialogLayoutSure = null;
        target.sureCancleDialogLayoutCancle = null;
    }
}
