/*
 * Looks up the three TextViews of StandardInterfaceDialogFragment by id in an inflated view,
 * stores them in its fields and nulls them again on unbind.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardInterfaceDialogFragment_ViewBinding implements Unbinder {
  private StandardInterfaceDialogFragment target;

  @UiThread
  public StandardInterfaceDialogFragment_ViewBinding(StandardInterfaceDialogFragment target,
      View source) {
    this.target = target;

    // A required binding fails with an exception if the id is absent from the layout or the view
    // is not a TextView.
    target.sureCancleDialogLayoutContent = Utils.findRequiredViewAsType(source, R.id.dialog_layout_content, "field 'sureCancleDialogLayoutContent'", TextView.class);
    target.sureCancleDialogLayoutSure = Utils.findRequiredViewAsType(source, R.id.dialog_layout_sure, "field 'sureCancleDialogLayoutSure'", TextView.class);
    target.sureCancleDialogLayoutCancle = Utils.findRequiredViewAsType(source, R.id.dialog_layout_cancel, "field 'sureCancleDialogLayoutCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardInterfaceDialogFragment target = this.target;
    // Unbinding works once; the target is dropped first, so a second call throws instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureCancleDialogLayoutContent = null;
    target.sureCancleDialogLayoutSure = null;
    target.sureCancleDialogLayoutCancle = null;
  }
}
