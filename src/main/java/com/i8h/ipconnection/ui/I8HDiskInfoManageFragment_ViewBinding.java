/*
 * Butter Knife binding for I8HDiskInfoManageFragment: the constructor fills six of the fragment's
 * view fields from the inflated layout, and unbind() nulls those same fields again. It may be
 * unbound only once.
 */
package com.i8h.ipconnection.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class I8HDiskInfoManageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); a null value marks the binding as already cleared.
   */
  private I8HDiskInfoManageFragment target;

  @UiThread
  public I8HDiskInfoManageFragment_ViewBinding(I8HDiskInfoManageFragment target, View source) {
    this.target = target;

    // Each lookup is "required": if the id is absent or the view has another type, Butter Knife
    // throws, and the quoted field name appears in that error.
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.hd_back, "field 'mBackImageView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.hd_lv, "field 'mListView'", ListView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.disk_status, "field 'mStatusView'", TextView.class);
    target.mOKView = Utils.findRequiredViewAsType(source, R.id.disk_ok, "field 'mOKView'", Button.class);
    target.mDiskView = Utils.findRequiredViewAsType(source, R.id.hd_view, "field 'mDiskView'", LinearLayout.class);
    target.diskLoading = Utils.findRequiredViewAsType(source, R.id.disk_loading, "field 'diskLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    I8HDiskInfoManageFragment target = this.target;
    // A second unbind() fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references keeps the fragment from holding destroyed views after its
    // view is gone.
    target.mBackImageView = null;
    target.mListView = null;
    target.mStatusView = null;
    target.mOKView = null;
    target.mDiskView = null;
    target.diskLoading = null;
  }
}
