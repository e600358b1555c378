/*
 * Looks up the update dialog's title, confirm, cancel and log text views plus a divider view in
 * the inflated layout, stores them in the fragment's fields, and nulls those fields on unbind. All
 * lookups happen together in the constructor on the UI thread. Each lookup is required, so a
 * missing id or a view of another type stops binding with the quoted field name.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class NewVersionUpdateDialogFragment_ViewBinding implements Unbinder {
  private NewVersionUpdateDialogFragment target;

  @UiThread
  public NewVersionUpdateDialogFragment_ViewBinding(NewVersionUpdateDialogFragment target,
      View source) {
    this.target = target;

    target.updataVersionTitle = Utils.findRequiredViewAsType(source, R.id.updata_version_title, "field 'updataVersionTitle'", TextView.class);
    target.updataVersionSure = Utils.findRequiredViewAsType(source, R.id.updata_version_sure, "field 'updataVersionSure'", TextView.class);
    target.updataVersionCancle = Utils.findRequiredViewAsType(source, R.id.updata_version_cancle, "field 'updataVersionCancle'", TextView.class);
    target.updataVersionLog = Utils.findRequiredViewAsType(source, R.id.updata_version_log, "field 'updataVersionLog'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVersionUpdateDialogFragment target = this.target;
    // The saved target marks whether bindings are live. Clearing it before the fields makes a
    // second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updataVersionTitle = null;
    target.updataVersionSure = null;
    target.updataVersionCancle = null;
    target.updataVersionLog = null;
    target.line1 = null;
  }
}
