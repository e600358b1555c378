/*
 * Looks up the three TextViews of StandardKindTipsDialogFragment by id in an inflated view, stores
 * them in its fields and nulls them again on unbind.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardKindTipsDialogFragment_ViewBinding implements Unbinder {
  private StandardKindTipsDialogFragment target;

  @UiThread
  public StandardKindTipsDialogFragment_ViewBinding(StandardKindTipsDialogFragment target,
      View source) {
    this.target = target;

    // A required binding fails with an exception if the id is absent or the view is not a
    // TextView.
    target.sureCancleDialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.dialog_layout_content, "field 'sureCancleDialogLayoutContent'", TextView.class);
    target.sureCancleDialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.dialog_layout_sure, "field 'sureCancleDialogLayoutSure'", TextView.class);
    target.sureCancleDialogLayoutCancle = Utils.findRequiredViewAsType(source, R.id.dialog_layout_cancel, "field 'sureCancleDialogLayoutCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardKindTipsDialogFragment target = this.target;
    // Unbinding works once; the target reference is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureCancleDialogLayoutContent = null;
    target.sureCancleDialogLayoutSure = null;
    target.sureCancleDialogLayoutCancle = null;
  }
}
