/*
 * Wires the views of a disk information screen into a DiskInfomationFragment's fields and later
 * clears them. The constructor looks up each view by id inside the source view and casts it to the
 * field's type. unbind nulls the same six fields and forgets the target, so it works once per
 * binding.
 */
package com.galrafen.yun.ui.fragment;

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

public class DiskInfomationFragment_ViewBinding implements Unbinder {
  private DiskInfomationFragment target;

  /**
   * Utils.findRequiredViewAsType fails when an id is missing or the view has another type, and the
   * quoted field name goes into the failure message.
   */
  @UiThread
  public DiskInfomationFragment_ViewBinding(DiskInfomationFragment target, View source) {
    this.target = target;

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
    DiskInfomationFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mListView = null;
    target.mStatusView = null;
    target.mOKView = null;
    target.mDiskView = null;
    target.diskLoading = null;
  }
}
