/*
 * Binds StandardBigDialogFragment's four TextView fields to views in an inflated layout and later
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

public class StandardBigDialogFragment_ViewBinding implements Unbinder {
    private StandardBigDialogFragment target;

    @UiThread
    public StandardBigDialogFragment_ViewBinding(StandardBigDialogFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to be a TextView; the quoted field name goes
        // into the error raised otherwise.
        target.sharingPermissionDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_title, "field 'sharingPermissionDescriptionTitle'", TextView.class);
        target.dialogLayoutCancel = Utils.findRequiredViewAsType(source, R.id.big_dialog_layout_cancel, "field 'dialogLayoutCancel'", TextView.class);
        target.dialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.big_dialog_layout_sure, "field 'dialogLayoutSure'", TextView.class);
        target.dialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_log, "field 'dialogLayoutContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandardBigDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sharingPermissionDescriptionTitle = null;
        target.dialogLayoutCancel = null;
        target.dialogLayoutSure = null;
        target.dialogLayoutContent = null;
    }
}
