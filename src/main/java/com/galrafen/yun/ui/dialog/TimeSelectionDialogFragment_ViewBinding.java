/*
 * Connects TimeSelectionDialogFragment to its layout. The constructor looks up the time picker and
 * the confirm text view in the given root view and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class TimeSelectionDialogFragment_ViewBinding implements Unbinder {
  private TimeSelectionDialogFragment target;

  @UiThread
  public TimeSelectionDialogFragment_ViewBinding(TimeSelectionDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);
    target.dialogSure = Utils.findRequiredViewAsType(source, R.id.dialog_sure, "field 'dialogSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectionDialogFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;
    target.dialogSure = null;
  }
}
