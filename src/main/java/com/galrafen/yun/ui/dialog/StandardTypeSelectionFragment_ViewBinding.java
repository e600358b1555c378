/*
 * ButterKnife binder for StandardTypeSelectionFragment. The constructor looks up each view by id
 * under the source view and assigns it to the fragment's package-private fields. unbind nulls
 * those fields and the held target. findRequiredViewAsType throws when a view is missing or has
 * the wrong type, and the quoted field name appears in that error.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StandardTypeSelectionFragment_ViewBinding implements Unbinder {
  private StandardTypeSelectionFragment target;

  @UiThread
  public StandardTypeSelectionFragment_ViewBinding(StandardTypeSelectionFragment target,
      View source) {
    this.target = target;

    // Each lookup fails fast, so a layout lacking any of these six ids stops binding at that line.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardTypeSelectionFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the fragment holds none after its view is gone.
    target.title = null;
    target.context = null;
    target.cancle = null;
    target.rv = null;
    target.cl = null;
    target.root = null;
  }
}
