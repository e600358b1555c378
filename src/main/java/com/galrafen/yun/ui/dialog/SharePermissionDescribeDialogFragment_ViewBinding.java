/*
 * Wires the views of SharePermissionDescribeDialogFragment: the constructor finds the title, the
 * body and the acknowledge TextViews in the inflated layout and assigns them to the fragment's
 * fields, and unbind resets them to null. A missing id fails at bind time, and a second unbind
 * throws IllegalStateException.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class SharePermissionDescribeDialogFragment_ViewBinding implements Unbinder {
    private SharePermissionDescribeDialogFragment target;

    @UiThread
    public SharePermissionDescribeDialogFragment_ViewBinding(SharePermissionDescribeDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks that each view is a TextView, and the quoted field
        // name shows up in its error message if the check fails.
        target.sharingPermissionDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_title, "field 'sharingPermissionDescriptionTitle'", TextView.class);
        target.sharingPermissionDescriptionLog = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_log, "field 'sharingPermissionDescriptionLog'", TextView.class);
        target.iSee = Utils.findRequiredViewAsType(source, R.id.i_see, "field 'iSee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePermissionDescribeDialogFragment target = this.target;
        // Clearing target first makes this check the guard against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sharingPermissionDescriptionTitle = null;
        target.sharingPermissionDescriptionLog = null;
        target.iSee = null;
    }
}
