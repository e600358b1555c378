/*
 * Looks up the title, body and confirm TextViews of StandardKnowDialogFragment by id in an
 * inflated view, stores them in its fields and nulls them again on unbind.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardKnowDialogFragment_ViewBinding implements Unbinder {
  private StandardKnowDialogFragment target;

  @UiThread
  public StandardKnowDialogFragment_ViewBinding(StandardKnowDialogFragment target, View source) {
    this.target = target;

    target.sharingPermissionDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_title, "field 'sharingPermissionDescriptionTitle'", TextView.class);
    target.sureCancleDialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.big_dialog_layout_sure, "field 'sureCancleDialogLayoutSure'", TextView.class);
    // The body field is bound to the description id, not a dialog content id; any missing id or
    // non-TextView makes the required lookup throw.
    target.sureCancleDialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.sharing_permission_description_log, "field 'sureCancleDialogLayoutContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardKnowDialogFragment target = this.target;
    // Unbinding works once; the target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharingPermissionDescriptionTitle = null;
    target.sureCancleDialogLayoutSure = null;
    target.sureCancleDialogLayoutContent = null;
  }
}
